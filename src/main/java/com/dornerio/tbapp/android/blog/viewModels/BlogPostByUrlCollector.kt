/*
 * Same handling as the by-id collector, but for a fetch by URL. It writes the same
 * blogPostLiveData, so whichever request emits last decides what observers see.
 */
package com.dornerio.tbapp.android.blog.viewModels

import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import errors.ErrorCodeResolver
import kotlinx.coroutines.flow.FlowCollector

class BlogPostByUrlCollector(private val viewModel: BlogPostViewModel) : FlowCollector<ApiResult<BaseResponse<List<BlogPost>>>> {

    override suspend fun emit(value: ApiResult<BaseResponse<List<BlogPost>>>) {
        when(value) {
            is ApiResult.Success -> {
                val data = value.data
                // With an empty list, [0] would throw, so it goes to the else branch instead; for
                // a list of three posts, only element 0 reaches the UI.
                if (data.success && !data.data.isNullOrEmpty()) {
                    viewModel.blogPostLiveData.value = Pair(true, data.data!![0])
                } else {
                    viewModel.blogPostLiveData.value = Pair(false, "Error: "+data.message)
                }
            }
            is ApiResult.Failure -> {
                // No retry is attempted; the message is posted and the collector returns.
                val errorCodeMessage = ErrorCodeResolver.resolve(value.error)
                viewModel.blogPostLiveData.value = Pair(false, errorCodeMessage)
            }
            else -> {}
        }
    }

}
