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
        // A port nothing listens on: each search answers with its failure as soon as it runs.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        val viewModel = PreviousYearPaperViewModel(PreviousYearPaperRepo(RuntimeEnvironment.getApplication().resources))

        viewModel.fetchTargetList("ssc cgl", 0)
        viewModel.fetchTestList("ssc cgl", 0)
        viewModel.cancelRunningJobAndLoad()
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        assertNull(viewModel.targetListLiveData.value)
        assertNull(viewModel.testResultLiveData.value)
    }
}
