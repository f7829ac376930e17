/*
 * Fetches study groups for a goal, subjects for a group and chapters for a subject, each through
 * its own suspend method. Each method runs its request inside safeAsync, awaits it and returns
 * only the response's data, or null when either the awaited result or its data is null. Each
 * method takes a plain id, so the methods can be called in any order.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.domain.repo

import app.api2.GoalApi
import app.api2.GalveVanService
import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse
import com.dornerio.tbapp.models.galveVan.response.GroupResponse
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse
import com.dornerio.tbapp.network.BaseRepo

class GoalDrariRoListRepoImpl : BaseRepo() {

    /**
     * Both services come from the retrofit instance that BaseRepo supplies, and chaptersApi serves
     * both subjects and chapters.
     */
    private val chaptersApi = getRetrofit().create(GoalApi::class.java)
    private val groupsApi = getRetrofit().create(GalveVanService::class.java)

    suspend fun getGalveVanGroupsForGoal(
        goalId: String
    ): GroupResponse? {
        val deferredResponse =
            safeAsync { groupsApi.getGoalStudyGroups(goalId, groupsQuery) }.await()
        return deferredResponse?.data
    }

    suspend fun getSubjectsByGroupIds(
        groupId: String
    ): SubjectsResponse? {
        val deferredResponse =
            safeAsync { chaptersApi.getSubjects(groupId, subjectsQuery, "note") }.await()
        return deferredResponse?.data
    }

    suspend fun getChaptersBySubject(
        subjectId: String
    ): ContinueChapterResponse? {
        val deferredResponse =
            safeAsync { chaptersApi.getSubjectChapters(subjectId, chaptersQuery) }.await()
        return deferredResponse?.data
    }

    // Field projections sent with each request to limit the returned data.
    private val groupsQuery: String
        get() {
            return "{\"groups\":{\"_id\":1}}"
        }

    /**
     * These getters build a new JSON string on every access, and unlike subjects, chapters also
     * request meta.noteCount.
     */
    private val chaptersQuery: String
        get() {
            return "{\"chapters\":{\"_id\":1,\"properties\":{\"title\":1}, \"meta\":{\"noteCount\":1}}}"
        }

    private val subjectsQuery: String
        get() {
            return "{\"subjects\":{\"_id\":1,\"properties\":{\"title\":1}}}"
        }

}
