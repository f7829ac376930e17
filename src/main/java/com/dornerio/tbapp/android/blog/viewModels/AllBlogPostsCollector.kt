/*
 * Maps each result from the all-posts request flow onto the view model's allPostsLiveData as a
 * Pair. True comes with the response data, and false comes with a message. It writes the internal
 * mutable field directly, so it must stay in the same module as BlogListViewModel.
 */
package com.dornerio.tbapp.android.blog.viewModels

import com.dornerio.tbapp.models.blogs.AllBlogPostsData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import errors.ErrorCodeResolver
import kotlinx.coroutines.flow.FlowCollector

class AllBlogPostsCollector(private val model: BlogListViewModel) :
    FlowCollector<ApiResult<BaseResponse<AllBlogPostsData>>> {
    override suspend fun emit(result: ApiResult<BaseResponse<AllBlogPostsData>>) {
        when (result) {
            is ApiResult.Success -> {
                val apiResponse = result.data

                // A response marked successful but with null data still counts as an error:
                // success true and data null gives (false, "Error: " plus the message).
                if (apiResponse.success && apiResponse.data != null) {
                    model.allPostsLiveData.value = Pair(first = true, apiResponse.data!!)
                } else {
                    model.allPostsLiveData.value =
                        Pair(first = false, "Error: ${apiResponse.message}")
                }
            }
            is ApiResult.Failure -> {
                val errorMessage = ErrorCodeResolver.resolve(result.error)
                model.allPostsLiveData.value = Pair(first = false, errorMessage)
            }
            else -> Unit
        }
    }
}
