/*
 * Fetches paged blog post lists and vault entries through a lazily created Retrofit VaultBlogsApi
 * service, with each call wrapped by the inherited safeApiCall helper that yields a Flow of
 * ApiResult. The two listing methods rebuild the response so that its data pairs the returned
 * posts with the requested page, while the vault check passes the service response through
 * unchanged.
 */
package com.dornerio.tbapp.android.blog.domain

import blog2.BlogApi2
import com.dornerio.tbapp.models.blogs.AllBlogPostsData
import com.dornerio.tbapp.models.blogs.VaultBlogsResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import com.dornerio.tbapp.network.BaseRepo
import app.config.AppPreferences
import kotlinx.coroutines.flow.Flow
import app.vault.api.VaultBlogsApi

class BlogListRepoImpl : BaseRepo() {

    /**
     * Built from the inherited retrofit instance on first access, so no service exists until one
     * of the methods runs.
     */
    private val service: VaultBlogsApi by lazy {
        retrofit.create(VaultBlogsApi::class.java)
    }

    suspend fun getAllBlogPosts(
        page: Int,
        limit: Int
    ): Flow<ApiResult<BaseResponse<AllBlogPostsData>>> =
        safeApiCall(1) {
            val response = service.getPosts(
                BlogApi2.INSTANCE.baseUrl(),
                "2",
                page,
                limit
            )
            // Success, curTime and message are copied through as they are; when the response has
            // no data, the rebuilt data is null rather than an empty wrapper.
            BaseResponse(
                response.success,
                response.data?.let {
                    AllBlogPostsData(
                        allBlogs = it,
                        page = page
                    )
                },
                response.curTime,
                response.message
            )
        }

    suspend fun getBlogPostsOfCategories(
        categories: List<String>,
        page: Int,
        limit: Int
    ): Flow<ApiResult<BaseResponse<AllBlogPostsData>>> =
        safeApiCall(1) {
            // Categories go as one comma-joined string, e.g. ["a", "b"] becomes "a,b".
            val response = service.getPostsByTtid(
                BlogApi2.INSTANCE.baseUrl(),
                "2",
                categories.joinToString(separator = ","),
                page,
                limit
            )
            BaseResponse(
                response.success,
                response.data?.let {
                    AllBlogPostsData(
                        allBlogs = it,
                        page = page
                    )
                },
                response.curTime,
                response.message
            )
        }

    suspend fun checkForUsyncedBlogPosts(
        ttid: String,
        categoryId: String,
        page: Int,
        limit: Int
    ): Flow<ApiResult<BaseResponse<VaultBlogsResponse>>> = safeApiCall(1) {
        // The user id is read on every call, so a change of user applies to the next request.
        val studentId = AppPreferences.getUserId()
        service.getVault(
            studentId,
            "blogPost",
            ttid,
            categoryId,
            page,
            limit
        )
    }
}
