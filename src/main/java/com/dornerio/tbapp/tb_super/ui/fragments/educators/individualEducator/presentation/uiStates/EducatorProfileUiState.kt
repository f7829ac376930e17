package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates

import app.garrirex.FacultyProfile
import app.garrirex.GarriRexState
import goals.GoalMeta

/** State of the educator profile sheet: the profile, the goal's purchase state and the goal it is shown for. */
data class EducatorProfileUiState(
    val showLoading: Boolean = false,
    val error: String? = null,
    val facultyBio: FacultyProfile? = null,
    val purchaseState: GarriRexState? = null,
    val goalMeta: GoalMeta? = null,
)
