/*
 * Carries goal, faculty and course ids and a type, all defaulting to empty strings; only facultyId
 * may be null.
 */
package com.dornerio.tbapp.models.common.appLinks

data class StartGoalActivityBundle(
    var goalId: String = "",
    var type: String = "",
    var facultyId: String? = "",
    var courseId: String = ""
) {
    /**
     * Fixed type strings, none of which is the default type.
     */
    companion object {
        const val TYPE_GOAL_LANDING_PAGE = "goal"
        const val TYPE_EDUCATOR_PAGE = "faculty"
        const val TYPE_GOAL_COURSE = "goal-course"
    }
}
