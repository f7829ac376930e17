/*
 * Turns each ApiResult from the event-data request into a Pair on eventDataLiveData. A successful
 * response with non-null data posts Pair(true, BlogEventData); anything else posts Pair(false,
 * message).
 */
package com.dornerio.tbapp.android.blog.viewModels

import com.dornerio.tbapp.models.misc.BlogEventData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import errors.ErrorCodeResolver
import kotlinx.coroutines.flow.FlowCollector

class BlogEventDataCollector(private val viewModel: BlogPostViewModel) : FlowCollector<ApiResult<BaseResponse<BlogEventData>>> {

    override suspend fun emit(value: ApiResult<BaseResponse<BlogEventData>>) {
        when(value) {
            is ApiResult.Success -> {
                val data = value.data
                // A response with success true but null data still counts as a failure and takes
                // the "Error: " + message branch.
                if (data.success && data.data != null) {
                    viewModel.eventDataLiveData.value = Pair(true, data.data!!)
                } else {
                    viewModel.eventDataLiveData.value = Pair(false, "Error: "+data.message)
                }
            }
            is ApiResult.Failure -> {
                // Failures carry an error that ErrorCodeResolver turns into text, posted without
                // the "Error: " prefix.
                val errorCodeMessage = ErrorCodeResolver.resolve(value.error)
                viewModel.eventDataLiveData.value = Pair(false, errorCodeMessage)
            }
            else -> {}
        }
    }

}
