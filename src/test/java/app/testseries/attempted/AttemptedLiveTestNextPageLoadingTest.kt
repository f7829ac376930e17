/*
 * Checks that the attempted live test view model clears its loading flag once a next-page request
 * succeeds. One backend, started for the whole class, serves the request. The test asks for the
 * page after id 10, waits until the result LiveData holds a success, then reads loading.
 */
package app.testseries.attempted

import backend.BackendStandIn
import com.dornerio.tbapp.network.RequestResult
import dashboard.SignedInDashboard
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AttemptedLiveTestNextPageLoadingTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            // The backend starts once for the class and stops in stopBackend, so every test in the
            // class shares it.
            backend = SignedInDashboard.startBackend()
        }

        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)
    }

    @Test
    fun aNextPageThatArrivedEndsThePaginationLoading() {
        val viewModel = AttemptedLiveTestViewModel(RuntimeEnvironment.getApplication())
        viewModel.callNextPage(10L)
        SignedInDashboard.waitFor("the next page never came") {
            // The safe cast gives null for any result that is not a success, so loading or error
            // states do not count as the page having arrived.
            viewModel.jallaRixResult.value as? RequestResult.Success
        }
        assertEquals(false, viewModel.loading.value)
    }
}
