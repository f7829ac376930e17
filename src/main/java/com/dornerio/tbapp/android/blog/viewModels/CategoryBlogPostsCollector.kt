/*
 * Maps each result from the category posts request flow onto categoryPostsLiveData. A successful
 * response with data becomes (true, data). An unsuccessful response, or one with null data,
 * becomes (false, "Error: " plus its message). Any other ApiResult state leaves the value
 * unchanged.
 */
package com.dornerio.tbapp.android.blog.viewModels

import com.dornerio.tbapp.models.blogs.AllBlogPostsData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import errors.ErrorCodeResolver
import kotlinx.coroutines.flow.FlowCollector

class CategoryBlogPostsCollector(private val model: BlogListViewModel) :
    FlowCollector<ApiResult<BaseResponse<AllBlogPostsData>>> {
    override suspend fun emit(result: ApiResult<BaseResponse<AllBlogPostsData>>) {
        when (result) {
            is ApiResult.Success -> {
                val apiResponse = result.data

                if (apiResponse.success && apiResponse.data != null) {
                    model.categoryPostsLiveData.value = Pair(first = true, apiResponse.data!!)
                } else {
                    model.categoryPostsLiveData.value =
                        Pair(first = false, "Error: ${apiResponse.message}")
                }
            }
            is ApiResult.Failure -> {
                // Failures are turned into text by ErrorCodeResolver and posted with false, so
                // observers must read the second value as a String whenever the first is false.
                val errorMessage = ErrorCodeResolver.resolve(result.error)
                model.categoryPostsLiveData.value =
                    Pair(first = false, errorMessage)
            }
            else -> Unit
        }
    }
}
