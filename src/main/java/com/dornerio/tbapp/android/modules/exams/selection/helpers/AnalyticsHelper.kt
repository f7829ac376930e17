package com.dornerio.tbapp.android.modules.exams.selection.helpers

import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.examselection.items.HeaderItem
import com.dornerio.tbapp.android.ui.activities.examselection.items.SuperGroupItem
import com.dornerio.tbapp.android.ui.activities.examselection.repo.ExamSelectionResponse
import com.dornerio.tbapp.model.common.SuperGroup

/**
 * Builds the sections of the exam selection list. Each exam added names the section it is listed
 * in as its module, which the selected-exam event reports.
 */
object AnalyticsHelper {

    /** The suggested exams, under their title, when the backend suggests any. */
    @JvmStatic
    fun addTargetsSection(items: ArrayList<Any?>, response: ExamSelectionResponse) {
        val suggested = response.suggestedTargets?.targetsData?.targets.orEmpty()
        if (suggested.isEmpty()) return
        items.add(HeaderItem(null, R.string.suggested_exams, R.style.CaptionSecondaryLeft, "source_app_strings"))
        suggested.forEach { it.module = "Suggested" }
        items.addAll(suggested)
    }

    /**
     * The row of categories the student is enrolled in, with the given one selected; kept on the
     * response so the list can be rebuilt around it.
     */
    @JvmStatic
    fun addEnrolledGroup(items: ArrayList<Any?>, response: ExamSelectionResponse, selected: SuperGroup) {
        val groups = response.targetFamilyDetails.getEnrolledSuperGroupsList()
        groups.forEach { it.isSelected = it._id == selected._id }
        val row = SuperGroupItem(groups)
        response.superGroupItem = row
        items.add(row)
    }

    /** The title of all exams. */
    @JvmStatic
    fun addAllExamsSection(items: ArrayList<Any?>) {
        items.add(HeaderItem(null, R.string.all_exams, R.style.CaptionSecondaryLeft, "source_app_strings"))
    }

    /** The category's name, then its exams. */
    @JvmStatic
    fun addGroupSection(items: ArrayList<Any?>, group: SuperGroup?, module: String) {
        if (group == null) return
        items.add(HeaderItem(group.properties.title, null, R.style.CaptionSecondaryLeft, "source_network"))
        group.targets.forEach { it.module = module }
        items.addAll(group.targets)
    }
}
