/*
 * Applies a tapped filter to the stored landing response and publishes the result. For
 * "master_series", the repo's result goes to landingResponse. For "classes", the result replaces
 * landingResponse2 and its items are published as a success list. Any other filter type does
 * nothing. Every exception is dropped silently, including the one thrown when the stored response
 * is null.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen

import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.network.RequestResult

class OnFilterClickedCoroutine(
    private val filterType: String,
    private val model: ObreDexLandingSharedViewModel,
    private val stats: TagStats,
    private val goalIdOverride: String
) {
    suspend operator fun invoke() {
        try {
            when (filterType) {
                "master_series" -> {
                    val r = model.landingRepo.onMasterSeriesFilterClicked(model.landingResponse2!!, stats)
                    model.landingResponse.setValue(r)
                }
                "classes" -> {
                    val r = model.landingRepo.onClassesFilterClicked(model.landingResponse2!!, stats, model.getGoalId(), goalIdOverride)
                    model.landingResponse2 = r
                    model.itemsLiveData.setValue(RequestResult.Success(r!!.itemsList.toList()))
                }
            }
        } catch (_: Exception) {
        }
    }
}
