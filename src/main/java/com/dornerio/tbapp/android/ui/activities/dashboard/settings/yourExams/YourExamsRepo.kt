/*
 * Loads the data for the "your exams" screen by fetching target family details and suggested
 * targets at the same time on the IO dispatcher. Both responses are wrapped in an ExamsData, whose
 * items are then filled with a flat display list. In that list, each enrolled super group with at
 * least one enrolled target becomes a HeaderItem followed by those targets.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.yourExams

import com.dornerio.tbapp.R
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.utils.analytics.targets.helper.AnalyticsHelper
import com.dornerio.tbapp.android.repos.StudentsRepo
import com.dornerio.tbapp.android.ui.activities.examselection.items.HeaderItem
import com.dornerio.tbapp.android.ui.activities.yourTargets.models.ExamsData
import com.dornerio.tbapp.model.common.Target
import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse
import com.dornerio.tbapp.model.targetFamilyResponse.TargetFamilyDetailsResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class YourExamsRepo : BaseRepo() {

    private val studentsRepo = StudentsRepo()

    // Builds a flat list of a header per enrolled super group followed by its enrolled targets
    private fun flattenEnrolledTargets(examsData: ExamsData): ArrayList<Any> {
        val items = ArrayList<Any>()
        for (superGroup in examsData.targetFamilyDetails.superGroupsData.superGroup) {
            if (superGroup.isEnrolled) {
                val optionTargets = ArrayList<Target>()
                superGroup.targets.forEach { target ->
                    if (target.isEnrolled) {
                        // Target objects from the response are changed in place, so the flags set
                        // here stay on the objects held inside ExamsData.
                        target.isRemovable = true
                        optionTargets.add(target)
                    }
                }
                // Super groups with no enrolled targets add nothing, not even a header. For
                // example, enrolled group A with targets x (enrolled) and y (not) yields
                // [Header(A), x].
                if (optionTargets.isNotEmpty()) {
                    items.add(
                        HeaderItem(
                            superGroup.properties.title,
                            null,
                            R.style.CaptionSecondaryLeft,
                            "source_network"
                        )
                    )
                    optionTargets.forEach { target ->
                        target.superGroupName = superGroup.properties.title
                    }
                    // This is called only after every target in the group has its superGroupName
                    // set.
                    AnalyticsHelper.prepareTargets(optionTargets)
                    items.addAll(optionTargets)
                }
            }
        }
        return items
    }

    private fun createTargetsResponse(
        targetFamilyDetailsResponse: TargetFamilyDetailsResponse,
        suggestedTargetsResponse: SuggestedTargetsResponse
    ): ExamsData {
        // Inside apply, this is the new ExamsData, so flattening reads the response that was just
        // wrapped.
        return ExamsData(targetFamilyDetailsResponse, suggestedTargetsResponse).apply {
            items = flattenEnrolledTargets(this)
        }
    }

    suspend fun getYourExamsResponse(): ExamsData {
        return withContext(ioDispatcher) {
            // Both async blocks start before either await, so the two requests run concurrently.
            // If either one throws, the failure propagates out of withContext and the sibling is
            // cancelled.
            val examsDataAsync: Deferred<TargetFamilyDetailsResponse> =
                async { studentsRepo.getTargetFamilyDetails() }

            val suggestedTargetsAsync: Deferred<SuggestedTargetsResponse> =
                async { studentsRepo.getSuggestedTargets(arrayListOf()) }

            return@withContext createTargetsResponse(
                examsDataAsync.await(),
                suggestedTargetsAsync.await()
            )
        }
    }
}
