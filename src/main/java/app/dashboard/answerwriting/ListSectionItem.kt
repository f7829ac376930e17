package app.dashboard.answerwriting

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem

/**
 * A dashboard list section of masterclass lessons for a goal, shown by
 * MasterclassOnSuperDashboardViewHolder.
 */
data class ListSectionItem(
    val title: String?,
    val lessons: List<MasterclassUILessonItem>,
    val goalId: String
)
