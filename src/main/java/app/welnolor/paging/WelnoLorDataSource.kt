/*
 * Supplies a forward-only paged list of popular test series. Each load fetches a page from the
 * repository on a coroutine scope and reports loading, success or error through a LiveData. The
 * first load starts at offset 0, and each later key is the previous key plus the number of items
 * returned. A failed load keeps a closure that retry() runs again, and invalidation cancels the
 * shared job so pending loads stop.
 */
package app.welnolor.paging

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repos.ExploreTestSeriesRepo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WelnoLorDataSource(coroutineContext :CoroutineContext,resources: Resources):PageKeyedDataSource<Long,PopularTestSeries>()
{
    companion object { const val pageSize = 8 }

    // Last failed load, re-run by retry()
    private var retryAction: (() -> Unit)? = null
    private val repo = ExploreTestSeriesRepo(resources)
    private val resultLiveData = MutableLiveData<RequestResult<Any>>()
    private val job = Job()
    /**
     * Adding this source's own job to the given context lets cancelling it stop only these loads.
     */
    private val scope = CoroutineScope(coroutineContext + job)

    init {
        addInvalidatedCallback { onInvalidated() }
    }

    fun onInvalidated() {
        job.cancel()
    }

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, PopularTestSeries>
    ) {

        postResult(RequestResult.Loading(""))

        scope.launch {
            try {

                val result = repo.getPopularTests2("", "0",
                        "10", "enrolledCourses")
                // The null previous key means no earlier page is requested, and the next key is
                // the item count, e.g. 10 items gives key 10.
                callback.onResult(result,null, result.size.toLong())
                retryAction = null

                postResult(RequestResult.Success(result))

            } catch (e: Exception) {
                // Cancellation from invalidation is rethrown so it is not reported as an error or
                // made retryable.
                if (e is CancellationException) throw e
                retryAction = {
                    loadInitial(params, callback)
                }
                postResult(RequestResult.Error(e))
            }
        }

    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, PopularTestSeries>) {
        scope.launch {
            try {
                val result = repo.getPopularTests2("", params.key.toString(),
                        "10", "enrolledCourses")
                // For example, key 10 plus 10 returned items gives the next key 20.
                callback.onResult(result, params.key + result.size)
                retryAction = null
                postResult(RequestResult.Success(result))

            } catch (e: Exception) {
                if (e is CancellationException) throw e
                retryAction = {
                    loadAfter(params, callback)
                }
                postResult(RequestResult.Error(e))
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, PopularTestSeries>
    ) {

    }

    fun retry() {
        retryAction?.invoke()
    }

    private fun postResult(result: RequestResult<Any>) {
        // postValue is used because results arrive from coroutine threads, not only the main
        // thread.
        resultLiveData.postValue(result)
    }

    fun getResultLiveData() = resultLiveData
}
