package app.pyp

import app.selvolia.dashboard.PreviousYearPaperRepo
import com.dornerio.tbapp.network.RetrofitProvider
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The papers search: clearing the search box drops the answers of the searches still running. */
@RunWith(RobolectricTestRunner::class)
class PreviousYearPaperViewModelTest {

    @After
    fun clearBaseUrl() {
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun clearingTheSearchDropsTheSearchesStillRunning() {
        // A port that listens and never answers: each search stays in flight until it closes.
        val server = ServerSocket(0)
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, "http://127.0.0.1:${server.localPort}/")
        val viewModel = PreviousYearPaperViewModel(PreviousYearPaperRepo(RuntimeEnvironment.getApplication().resources))

        viewModel.fetchTargetList("ssc cgl", 0)
        viewModel.fetchTestList("ssc cgl", 0)
        viewModel.cancelRunningJobAndLoad()
        server.close() // the searches still running fail now, after the clearing
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        assertNull(viewModel.targetListLiveData.value)
        assertNull(viewModel.testResultLiveData.value)
    }
}
