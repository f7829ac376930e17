/*
 * Checks that formatDate shows the picked day even when the default time zone is behind UTC.
 */
package app.ui.custom

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

class DatePickerViewKtTest {

    @Test
    fun pickedDayIsShownAsThatDayWestOfUtc() {
        // The JVM default zone is shared by the whole process, so it is saved here and restored in
        // finally even if the assertion fails.
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // The picker hands back midnight UTC of 15 March 2024.
            assertEquals("15/03/2024", formatDate(1710460800000L))
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
