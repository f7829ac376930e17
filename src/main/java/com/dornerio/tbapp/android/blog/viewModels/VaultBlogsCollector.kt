/*
 * Maps each result from the vault posts request flow onto vaultPostsLiveData. On success the
 * payload is a VaultBlogsResponse rather than AllBlogPostsData, so observers of vaultPosts must
 * cast accordingly. Errors follow the same (false, message) shape as the other collectors.
 */
package com.dornerio.tbapp.android.blog.viewModels

import com.dornerio.tbapp.models.blogs.VaultBlogsResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import errors.ErrorCodeResolver
import kotlinx.coroutines.flow.FlowCollector

class VaultBlogsCollector(private val model: BlogListViewModel) :
    FlowCollector<ApiResult<BaseResponse<VaultBlogsResponse>>> {
    override suspend fun emit(result: ApiResult<BaseResponse<VaultBlogsResponse>>) {
        when (result) {
            is ApiResult.Success -> {
                val apiResponse = result.data

                // Both the success flag and non-null data are required. The !! only restates the
                // null check just made on the same property.
                if (apiResponse.success && apiResponse.data != null) {
                    model.vaultPostsLiveData.value = Pair(first = true, apiResponse.data!!)
                } else {
                    model.vaultPostsLiveData.value =
                        Pair(first = false, "Error: ${apiResponse.message}")
                }
            }
            is ApiResult.Failure -> {
                // The resolver's text is posted as is, without the "Error: " prefix used for
                // unsuccessful responses.
                val errorMessage = ErrorCodeResolver.resolve(result.error)
                model.vaultPostsLiveData.value =
                    Pair(first = false, errorMessage)
            }
            else -> Unit
        }
    }
}
