/*
 * Applies the "classes" filter to an overview response, stores the repo's result as the model's
 * overviewResponse and publishes its items. Whatever the filter type, it then records a
 * subject-tab-click lead for the current goal and the tapped stat. Exceptions are swallowed, so a
 * failure in the filter step also skips the lead.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.network.RequestResult

class OnFilterClickedFromOverviewCoroutine(
    private val filterType: String,
    private val model: ObreDexLandingSharedViewModel,
    private val overviewResponse: SyriLinOverviewResponse,
    private val stats: TagStats,
    private val goalIdOverride: String
) {
    suspend operator fun invoke() {
        try {
            if (filterType == "classes") {
                val r = model.landingRepo.onClassesFilterClickedForOverview(overviewResponse, stats, model.getGoalId(), goalIdOverride)
                model.overviewResponse = r
                model.overviewItemsResult.setValue(RequestResult.Success(r!!.itemsList.toList()))
            }
            model.superCommonRepo.postCourseSubjectTabClickedLead(model.getGoalId(), stats.id, "course_subject_tab_clicked")
        } catch (_: Exception) {
        }
    }
}
