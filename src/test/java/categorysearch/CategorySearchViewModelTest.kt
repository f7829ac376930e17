/*
 * Robolectric test that search results for a term replaced before its answer arrives never reach
 * the results LiveData. Retrofit points at a local backend that holds two "tests" results. An
 * observer records the titles of every Success emission. Two fetches are fired back to back, then
 * the main looper is pumped until the first answer shows and for about a second more to catch a
 * late one. Exactly one emission, holding only the SSC title, must be seen.
 */
package categorysearch

import app.search2.SearchRepo
import backend.BackendStandIn
import backend.SearchEndpoints
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.RetrofitProvider
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A search tab: the answer of a term the student already replaced never shows. */
@RunWith(RobolectricTestRunner::class)
class CategorySearchViewModelTest {

    @After
    fun clearBaseUrl() {
        // Clears the base URL after each test, including failures, so later tests do not use the
        // closed backend.
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun aNewTermDropsTheAnswerOfTheTermBefore() {
        // use closes the backend when the block ends, whether or not the assertion passes.
        BackendStandIn().use { backend ->
            System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
            val search = SearchEndpoints.of(backend)
            search.putResult("tests", mapOf("_id" to "t-pc", "title" to "Percentages Mock"))
            search.putResult("tests", mapOf("_id" to "t-ssc", "title" to "SSC Mock"))
            val viewModel = CategorySearchViewModel("", SearchRepo(RuntimeEnvironment.getApplication().resources))
            viewModel.type = "tests"
            val shown = mutableListOf<List<String>>()
            // observeForever needs no lifecycle owner and stays attached for the rest of the test.
            // Loading and error emissions are ignored, so only Success results count.
            viewModel.results.observeForever { result ->
                if (result is RequestResult.Success) {
                    // Each Success payload is taken as a list of TestSeriesSectionTest and reduced
                    // to its titles; any other element type throws inside the observer.
                    shown.add((result.data as List<*>).map { (it as TestSeriesSectionTest).title })
                }
            }

            // The student types "percent", then changes it to "ssc" before the first answer is in.
            viewModel.fetchSearchResults("percent", "tests", false, true, "")
            viewModel.fetchSearchResults("ssc", "tests", false, true, "")
            // Waits for up to 750 rounds, each with 20 ms of looper time and a 20 ms sleep (at
            // least 15 s of real sleep), and stops at the first shown answer.
            for (i in 0 until 750) {
                if (shown.isNotEmpty()) break
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            // After the first answer, about one more second lets a late answer for "percent"
            // arrive; if one did, shown would hold two lists.
            for (i in 0 until 50) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }

            // Exactly one emission with one title: [["SSC Mock"]]. Any answer for the older term
            // would add a list or appear first.
            assertEquals(listOf(listOf("SSC Mock")), shown)
        }
    }
}
