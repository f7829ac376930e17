/*
 * Checks that rebinding one TransactionViewHolder with an EMI status that has no next due date
 * clears the date an earlier bind wrote to summaryLabelFour.
 */
package com.dornerio.tbapp.transactionsScreen

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiPayments
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionViewHolderTest {

    @Test
    fun aRecycledRowWithoutANextDueDateShowsNoEarlierRowsDate() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val row = TransactionViewHolder.companion.create(LayoutInflater.from(activity), FrameLayout(activity))

        // The first bind sets a next due date; the second binds the same holder without one, as a
        // recycled row would be.
        row.bindEmiDue(EmiStatus(nextDue = "2026-12-05T00:00:00", payments = listOf(EmiPayments(status = "unpaid", amountToPay = 500))), true)
        row.bindEmiDue(EmiStatus(payments = listOf(EmiPayments(status = "unpaid", amountToPay = 700))), true)

        // An empty string shows the earlier date was not left behind.
        assertEquals("", row.binding.summaryLabelFour.text.toString())
    }
}
