package com.dornerio.tbapp.models.user_targets

/**
 * A target chip; the selected one is the target the screen shows data for.
 */
data class TargetChipUIData(
    val targetId: String,
    val targetTitle: String,
    var isSelected: Boolean
)
