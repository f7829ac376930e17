package app.dashboard

import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem

/** Told when a dashboard pass notice has been shown. */
interface DashboardComponentListener {
    fun onCoursePassNoticeShown(testPassNoticeItem: TestPassNoticeItem)

    fun onTestPassNoticeShown(testPassNoticeItem: TestPassNoticeItem)
}
