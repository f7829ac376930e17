package com.dornerio.tbapp.models.user_targets

/**
 * A target in the target-selection sheet: whether it is paused, and whether it is selected.
 */
data class SelectedUserTargetsWithStateUIData(
    val id: String,
    val title: String,
    val inActive: Boolean = false,
    val isSelectedTarget: Boolean = false
)
