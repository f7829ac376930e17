/*
 * Points RetrofitProvider at a local port where nothing listens, asks GalraVelDashboardViewModel
 * for the dashboard sequence, and waits for dashboardResult to turn into an Error. The base URL
 * travels through a system property, which clearBaseUrl removes after each test so that it does
 * not reach later tests.
 */
package app.postpurchase.dashboard

import app.repo.supernotes.GalraVelDashboardRepo
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.RetrofitProvider
import com.dornerio.tbapp.repo.repositories.tb_super.dashboard.PostStreakSeenRepoImpl
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import usecase.PostStreakSeenUseCase

/** The goal dashboard: when its component sequence can't be fetched, the screen is told of the error. */
@RunWith(RobolectricTestRunner::class)
class GalraVelDashboardViewModelTest {

    @After
    fun clearBaseUrl() {
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun aFailedSequenceFetchReportsAnError() {
        // A port nothing listens on, so the sequence request fails.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        val viewModel = GalraVelDashboardViewModel(GalraVelDashboardRepo(), PostStreakSeenUseCase(PostStreakSeenRepoImpl()))

        viewModel.getDashboardSequence(SuperRequestBundle("goal-1", "SSC CGL"), false)
        // The loop polls at most 250 times. Each round idles the main looper for 20 ms and then
        // sleeps 20 ms, about 10 s in all, so results posted to the main thread get delivered
        // while other work has time to finish.
        for (i in 0 until 250) {
            if (viewModel.dashboardResult.value != null) break
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        // The message prints whatever value was reached, so a wrong result type shows up on
        // failure.
        assertTrue("dashboard result: ${viewModel.dashboardResult.value}", viewModel.dashboardResult.value is RequestResult.Error<*>)
    }
}
