/*
 * Keeps two dashboard actions in one place. A location update is handed to a new StudentRepo on
 * each call. Blog posts are sent to the vault service in one bulk request through safeApiCall,
 * using the stored user id.
 */
package com.dornerio.tbapp.repo.repositories

import app.config.AppPreferences
import app.vault.api.VaultBlogsApi
import com.dornerio.tbapp.models.dashboard.StudentLocation
import com.dornerio.tbapp.models.misc.BlogPost
import com.dornerio.tbapp.model.BlogPostMetaData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.flow.Flow
import io.reactivex.Single

class DashboardSharedRepo : BaseRepo() {
    /**
     * Built from BaseRepo's retrofit instance the first time it is used, not when the repo is
     * constructed.
     */
    private val blogsService: VaultBlogsApi by lazy { retrofit.create(VaultBlogsApi::class.java) }

    fun updateStudentLocation(studentLocation: StudentLocation, stateName: String = ""): Single<Any> {
        return StudentRepo().updateLocation(studentLocation, stateName)
    }

    suspend fun saveBlogPostsOnServerInBulk(blogPosts: List<BlogPost>): Flow<ApiResult<BaseResponse<String>>> {
        return safeApiCall(1) {
            // Every post is wrapped with the flag true, and the list order is kept; an empty list
            // gives an empty array.
            val item = blogPosts.map { BlogPostMetaData(it, true) }.toTypedArray()
            val studentId = AppPreferences.getUserId()
            blogsService.addBlogsToVault(
                studentId,
                "blogPost",
                item
            )
        }
    }
}
