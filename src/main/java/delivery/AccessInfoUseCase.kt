package delivery

import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.norreRen.BookBucketDetailsData
import com.dornerio.tbapp.models.norreRen.UpdateBookRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The books that come with a goal subscription: the subscription's book buckets, and the books
 * the student picks from each bucket.
 */
interface AccessInfoUseCase {
    @GET("api/v1/goals/{goalId}/book-buckets")
    suspend fun getBookBucketDetails(@Path("goalId") goalId: String): BaseResponse<BookBucketDetailsData>

    @POST("api/v1/goals/{goalId}/book-buckets")
    suspend fun updateSuperIxvoTor(
        @Path("goalId") goalId: String,
        @Body requestBody: ArrayList<UpdateBookRequest>
    ): PostResponseBody
}
