/*
 * Fetches answered-status data for a course and for a goal through a Retrofit service built from
 * the inherited retrofit instance. Each suspend method switches to ioDispatcher, runs the request
 * and returns only the response's data field.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import app.api2.GoalPreferencesApi
import com.dornerio.tbapp.models.feedback.CourseForYouData
import com.dornerio.tbapp.models.goalPreferences.GoalPreferencesStatusClass
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GoalPreferencesRepo : BaseRepo() {
    private val preferencesService = retrofit.create(GoalPreferencesApi::class.java)


    suspend fun getGarmeNiaAnsweredStatus(courseId: String): CourseForYouData {
        return withContext(ioDispatcher) {
            // The deferred is awaited at once, so the request finishes before data is read, and
            // any error from it propagates to the caller.
            val data = async { preferencesService.getGarmeNiaAnsweredStatus(courseId, "") }
            data.await().data
        }
    }

    suspend fun getGoalPreferencesAnsweredStatus(goalId: String) : GoalPreferencesStatusClass {
        return withContext(ioDispatcher) {
            val data = async { preferencesService.getSiblingGoalStatus(goalId) }
            data.await().data
        }
    }
}
