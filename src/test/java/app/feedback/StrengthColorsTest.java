/*
 * Compares the bar and track colours from StrengthColorsKt for each level against the ColorPalette
 * defaults. Bars fall into three bands while tracks differ per level. The assertNotEquals lines
 * check that two levels sharing a bar band still get different track accents.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.ui.theme.ColorPalette;

import org.junit.Test;

/**
 * The strength-level colour rules of the preparation-assessment strength bars: levels 1-2 share the weak
 * background and 4-5 the strong one, every level 1..5 has its own accent, and anything outside 1..5 is neutral.
 */
public class StrengthColorsTest {
    @Test
    public void levelsMapToBandsAndOutOfRangeIsNeutral() {
        // Levels 1, 2, 4 and 5 test the band edges from inside, and 0 and 6 test them from just
        // outside the range.
        assertEquals(StrengthColorsKt.getBarColorDefault(1), StrengthColorsKt.getBarColorDefault(2));
        assertEquals(ColorPalette.weakBackgroundDefault(), StrengthColorsKt.getBarColorDefault(1));
        assertEquals(ColorPalette.averageBackgroundDefault(), StrengthColorsKt.getBarColorDefault(3));
        assertEquals(StrengthColorsKt.getBarColorDefault(4), StrengthColorsKt.getBarColorDefault(5));
        assertEquals(ColorPalette.strongBackgroundDefault(), StrengthColorsKt.getBarColorDefault(5));
        assertEquals(ColorPalette.neutralBackgroundDefault(), StrengthColorsKt.getBarColorDefault(0));
        assertEquals(ColorPalette.neutralBackgroundDefault(), StrengthColorsKt.getBarColorDefault(6));

        assertEquals(ColorPalette.veryWeakAccentDefault(), StrengthColorsKt.getTrackColorDefault(1));
        assertEquals(ColorPalette.weakAccentDefault(), StrengthColorsKt.getTrackColorDefault(2));
        assertEquals(ColorPalette.averageAccentDefault(), StrengthColorsKt.getTrackColorDefault(3));
        assertEquals(ColorPalette.strongAccentDefault(), StrengthColorsKt.getTrackColorDefault(4));
        assertEquals(ColorPalette.veryStrongAccentDefault(), StrengthColorsKt.getTrackColorDefault(5));
        // For tracks only -1 is tried outside the range; 0 and 6 are checked only for bars.
        assertEquals(ColorPalette.neutralAccentDefault(), StrengthColorsKt.getTrackColorDefault(-1));
        assertNotEquals(StrengthColorsKt.getTrackColorDefault(1), StrengthColorsKt.getTrackColorDefault(2));
        assertNotEquals(StrengthColorsKt.getTrackColorDefault(4), StrengthColorsKt.getTrackColorDefault(5));
    }
}
