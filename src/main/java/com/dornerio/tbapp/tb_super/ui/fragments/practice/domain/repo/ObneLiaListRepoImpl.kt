/*
 * Fetches the subjects, study groups and chapters for a goal through two Retrofit services. Each
 * suspend method wraps one request in safeAsync, awaits it and returns the response's data, or
 * null when the awaited response is null. Each request passes a JSON projection string that
 * narrows the fields returned.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.practice.domain.repo

import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse
import com.dornerio.tbapp.models.galveVan.response.GroupResponse
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse
import com.dornerio.tbapp.network.BaseRepo
import app.api2.GoalApi
import app.api2.GalveVanService

class ObneLiaListRepoImpl : BaseRepo() {

    /**
     * Both services are built once per repo instance from the inherited retrofit client.
     */
    private val goalApi = retrofit.create(GoalApi::class.java)
    private val galveVanService = retrofit.create(GalveVanService::class.java)

    suspend fun getSubjectsByGroupIds(
        goalId: String
    ): SubjectsResponse? {
        val response = safeAsync {
            // Besides the goal, this sends the subjects projection and the fixed literal
            // "practice".
            goalApi.getSubjects(
                goalId,
                subjectsProjection(),
                "practice"
            )
        }.await()

        return response?.data
    }

    suspend fun getPracticeTabGroupsForGoal(
        goalId: String
    ): GroupResponse? {
        val response = safeAsync {
            galveVanService.getGoalStudyGroups(
                goalId,
                groupsProjection()
            )
        }.await()

        return response?.data
    }

    suspend fun getChaptersBySubject(goalId: String): ContinueChapterResponse? {
        val response = safeAsync {
            goalApi.getSubjectChapters(
                goalId,
                chaptersProjection()
            )
        }.await()

        return response?.data
    }

    // Field projections that limit which properties the server returns
    private fun groupsProjection(): String = "{\"groups\":{\"_id\":1}}"

    /**
     * Requests each subject's _id and meta, and only title from properties.
     */
    private fun subjectsProjection(): String =
        "{\"subjects\":{\"_id\":1,\"meta\":1,\"properties\":{\"title\":1}}}"

    /**
     * Requests each chapter's _id, its title from properties, and only questionCount from meta.
     */
    private fun chaptersProjection(): String =
        "{\"chapters\":{\"_id\":1,\"properties\":{\"title\":1}, \"meta\":{\"questionCount\":1}}}"

}
