/*
 * Wraps the faculty service calls for educators: follow or unfollow, educators by ids, follow
 * status and a single educator. Each method runs its call inside safeAsync, awaits it and unwraps
 * the response with safe calls, so a missing response or field gives null, or false for a follow.
 */
package com.dornerio.tbapp.repo.repositories.educator

import app.api2.FacultyService
import app.config.AppPreferences
import com.dornerio.tbapp.models.tb_super.faculty.GoalFaculty
import com.dornerio.tbapp.models.tb_super.faculty.follow.FollowEducatorResponse
import com.dornerio.tbapp.models.tb_super.faculty.follow.request.FollowRequestModel
import com.dornerio.tbapp.models.tb_super.faculty.follow.status.FacultyFollowStatusResponse
import com.dornerio.tbapp.models.tb_super.faculty.follow.status.FollowerInfo
import com.dornerio.tbapp.network.BaseRepo

class EducatorRepository: BaseRepo() {
    private val api = retrofit.create(FacultyService::class.java)

    suspend fun followEducator(isFollow: Boolean, educatorId: String): Boolean {
        // A null response or a null success flag both give false.
        return safeAsync<FollowEducatorResponse> {
            val followRequestModel = FollowRequestModel(
                    educatorId, student = AppPreferences.createStudentFromPrefs()._id
            )
            // The same request model and educator id are sent for both actions; only this path
            // value differs.
            val action = if (isFollow) "follow" else "unfollow"
            api.followEducator(followRequestModel, action, educatorId)
        }.await()?.success ?: false
    }

    suspend fun getEducatorsByIds(ids: String): List<GoalFaculty>? {
        return safeAsync{
            api.getEducatorsByIds(ids)
        }.await()?.data?.faculty
    }

    suspend fun getFollowStatus(educatorId: String): FollowerInfo? {
        return safeAsync<FacultyFollowStatusResponse> {
            // The student id is read from preferences on each call.
            api.getFollowStatus(AppPreferences.createStudentFromPrefs()._id,
                    educatorId)
        }.await()?.data?.followerInfo
    }

    suspend fun getIndividualEducator(
            goalId: String,
            facultyId: String,
            fields: String = ""
    ): GoalFaculty? {
        // Only this method catches exceptions thrown while awaiting.
        return try {
            safeAsync {
                api.getFacultyById(
                        goalId, facultyId, fields
                )
            }.await()?.data?.faculty
        } catch (e: Exception) {
            // Any failure while loading the educator yields no result
            null
        }
    }
}
