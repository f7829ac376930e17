package com.dornerio.tbapp.masterclass.v2.models

/**
 * A masterclass series as its header row shows it in a lesson list: its name, whether the student
 * has joined it and whether the row is expanded (null until first toggled, read as collapsed);
 * and as its all-classes screen shows it (GetMasterclassSeriesDetailsUseCase): its title, selling
 * points, schedule, activity tag, instructor and reminder.
 */
data class MasterclassUISeriesDetailsModel(
    var seriesName: String? = null,
    var isSeriesEnrolledByUser: Boolean = false,
    var isExpanded: Boolean? = null,
    val seriesId: String? = null,
    val title: String? = null,
    val uspArray: List<String>? = null,
    val schedule: List<String> = emptyList(),
    val seriesEnrolledByUser: Boolean = false,
    var reminderFlag: Boolean = false,
    val activityTag: MasterclassUISeriesActivityTagProperties? = null,
    val startsAt: String? = null,
    val endsAt: String? = null,
    val instructorImageUrl: String? = null,
    val instructorName: String? = null,
    val videoDuration: String? = null
)
