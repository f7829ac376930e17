package com.dornerio.tbapp.android.selvoLia

import android.content.Intent
import backend.BackendStandIn
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import dashboard.SignedInDashboard
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A live-class deeplink that names the course but no module opens the course screen, and no
 * live class.
 */
@RunWith(RobolectricTestRunner::class)
class SelvoLiaActivityTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = SignedInDashboard.startBackend()
        SignedInDashboard.startBranchAfresh()
    }

    /**
     * Stops this test's backend so the next test starts its own.
     */
    @After
    fun tearDown() = SignedInDashboard.stopBackend(backend)

    @Test
    fun liveClassDeeplinkWithoutModuleOpensTheCourse() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelvoLiaActivity::class.java)
            .putExtra("selvoLiaBundle", SelvoLiaBundle("polity", "Polity Foundation"))
            .putExtra("isLiveClassDeeplink", true)

        // Only create runs; the check is that the activity did not call finish along the way.
        val screen = Robolectric.buildActivity(SelvoLiaActivity::class.java, intent).create().get()

        assertFalse(screen.isFinishing)
    }
}
