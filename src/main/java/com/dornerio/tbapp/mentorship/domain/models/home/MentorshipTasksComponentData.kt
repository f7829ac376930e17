package com.dornerio.tbapp.mentorship.domain.models.home

import mentorship.tabs.MentorshipTabInfo

/** The mentorship home's task overview: tasks due today and one count per due-status tab. */
data class MentorshipTasksComponentData(
    val dueToday: Int = 0,
    val overviewItems: List<OverviewItemData> = emptyList(),
) {
    data class OverviewItemData(
        val title: String,
        val count: Int,
        val tab: MentorshipTabInfo.DueStatusTab,
    )
}
