/*
 * Wraps a StudentsService made by Retrofit and exposes suspend calls for student targets, exam
 * categories, target families and suggested targets. Most methods only forward to the service. The
 * methods that take lists join the ids into one comma-separated string before the call. The
 * targets fetch also processes each target before returning the response.
 */
package com.dornerio.tbapp.android.repos

import android.text.TextUtils

import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.model.ExamCategoryDeleteResponse
import com.dornerio.tbapp.model.ExamCategoryPostResponse
import com.dornerio.tbapp.model.common.DeleteTargetResponse
import com.dornerio.tbapp.model.common.PostTargetResponse
import com.dornerio.tbapp.model.common.RemoveSuggestedTargetResponse
import com.dornerio.tbapp.model.students.StudentTargetsResponse
import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse
import com.dornerio.tbapp.model.targetFamilyResponse.TargetFamilyDetailsResponse

open class StudentsRepo : BaseRepo() {
    private val studentsService: StudentsService

    init {
        // The service is built from the retrofit instance inherited from BaseRepo, once for each
        // repo instance.
        studentsService = retrofit.create(StudentsService::class.java)
    }
    suspend fun getStudentTargetsResponse(): StudentTargetsResponse {
        val targetsResponse =  studentsService.getStudentTargetsResponse()
        // Every target in the list gets setCustomProperties called in place, and the same response
        // object is returned. An empty list skips the loop.
        val targetlist = targetsResponse.studentTargetsData.targets
        for (target in targetlist){
                target.setCustomProperties()
        }
        return targetsResponse
    }

    suspend fun postExamCategory(examId: String): ExamCategoryPostResponse {
        return studentsService.postExamCategory(examId)
    }

    suspend fun deleteExamCategory(examId: String): ExamCategoryDeleteResponse {
        return studentsService.deleteExamCategory(examId)
    }

    suspend fun getTargetFamilyDetails(): TargetFamilyDetailsResponse {
        return studentsService.getTargetFamilyDetails()
    }

    suspend fun postTargets(targetFamilyIds: ArrayList<String>): PostTargetResponse {
        // The ids are joined with commas, so ["12", "34"] is sent as "12,34".
        val targetFamilyIdsString = TextUtils.join(",", targetFamilyIds)
        return studentsService.postTargets(targetFamilyIdsString)
    }

    suspend fun deleteTargets(targetFamilyIds: ArrayList<String>): DeleteTargetResponse {
        val targetFamilyIdsString = TextUtils.join(",", targetFamilyIds)
        return studentsService.deleteTargets(targetFamilyIdsString)
    }

    suspend fun getSuggestedTargets(targetFamilyIds: ArrayList<String>): SuggestedTargetsResponse {
        val targetFamilyIdsString = TextUtils.join(",", targetFamilyIds)
        return studentsService.getSuggestedTargets(targetFamilyIdsString)
    }

    /**
     * These ids are joined the same way, but they are suggested-target ids, not target family ids.
     */
    suspend fun removeSuggestedTargets(ids: ArrayList<String>): RemoveSuggestedTargetResponse {
        val idsString = TextUtils.join(",", ids)
        return studentsService.removeSuggestedTargets(idsString)
    }
}
