package com.dornerio.tbapp.models.tests

/**
 * The next activity of a course section to open: as the schedule bottom sheet, as the module
 * state screen, or directly by its type.
 */
data class NextactivityStartParams(
    val moduleId: String,
    val courseId: String,
    val nextActivityId: String,
    val type: String,
    val moduleName: String,
    val courseName: String,
    val instanceFrom: String,
    val sectionId: String?,
    val sectionName: String?,
    val currentTime: String?,
    val availableFrom: String?,
    val isForBottomSheet: Boolean = false,
    val isForModuleStateFragment: Boolean = false
)
