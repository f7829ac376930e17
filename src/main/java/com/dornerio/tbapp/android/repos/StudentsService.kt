package com.dornerio.tbapp.android.repos

import com.dornerio.tbapp.model.ExamCategoryDeleteResponse
import com.dornerio.tbapp.model.ExamCategoryPostResponse
import com.dornerio.tbapp.model.common.DeleteTargetResponse
import com.dornerio.tbapp.model.common.PostTargetResponse
import com.dornerio.tbapp.model.common.RemoveSuggestedTargetResponse
import com.dornerio.tbapp.model.students.StudentTargetsResponse
import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse
import com.dornerio.tbapp.model.targetFamilyResponse.TargetFamilyDetailsResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service of StudentsRepo: the student's targets and exam categories, the target
 * families and the suggested targets. Written from StudentsRepo's calls; the target paths are
 * those of StudentActionApi and TestApi2, the exam category and suggestion reads sit beside them.
 */
interface StudentsService {

    @GET("api/v1/students/targets")
    suspend fun getStudentTargetsResponse(): StudentTargetsResponse

    @POST("api/v1/students/exam-categories")
    suspend fun postExamCategory(@Query("ids") examId: String): ExamCategoryPostResponse

    @DELETE("api/v1/students/exam-categories")
    suspend fun deleteExamCategory(@Query("ids") examId: String): ExamCategoryDeleteResponse

    @GET("/api/v1/target-family-details")
    suspend fun getTargetFamilyDetails(): TargetFamilyDetailsResponse

    @POST("api/v1/students/targets")
    suspend fun postTargets(@Query("ids") targetFamilyIds: String): PostTargetResponse

    @DELETE("api/v1/students/targets")
    suspend fun deleteTargets(@Query("ids") targetFamilyIds: String): DeleteTargetResponse

    @GET("/api/v1/students/suggested-targets")
    suspend fun getSuggestedTargets(@Query("targetFamilyIds") targetFamilyIds: String): SuggestedTargetsResponse

    @DELETE("api/v1/students/target-suggestion")
    suspend fun removeSuggestedTargets(@Query("ids") ids: String): RemoveSuggestedTargetResponse
}
