/*
 * Declares Retrofit endpoints for a product's module sections and for posting a lead. The two
 * section calls return RxJava Singles. postLeadForGoal takes a coroutine Continuation and returns
 * Object, the form of a Kotlin suspend function yielding an Enroll.
 */
package com.dornerio.tbapp.android.modulelist;

import com.dornerio.tbapp.model.ixbeVex.modulesList.Sections;
import com.dornerio.tbapp.models.student.Enroll;
import com.dornerio.tbapp.models.tb_super.PostLeadBody;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ModuleListService {
    @GET("api/v1/classes/{productId}/sections")
    Single<ModuleListResponse> getModuleList(@Path("productId") String productId, @Query("sections") String sections);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path.
     */
    @GET("/api/v2.2/products/{productId}/sections")
    Single<Sections> getSections(
            @Path("productId") String productId,
            @Query("filters") String filters,
            @Query("subjects") String subjects,
            @Query("moduleTypes") String moduleTypes
    );

    @POST("api/v1/leads")
    Object postLeadForGoal(@Body PostLeadBody leadsBody, Continuation<? super Enroll> continuation);
}
