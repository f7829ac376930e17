package com.dornerio.tbapp.select.velviRa.viewHolders

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The request-a-call sheet opens when its factory is given no curriculum, as for a course without one. */
@RunWith(RobolectricTestRunner::class)
class RequestACallBack2FragmentTest {

    @Test
    fun opensWithoutACurriculum() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = RequestACallBack2Fragment.newInstance(courseId = "eco", courseName = "Economy Foundation")
        sheet.show(host.supportFragmentManager, "RequestACallBack2DialogFragment")
        ShadowLooper.idleMainLooper()
        assertNotNull(sheet.view)
    }
}
