/*
 * Loads single blog posts by id or by URL, fetches event data for a post, and pushes vault changes
 * for a batch of posts, each through the inherited safeApiCall helper over a lazily created
 * Retrofit VaultBlogsApi service. syncBlogPostsToServer picks one of two private submitters by a
 * flag: one adds the posts to the vault as metadata, the other deletes them by id. Both submitters
 * read the student id from AppPreferences when they run.
 */
package com.dornerio.tbapp.android.blog.domain

import blog2.BlogApi2
import com.dornerio.tbapp.models.misc.BlogEventData
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.model.BlogPostMetaData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import com.dornerio.tbapp.network.BaseRepo
import app.config.AppPreferences
import kotlinx.coroutines.flow.Flow
import app.vault.api.VaultBlogsApi

class BlogPostRepoImpl : BaseRepo() {

    private val service: VaultBlogsApi by lazy {
        retrofit.create(VaultBlogsApi::class.java)
    }

    suspend fun getBlogPostByPostId(
        blogPostId: String
    ): Flow<ApiResult<BaseResponse<List<BlogPost>>>> =
        safeApiCall(1) {
            service.getPostById(
                BlogApi2.INSTANCE.baseUrl(),
                blogPostId,
                "2"
            )
        }

    suspend fun getBlogPostByPostUrl(
        url: String
    ): Flow<ApiResult<BaseResponse<List<BlogPost>>>> =
        safeApiCall(1) {
            service.getPostByUrl(
                BlogApi2.INSTANCE.baseUrl(),
                url,
                "2"
            )
        }

    /**
     * Each call makes exactly one request: true adds the posts' metadata to the vault, and false
     * deletes the posts by id.
     */
    suspend fun syncBlogPostsToServer(
        entities: List<BlogPost>,
        shouldSubmitMetaData: Boolean
    ) =
        safeApiCall {
            if (shouldSubmitMetaData) {
                submitBlogPostMetaData(entities)
            } else {
                submitBlogPostIds(entities)
            }
        }

    private suspend fun submitBlogPostIds(entities: List<BlogPost>): BaseResponse<String> {
        val studentId = AppPreferences.getUserId()
        // Ids go as one comma-joined string, e.g. posts with ids 7 and 9 give "7,9".
        val blogPostIds = entities.joinToString(separator = ",") { it.id }
        return service.deleteBlogs(
            studentId,
            "blogPost",
            blogPostIds
        )
    }

    private suspend fun submitBlogPostMetaData(entities: List<BlogPost>): BaseResponse<String> {
        // Each post is wrapped together with the flag true, and the list becomes an array for the
        // service call.
        val metaData = entities.map { BlogPostMetaData(it, true) }.toTypedArray()
        val studentId = AppPreferences.getUserId()
        return service.addBlogsToVault(
            studentId,
            "blogPost",
            metaData
        )
    }

    suspend fun getBlogEventData(
        blogPostId: String
    ): Flow<ApiResult<BaseResponse<BlogEventData>>> =
        safeApiCall(1) {
            service.getPostEventData(
                BlogApi2.INSTANCE.baseUrl(),
                "3",
                blogPostId,
                "1"
            )
        }
}
