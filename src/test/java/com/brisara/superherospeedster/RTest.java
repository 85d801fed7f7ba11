/*
 * Robolectric tests check the generated resource classes against the resources the app actually
 * loads, through one shared application context. Each id field in five R classes is mapped back to
 * its type and entry name and then loaded by kind, and a styled attribute read shows what an
 * omitted attribute yields.
 */
package com.brisara.superherospeedster;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = context.getResources();
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (Field field : type.getFields()) {
                // The null receiver works because R id fields are static.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Resource entry names may hold dots, while R field names use underscores, so the
                // dots are swapped before comparing.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                if (type == R.string.class) assertFalse(res.getString(id).isEmpty());
                // The value is not checked, but loading it fails the test if the id does not
                // resolve.
                if (type == R.integer.class) res.getInteger(id);
                if (type == R.drawable.class) assertNotNull(res.getDrawable(id, null));
                // Applying each style to a fresh theme makes an unresolvable style fail the test.
                if (type == R.style.class) res.newTheme().applyStyle(id, true);
            }
        }
        assertEquals("Program", context.getString(R.string.app_name));
    }

    @Test
    public void adsAttrsGivesNullForOneLeftOut() {
        // Only adSize and adUnitId are set, so the third AdsAttrs entry, adSizes, must read back
        // as null.
        TypedArray attrs = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", attrs.getString(R.styleable.AdsAttrs_adSize));
        assertNull(attrs.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", attrs.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
