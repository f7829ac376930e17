/*
 * Points Retrofit at a closed local port through a system property, so every loadDefaultModules
 * call in TimetableViewModel fails. The test then checks that a second load after a failure still
 * reaches the network and posts its own Error. The @After hook clears the property so it does not
 * carry into later tests.
 */
package app.selvolia.timetable

import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.RetrofitProvider
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The timetable: after one load fails, paging on asks the server again instead of doing nothing. */
@RunWith(RobolectricTestRunner::class)
class TimetableViewModelTest {

    @After
    fun clearBaseUrl() {
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun aLoadAfterAFailedOneIsRequestedAgain() {
        // A port nothing listens on: each load answers with its failure.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        val viewModel = TimetableViewModel(RuntimeEnvironment.getApplication().resources)

        viewModel.loadDefaultModules("c-1", "Maths", true, false)
        awaitResult(viewModel)
        assertTrue(viewModel.modulesResult.value is RequestResult.Error)

        // Resetting the result to null makes awaitResult wait for a fresh value, so the next Error
        // can only come from the second load.
        viewModel.modulesResult.value = null
        viewModel.loadDefaultModules("c-1", "Maths", true, false)
        awaitResult(viewModel)
        assertTrue("the next page was never requested", viewModel.modulesResult.value is RequestResult.Error)
    }

    /**
     * Polls up to 750 times, each round advancing the looper by 20 ms and sleeping 20 ms, for
     * about 30 s at most. It returns as soon as a result is posted. On timeout it just falls
     * through, and the caller's assertion fails.
     */
    private fun awaitResult(viewModel: TimetableViewModel) {
        for (i in 0 until 750) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (viewModel.modulesResult.value != null) return
            Thread.sleep(20)
        }
    }
}
