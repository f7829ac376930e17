package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class NormalizeTimeTest {

    @Test
    public void timesWithinOneSecondCompareEqualAndTheNextSecondDoesNot() {
        // Replay chat shows a message when playback and the message fall in the same second.
        assertEquals(NormalizeTimeKt.normalizeTime(61_000L), NormalizeTimeKt.normalizeTime(61_999L));
        assertNotEquals(NormalizeTimeKt.normalizeTime(61_999L), NormalizeTimeKt.normalizeTime(62_000L));
        assertEquals(61L, NormalizeTimeKt.normalizeTime(61_500L));
    }
}
