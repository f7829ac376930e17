package testcategory.paging

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repos.ExploreTestSeriesRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A simple data source that can react to [retry] calls.
 */
class TestsByCategoryDataSource(
    private val categoryID: String,
    private val coroutineScope: CoroutineScope,
    private val resources: Resources
) : PageKeyedDataSource<Long, Any>() {

    private val repo: ExploreTestSeriesRepo = ExploreTestSeriesRepo(resources)

    /**
     * Keep a function reference for the retry event
     */
    private var retryAction: (() -> Any)? = null

    val resultLiveData = MutableLiveData<RequestResult<Any>>()

    //we will call this method when we need to load data
    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, Any>

    ) {
        //get the initial tests from the api
        postResult(RequestResult.Loading(""))
        coroutineScope.launch {
            try {
                val response: List<Any> = repo.filterPopularTestSeries(repo.getAsyncPopularTests("0", "10", categoryID), "0")

                // the next page key is the number of test series items in the first page
                val popularTestSeriesList = response.filterIsInstance<PopularTestSeries>()
                val size = popularTestSeriesList.size
                // The next key is an offset counted only from PopularTestSeries items, not from
                // all items in the response; with 10 test series and 2 other items the next page
                // starts at offset 10.
                val next = size.toLong()

                callback.onResult(response, null, next)
                // Clearing the action after success stops a later retry from repeating a load that
                // already finished.
                retryAction = null
                postResult(RequestResult.Success(response))
            } catch (e: Exception) {
                // The same params and callback are captured so a retry re-runs the identical
                // request and delivers into the same page.
                retryAction = { loadInitial(params, callback) }
                postResult(RequestResult.Error(e))
            }
        }
    }

    /**
     * Paging only moves forward from offset 0, so there is nothing to load before.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Any>) {

    }

    // similarly for after you should use the after key
    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Any>) {
        //get the tests from the api after offset=params.key
        coroutineScope.launch {
            try {
                val response = repo.filterPopularTestSeries(
                    repo.getAsyncPopularTests(params.key.toString(), "10", categoryID), params.key.toString()
                )
                val size = response.filterIsInstance<PopularTestSeries>().size
                // Keys are offsets, so the next key advances by the test series just received: key 10
                // with 10 results gives 20; an empty page leaves the key unchanged.
                val nextKey = (params.key + size)
                callback.onResult(response as MutableList<Any>, nextKey)
                retryAction = null
                postResult(RequestResult.Success(response))
            } catch (e: Exception) {
                retryAction = { loadAfter(params, callback) }
                postResult(RequestResult.Error(e))
            }
        }
    }

    /**
     * Retries failed request.
     */
    fun retry() {
        retryAction?.invoke()
    }

    @SuppressLint("RestrictedApi")
    fun postResult(result: RequestResult<out Any>) {
        // postValue is used because results arrive from coroutines that may not run on the main
        // thread.
        resultLiveData.postValue(result as RequestResult<Any>?)
    }

    companion object
}
