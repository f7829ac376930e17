/*
 * Handles the result of fetching a post by id, posting Pair(true, BlogPost) or Pair(false,
 * message) to blogPostLiveData. It shares blogPostLiveData with the URL collector.
 */
package com.dornerio.tbapp.android.blog.viewModels

import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import errors.ErrorCodeResolver
import kotlinx.coroutines.flow.FlowCollector

class BlogPostByIdCollector(private val viewModel: BlogPostViewModel) : FlowCollector<ApiResult<BaseResponse<List<BlogPost>>>> {

    override suspend fun emit(value: ApiResult<BaseResponse<List<BlogPost>>>) {
        when(value) {
            is ApiResult.Success -> {
                val data = value.data
                // isNullOrEmpty guards the [0] below, so an empty list is reported as a failure.
                // When several posts come back, only the first is posted.
                if (data.success && !data.data.isNullOrEmpty()) {
                    viewModel.blogPostLiveData.value = Pair(true, data.data!![0])
                } else {
                    viewModel.blogPostLiveData.value = Pair(false, "Error: "+data.message)
                }
            }
            is ApiResult.Failure -> {
                // The resolved error text replaces the post, with no "Error: " prefix.
                val errorCodeMessage = ErrorCodeResolver.resolve(value.error)
                viewModel.blogPostLiveData.value = Pair(false, errorCodeMessage)
            }
            else -> {}
        }
    }

}
