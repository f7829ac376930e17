/*
 * Hosts a LiveTestFragment in a themed AppCompatActivity, then pauses and resumes the activity
 * without stopping it. The test checks that the fragment is still registered on the default
 * EventBus. setUp points Retrofit at a fresh local server through a system property, and tearDown
 * closes the server and clears the property.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.fragments.onGoingLiveTests

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import com.dornerio.tbapp.R
import com.dornerio.tbapp.network.RetrofitProvider
import de.greenrobot.event.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LiveTestFragmentTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn()
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun aLiveTestRegistrationStillReachesTheListAfterAPauseAndResume() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the unbuilt activity so that AppCompat's theme check during creation
        // sees the app theme rather than the default.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = LiveTestFragment.newInstance(Bundle().apply { putString("category_id", "null_c_id") })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        // As when a translucent screen comes over the list and goes again: paused, never stopped.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()

        // The registration state is read before cleanup. The fragment is unregistered ahead of the
        // assertion so that a failure does not leave it on the bus singleton for later tests.
        val registered = EventBus.getDefault().isRegistered(fragment)
        if (registered) EventBus.getDefault().unregister(fragment)
        assertTrue(registered)
    }
}
