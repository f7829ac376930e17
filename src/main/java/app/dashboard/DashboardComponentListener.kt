package app.dashboard

import android.view.View
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem

/** Told when a dashboard pass notice has been shown. */
interface DashboardComponentListener {
    fun onCoursePassNoticeShown(testPassNoticeItem: TestPassNoticeItem)

    fun onTestPassNoticeShown(testPassNoticeItem: TestPassNoticeItem)

    /** The button of the test pass "starts from" card was tapped, for the card's pass. */
    fun onTestPassStart(view: View, meldaVex: MeldaVex)
}
