/*
 * Checks that Bounds.isEmpty is true when either of the last two constructor values is zero and
 * false when both are 10.
 */
package app.calderia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoundsTest {

    @Test
    public void boundsWithAZeroSideAreEmpty() {
        assertTrue(new Bounds(0, 0, 10, 0).isEmpty());
        assertTrue(new Bounds(0, 0, 0, 10).isEmpty());
        assertFalse(new Bounds(0, 0, 10, 10).isEmpty());
    }
}
