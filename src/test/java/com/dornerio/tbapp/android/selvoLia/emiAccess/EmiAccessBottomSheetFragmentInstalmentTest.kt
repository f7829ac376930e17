/*
 * Runs the sheet's private createInstalmentLabel by reflection on details with three unpaid
 * instalments, of which only the first has a past date. It then reads the private
 * instalmentNumbers field that the call sets. The field must hold "1", the due instalment's
 * number, and not "3".
 */
package com.dornerio.tbapp.android.selvoLia.emiAccess

import com.dornerio.tbapp.models.payment.instalment.Instalment
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With one overdue instalment, the sheet labels that instalment's number. The sheet's layout binding
 * cannot be inflated here, so the private labelling step is called directly.
 */
@RunWith(RobolectricTestRunner::class)
class EmiAccessBottomSheetFragmentInstalmentTest {

    @Test
    fun theLabelNamesTheDueInstalmentNotTheLastOne() {
        // Only i1's date has passed, so it is the one overdue instalment; i2 and i3 fall due
        // later.
        val details = InstalmentDetails(
            "plan", "polity", "Polity Course", 500.0, 0, 1500, null, listOf("i1"),
            listOf(
                Instalment("i1", "1", "2020-01-01T00:00:00Z", "unpaid"),
                Instalment("i2", "2", "2030-02-01T00:00:00Z", "unpaid"),
                Instalment("i3", "3", "2030-03-01T00:00:00Z", "unpaid")
            )
        )
        val sheet = EmiAccessBottomSheetFragment()
        EmiAccessBottomSheetFragment::class.java.getDeclaredMethod("createInstalmentLabel", InstalmentDetails::class.java)
            .apply { isAccessible = true }.invoke(sheet, details)

        // The field holds the label's number text after the call.
        val numbers = EmiAccessBottomSheetFragment::class.java.getDeclaredField("instalmentNumbers")
            .apply { isAccessible = true }.get(sheet)
        assertEquals("1", numbers)
    }
}
