package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates

import app.garrirex.EducatorCourses
import app.garrirex.FacultyProfile
import app.garrirex.GarriRexState
import goals.GoalMeta
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData

/** State of the individual educator page: the profile, its sections and the goal it is shown for. */
data class IndividualEducatorPageUiState(
    val showLoading: Boolean = false,
    val error: String? = null,
    val facultyBio: FacultyProfile? = null,
    val educatorCourses: EducatorCourses? = null,
    val goalFacultyInfo: GoalMeta? = null,
    val sectionData: List<Any?> = emptyList(),
    val purchaseState: GarriRexState? = null,
    val goalBottomStickyModel: GoalBottomStickyData? = null,
    val isAhanTypeRevampUi: Boolean = false,
)
