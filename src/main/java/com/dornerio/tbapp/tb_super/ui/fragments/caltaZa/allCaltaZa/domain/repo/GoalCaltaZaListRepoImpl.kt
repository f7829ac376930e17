/*
 * Fetches goal-scoped data through two Retrofit service interfaces created from the inherited
 * retrofit instance: tag statistics for master class series, and the ongoing series for one tag.
 * Each public suspend method wraps its service call in safeAsync, awaits it, casts the result to
 * the expected response type and returns only the payload, so a null result yields null. The
 * field-selection JSON sent with each request comes from the private builders at the bottom.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.domain.repo

import com.dornerio.tbapp.models.masterclassmodule.mcDetails.OngoingSeriesModel
import com.dornerio.tbapp.models.tb_super.tag_stats.Data
import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse
import com.dornerio.tbapp.network.BaseRepo
import app.api2.GoalApi
import app.api2.GalveVanService

class GoalCaltaZaListRepoImpl : BaseRepo() {
    private val superCommonService = retrofit.create(GoalApi::class.java)
    private val syriLinPageService = retrofit.create(GalveVanService::class.java)

    suspend fun getAllTagsForClasses(goalId: String): Data? {
        val response = safeAsync {
            // The second argument is passed as null.
            superCommonService.getTagStatsMasterSeriesForGoal(goalId, null, buildMasterClassSeriesQuery())
        }.await() as GoalTagStatsResponse?
        return response?.data
    }

    suspend fun getGoalCaltaZaListByTags(
        goalId: String,
        tagId: String
    ): OngoingSeriesModel.Details? {
        val response = safeAsync {
            // The tag id narrows the list, and the literal "paid" is sent as the fourth argument.
            syriLinPageService.getMasterClassesForGoal(
                goalId,
                tagId,
                buildOngoingSeriesQuery(),
                "paid"
            )
        }.await() as OngoingSeriesModel?

        return response?.details
    }

    /**
     * Nested JSON with the value 1 on each requested ongoingSeries field, including the schedule
     * and instructor sub-objects; the quotes are escaped by hand, so any edit must keep the string
     * valid JSON.
     */
    private fun buildOngoingSeriesQuery(): String {
        return "{\"ongoingSeries\":{\"_id\":1,\"properties\":{\"title\":1,\"features\":1,\"endTime\":1,\"startTime\":1,\"schedule\":{\"days\":1,\"from\":1,\"to\":1},\"instructors\":{\"id\":1,\"image\":1,\"name\":1,\"photo\":1,\"shortBio\":1,\"fullBio\":1}},\"marketingDetails\":{\"seriesImage\":1},\"isEnrolled\":1,\"isAutoEnrolled\":1}}"
    }

    private fun buildMasterClassSeriesQuery(): String {
        return "{\"masterClassSeries\":{\"_id\":1,\"titles\":1}}"
    }
}
