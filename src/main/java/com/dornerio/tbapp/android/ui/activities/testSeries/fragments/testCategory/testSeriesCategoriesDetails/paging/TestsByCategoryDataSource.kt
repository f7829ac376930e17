/*
 * Loads a category's tests page by page for Android paging, using item offsets as page keys.
 * loadInitial fetches the first page from offset START_LIMIT, and each loadAfter fetches LIMIT
 * items from the key it is given. Each load runs in the supplied coroutine scope and posts its
 * outcome to state. When a load fails, it stores a lambda that repeats the same request, and
 * retry() runs that lambda.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.testCategory.testSeriesCategoriesDetails.paging

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.ExploreTestSeriesRepo
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TestsByCategoryDataSource(
    private val categoryID: String,
    private val coroutineScope: CoroutineScope,
    private val context: Context
) : PageKeyedDataSource<Long, Any>() {

    /**
     * Holds the failed load to repeat; a successful load clears it, so retry() then does nothing.
     */
    private var retryAction: (() -> Any)? = null
    private val repo = ExploreTestSeriesRepo(context)
    val state: MutableLiveData<Resource<Any>> = MutableLiveData()

    private fun setStateValue(resource: Resource<Any>) {
        // postValue lets the state be set from whichever thread the coroutine runs on.
        state.postValue(resource)
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Any>) {
        coroutineScope.launch {
            try {
                val result = repo.getCategoryTests(categoryID, params.key.toString(), LIMIT.toString())
                // The key is an offset: a key of 10 with 10 results gives a next key of 20.
                val nextKey = params.key + result.size
                callback.onResult(result as MutableList<Any>, nextKey)
                retryAction = null
                setStateValue(Resource.Success(result))
            } catch (e: Exception) {
                // Captures the same params and callback, so a retry requests the same page again.
                retryAction = { loadAfter(params, callback) }
                setStateValue(Resource.Error(e))
            }
        }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Any>) {
        // not using
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, Any>) {
        setStateValue(Resource.Loading(""))
        coroutineScope.launch {
            try {
                val result = repo.getCategoryDetailResponse(categoryID, START_LIMIT.toString(), LIMIT.toString())
                // the next page starts after the test series entries of the first page
                val nextKey = result?.filterIsInstance<PopularTestSeries>()?.size ?: 0
                // The null previous key means no earlier page exists, so loadBefore is not
                // requested.
                callback.onResult(result, null, nextKey.toString().toLong())
                retryAction = null
                setStateValue(Resource.Success(result))
            } catch (e: Exception) {
                retryAction = { loadInitial(params, callback) }
                setStateValue(Resource.Error(e))
            }
        }
    }

    fun retry() {
        retryAction?.invoke()
    }

    companion object {
        private const val LIMIT = 10
        private const val START_LIMIT = 0
    }
}
