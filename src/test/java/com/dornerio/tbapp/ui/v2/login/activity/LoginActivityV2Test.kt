/*
 * Builds LoginActivityV2 through Robolectric's full setup, recreates it as a configuration change
 * would, and checks that its fragment manager then holds exactly one LoginFirstFragment.
 */
package com.dornerio.tbapp.ui.v2.login.activity

import com.dornerio.tbapp.ui.v2.login.fragments.LoginFirstFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The login screen after the activity is recreated, e.g. on rotation. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityV2Test {

    @Test
    fun aRecreatedLoginScreenShowsTheFirstPageOnce() {
        val controller = Robolectric.buildActivity(LoginActivityV2::class.java).setup()

        controller.recreate()
        // Idling runs the work posted during recreation, so any second first page is already
        // attached when counted.
        ShadowLooper.idleMainLooper()

        val pages = controller.get().supportFragmentManager.fragments.filterIsInstance<LoginFirstFragment>()
        assertEquals(1, pages.size)
    }
}
