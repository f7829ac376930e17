/*
 * Retrofit interface whose relative paths resolve against the base URL of the Retrofit instance
 * that builds it. Both entity endpoints hit the same v2_1 path, one adding a class id. The stream
 * token is offered as a suspend call and as an Rx Single on the same path, for coroutine and Rx
 * callers. Module status updates are posted as a form.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules

import com.dornerio.tbapp.model.ixbeVex.model.IxbeVexEntities
import com.dornerio.tbapp.model.ixbeVex.model.moduleUpdate.ModuleUpdate
import com.dornerio.tbapp.model.ixbeVex.videoModule.TokenObject
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for a live course's entities, stream tokens and module status.
 */
interface ModulesService {
    /**
     * classId travels as a query parameter. For example, entity "e1" and class "k2" request
     * entities/e1?classId=k2.
     */
    @GET("api/v2_1/entities/{entityId}")
    fun getCourseEntities(@Path("entityId") entityId: String, @Query("classId") classId: String): Single<IxbeVexEntities>

    @GET("api/v2/entities/livestream-token")
    suspend fun getLiveStreamToken(): TokenObject

    @GET("api/v2/entities/livestream-token")
    fun getStreamToken(): Single<TokenObject>

    @GET("api/v2_1/entities/{entityId}")
    fun getClassProgress(@Path("entityId") entityId: String): Single<IxbeVexEntities>

    @FormUrlEncoded
    @POST("api/v2/class/{productId}/student/{studentId}")
    fun updateModuleStatus(
        @Path("productId") productId: String,
        @Path("studentId") studentId: String,
        @Field("status") status: String,
        @Field("moduleId") moduleId: String
    ): Single<ModuleUpdate>
}
