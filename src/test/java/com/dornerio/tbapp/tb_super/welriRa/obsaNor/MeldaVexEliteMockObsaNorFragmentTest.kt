/*
 * Checks that a series tapped through the common view model starts one screen, and that detaching
 * and reattaching the fragment, which recreates its view but keeps the view model, starts none
 * again. The base URL points at a port where nothing listens and is cleared after the test.
 */
package com.dornerio.tbapp.tb_super.welriRa.obsaNor

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.network.RetrofitProvider
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/** Under the app's own application, whose router opens the sections screen of a tapped series. */
@RunWith(RobolectricTestRunner::class)
class MeldaVexEliteMockObsaNorFragmentTest {

    @After
    fun tearDown() {
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    /**
     * Idles the main looper and polls the activity's shadow until an intent appears or waitMs runs
     * out, then returns it or null. getNextStartedActivity removes the intent it returns, so the
     * later call sees only screens started after the first.
     */
    private fun nextStarted(activity: AppCompatActivity, waitMs: Long): Intent? {
        val deadline = System.currentTimeMillis() + waitMs
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun aTappedSeriesOpensOnceAndNotAgainWhenTheViewIsRecreated() {
        // No server listens here; the series list is not needed for the tap.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup creates it, so the fragment's views
        // inflate with the app's theme.
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment: Fragment = MeldaVexEliteMockObsaNorFragment.newInstance(Bundle().apply {
            putString("goalId", "goal-1")
            putString("goalTitle", "SSC")
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Scoped to the fragment, so this same instance outlives the detach and attach below.
        val viewModel = ViewModelProvider(fragment)[MeldaVexEliteObsaNorCommonViewModel::class.java]
        viewModel.onTestSeriesClick(Gson().fromJson("{\"details\":{\"id\":\"ts-1\"}}", TestSeries::class.java))
        assertNotNull(nextStarted(activity, 5_000))

        // The view is destroyed and created again while the fragment and its view model stay.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        // Null within this one-second window means the reattached view started no second screen.
        assertNull(nextStarted(activity, 1_000))
    }
}
