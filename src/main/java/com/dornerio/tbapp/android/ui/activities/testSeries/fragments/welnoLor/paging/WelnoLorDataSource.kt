/*
 * Loads popular test series with the enrolledCourses filter from ExploreTestSeriesRepo, ten per
 * request, on coroutines in a scope tied to a private Job. r fetches from skip 0, and p fetches
 * from the skip held in params.a. Both post Success or Error to state, and r posts Loading first.
 * On failure each stores a lambda that repeats the same call, so retry() reruns it. q does
 * nothing, so loading only moves forward, and b cancels the job, stopping loads still in flight.
 */
package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.welnoLor.paging

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.ExploreTestSeriesRepo
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.network.Resource
import e.o.f_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WelnoLorDataSource(
    coroutineContext: CoroutineContext,
    context: Context
) : f_2<Long, PopularTestSeries>() {
    private val repository = ExploreTestSeriesRepo(context)
    private val job = Job()
    /**
     * The new Job replaces any Job in coroutineContext, so cancelling it in b stops only this
     * source's coroutines.
     */
    private val scope = CoroutineScope(coroutineContext + job)
    private var retryCallback: (() -> Any)? = null
    val state = MutableLiveData<Resource<Any>>()

    private fun setState(resource: Resource<Any>) {
        // postValue works from any thread, but several posts before the main thread runs can
        // merge, so observers may miss Loading.
        this.state.postValue(resource)
    }

    override fun r(
        params: f_2.e_2<Long>,
        callback: f_2.c<Long, PopularTestSeries>
    ) {

        setState(Resource.Loading(""))
        scope.launch {
            try {
                val items =
                    repository.getPopularTests2(
                        query = "",
                        skip = "0",
                        limit = "10",
                        filter = "enrolledCourses"
                    )
                callback.a(items, null, items.size.toLong())
                retryCallback = null
                setState(Resource.Success(items))
            } catch (exception: Exception) {
                // Rethrowing keeps a cancellation from b out of state and out of retryCallback.
                if (exception is CancellationException) throw exception
                // The lambda captures the same params and callback, so retry repeats the identical
                // first request.
                retryCallback = { r(params, callback) }
                setState(Resource.Error(exception))
            }
        }
    }

    override fun p(params: f_2.f_3<Long>, callback: f_2.a<Long, PopularTestSeries>) {
        scope.launch {
            try {
                val items =
                    repository.getPopularTests2(
                        query = "",
                        skip = params.a.toString(),
                        limit = "10",
                        filter = "enrolledCourses"
                    )
                // Example: with params.a at 10 and ten items returned, nextKey is 20, and the next
                // p call sends skip "20". With no items it stays 10.
                val nextKey = params.a + items.size
                callback.a(items, nextKey)
                retryCallback = null
                setState(Resource.Success(items))
            } catch (exception: Exception) {
                if (exception is CancellationException) throw exception
                retryCallback = { p(params, callback) }
                setState(Resource.Error(exception))
            }
        }
    }

    override fun q(params: f_2.f_3<Long>, callback: f_2.a<Long, PopularTestSeries>) {
        // ignored, since we only ever append to our initial load
    }

    /**
     * Does nothing after a success, since each load clears the callback.
     */
    fun retry() {
        // Once b has cancelled the job, a coroutine launched again in scope does not run.
        retryCallback?.invoke()
    }

    override fun b() {
        super.b()
        // Cancelling after super.b() ends any request still running, and its CancellationException
        // is rethrown instead of becoming an Error.
        job.cancel()
    }
}
