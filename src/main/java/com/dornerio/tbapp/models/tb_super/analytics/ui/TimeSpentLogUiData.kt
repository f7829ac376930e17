/*
 * One dated time-spent entry with a label, a progress value and a status that defaults to
 * TODAY_IN_PROGRESS.
 */
package com.dornerio.tbapp.models.tb_super.analytics.ui

data class TimeSpentLogUiData(
    var date: String = "",
    var timeSpent: Long = 0,
    var label: String = "S",
    var progress: Float = 0f,
    var state: TimeLogStatus = TimeLogStatus.TODAY_IN_PROGRESS,
)
