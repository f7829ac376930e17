/*
 * Builds the passes view model over a repository that reads the application's resources and
 * dismisses a notice item. It then reads noticeVisible directly from its current value and expects
 * false once the dismissal has run.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import app.courses.repo.PassesRepo
import com.dornerio.tbapp.model.GlobalPassNoticeItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Dismissing the pass notice hides it. */
@RunWith(RobolectricTestRunner::class)
class PassNoticeDismissTest {

    @Test
    fun dismissingTheNoticeHidesIt() {
        val viewModel = PassesViewModel(PassesRepo(RuntimeEnvironment.getApplication().resources))

        viewModel.onNoticeDismiss(GlobalPassNoticeItem(false, 3, true, "Renew", "Your pass ends soon", false, 0))

        assertEquals(false, viewModel.noticeVisible.value)
    }
}
