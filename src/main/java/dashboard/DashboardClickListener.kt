package dashboard

import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem

/** Taps on the call to action of a pass expiry notice: renew the pass or add more days to it. */
interface DashboardClickListener {
    fun onRenewNowClick(testPassNoticeItem: TestPassNoticeItem)

    fun onAddMoreDaysClick(testPassNoticeItem: TestPassNoticeItem)
}
