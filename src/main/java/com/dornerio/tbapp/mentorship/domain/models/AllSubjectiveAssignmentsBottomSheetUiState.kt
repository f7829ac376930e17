/*
 * Holds a mutable map from string keys to submit UI states, starting empty.
 */
package com.dornerio.tbapp.mentorship.domain.models

import androidx.annotation.Keep

@Keep
data class AllSubjectiveAssignmentsBottomSheetUiState(
    val stateMap: MutableMap<String, SubjectiveAssignmentSubmitUiState> = mutableMapOf()
)
