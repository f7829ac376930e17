package com.dornerio.tbapp.android.util.exams.selection

import com.dornerio.tbapp.android.modules.exams.selection.helpers.AnalyticsHelper as Sections
import com.dornerio.tbapp.android.ui.activities.examselection.repo.ExamSelectionResponse
import com.dornerio.tbapp.model.common.SuperGroup
import com.dornerio.tbapp.model.common.Target
import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse
import com.dornerio.tbapp.model.targetFamilyResponse.TargetFamilyDetailsResponse

/**
 * The exam selection screen's list changes (a category picked, a search, the search cleared): the
 * sections it shows and the module each exam then names, which the selected-exam event reports.
 */
object AnalyticsHelper {

    /** The sections above a picked category: the suggested exams and the enrolled categories' row. */
    @JvmStatic
    fun addSelectionItems(items: ArrayList<Any>, response: ExamSelectionResponse) {
        @Suppress("UNCHECKED_CAST")
        Sections.addTargetsSection(items as ArrayList<Any?>, response)
    }

    /** The picked category's name, then its exams. */
    @JvmStatic
    fun addGroupItems(items: ArrayList<Any>, group: SuperGroup, module: String) {
        @Suppress("UNCHECKED_CAST")
        Sections.addGroupSection(items as ArrayList<Any?>, group, module)
    }

    /** Exams found by a search name the search as their module. */
    @JvmStatic
    fun trackSearchResults(results: List<Target>) {
        results.forEach { it.module = "Search" }
    }

    /** Back on the full list, its categories' exams name their category list again. */
    @JvmStatic
    fun trackTargetFamily(targetFamilyDetails: TargetFamilyDetailsResponse) {
        targetFamilyDetails.superGroupsData.superGroup.forEach { group ->
            group.targets.forEach { if (it.module == "Search") it.module = "ExamCategory" }
        }
    }

    /** Back on the full list, the suggested exams name the suggestions again. */
    @JvmStatic
    fun trackSuggestedTargets(suggestedTargets: SuggestedTargetsResponse?) {
        suggestedTargets?.targetsData?.targets?.forEach { it.module = "Suggested" }
    }
}
