/*
 * Declares the Retrofit calls for product data. The test-pass list and a course's modules for one
 * entity are suspend calls, and the course product is an RxJava Observable trimmed by a projection
 * query. Paths are relative to the base URL of the Retrofit instance that builds it.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import com.dornerio.tbapp.model.course.CourseResponse
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductsApi {

    @GET("api/v2/products/tbpasses")
    suspend fun getTestPasses(): EventGsonTBPasses

    @GET("api/v2.2/products/{courseId}/entity/{entityId}")
    suspend fun getCourseModules(
        @Path("courseId") courseId: String,
        @Path("entityId") subjectId: String
    ): CourseModuleResponse

    @GET("api/v2_1/products/{productId}")
    fun getCourseProduct(
        @Path("productId") productId: String,
        @Query("__projection") projection: String
    ): Observable<CourseResponse>
}
