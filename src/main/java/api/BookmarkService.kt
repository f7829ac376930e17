package api

import com.dornerio.tbapp.models.currentAffair.BookmarkResponse
import com.dornerio.tbapp.models.currentAffair.SimpleResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for current-affairs bookmarks: the student's bookmarked notes, and saving a
 * bookmark change. The token goes as auth_code; a null filter is left off the query.
 */
interface BookmarkService {

    @GET("/api/v2/current-affairs/me/bookmarks")
    fun getBookmarks(
        @Query("auth_code") token: String?,
        @Query("page") page: Int?,
        @Query("language") language: String?,
        @Query("orderBy") orderBy: String?,
        @Query("type") type: String?,
        @Query("subjectId") subjectId: String?
    ): Call<BookmarkResponse>

    /**
     * The body is the JSON array of bookmark changes, sent as the notes data.
     */
    @POST("/api/v1/current-affairs")
    fun submitCurrentAffairs(
        @Query("auth_code") token: String?,
        @Query("language") language: String?,
        @Query("ndata") body: String
    ): Single<SimpleResponse>
}
