package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag

/**
 * The masterclass landing screen's state: the lessons of the selected day, the recommended
 * grouping tags shown under them, whether more tags can be shown, loading and error.
 */
data class MasterclassLandingUiState(
    val lessons: List<MasterclassUILessonItem>? = null,
    val groupingTags: List<MasterclassGroupingTag>? = null,
    val hasMoreGroupings: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
)
