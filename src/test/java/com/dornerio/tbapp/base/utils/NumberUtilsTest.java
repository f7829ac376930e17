/*
 * Checks that NumberUtils rounds a progress value up to one decimal while the default locale is
 * German, whose decimal mark is a comma; the previous locale is restored even if the assertion
 * fails.
 */
package com.dornerio.tbapp.base.utils;

import static org.junit.Assert.assertEquals;

import java.math.RoundingMode;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course progress the cards show is rounded up to one decimal. */
@RunWith(RobolectricTestRunner.class)
public class NumberUtilsTest {

    @Test
    public void progressIsRoundedOnADeviceWithACommaDecimal() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // CEILING takes 42.31 up to 42.4, not down to 42.3.
            Double progress = NumberUtils.Companion.roundNumber(42.31, RoundingMode.CEILING);
            assertEquals(42.4, progress, 0.0001);
        } finally {
            Locale.setDefault(before);
        }
    }
}
