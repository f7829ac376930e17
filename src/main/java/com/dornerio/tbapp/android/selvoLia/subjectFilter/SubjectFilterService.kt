/*
 * Retrofit endpoints for a product's subjects. The same subjects path is exposed both as an Rx
 * Single and as a suspend function. A sections endpoint takes the chosen subject ids as a query.
 */
package com.dornerio.tbapp.android.selvoLia.subjectFilter

import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaFilteredScheduleResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SubjectFilterService {

    @GET("api/v2/products/{productId}/subjects")
    fun getSelvoLiaSubjectFilters(@Path("productId") productId: String): Single<SubjectFilterResponse>

    @GET("api/v2/products/{productId}/subjects")
    suspend fun getSubjectFilters(@Path("productId") productId: String): SubjectFilterResponse

    /**
     * The leading slash makes this path resolve from the base URL's host root, unlike the relative
     * paths above.
     */
    @GET("/api/v2/products/{productId}/subjects/sections")
    fun getSelvoLiaFilteredSchedule(@Path("productId") productId: String, @Query("subjectIds") subjectIds: String)
        : Single<SelvoLiaFilteredScheduleResponse>

}
