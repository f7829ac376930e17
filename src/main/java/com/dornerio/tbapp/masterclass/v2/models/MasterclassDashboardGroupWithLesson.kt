/*
 * Pairs a group's nullable id, logo, series count and title with a mutable lessons UI state that
 * stays null until assigned.
 */
package com.dornerio.tbapp.masterclass.v2.models

import androidx.annotation.Keep

import com.dornerio.tbapp.masterclass.v2.ui.dashboard.MasterclassDashboardLessonsUiState

@Keep
data class MasterclassDashboardGroupWithLesson(
    val _id: String?,
    val logo: String?,
    val seriesCount: Int?,
    val title: String?,
    var lessonsUiState: MasterclassDashboardLessonsUiState? = null
)
