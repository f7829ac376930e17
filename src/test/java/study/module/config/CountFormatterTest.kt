/*
 * Checks CountFormatter.format: 999 stays "999", while 1500 gives "1.5K" and 12000 gives "12.0K",
 * always with one decimal.
 */
package study.module.config

import org.junit.Assert.assertEquals
import org.junit.Test

class CountFormatterTest {

    @Test
    fun countsBelowAThousandStayAsTheyAreLargerOnesGoToThousands() {
        assertEquals("999", CountFormatter.format(999))
        assertEquals("1.5K", CountFormatter.format(1500))
        assertEquals("12.0K", CountFormatter.format(12000))
    }
}
