/*
 * Groups goal, group, subject and sort parameters for requests; every field defaults, and only
 * goalTitle is immutable.
 */
package com.dornerio.tbapp.models.tb_super.postPurchase

data class SuperRequestBundle(
        var goalId: String = "",
        val goalTitle: String = "",
        var groupId: String = "",
        var subjectId: String = "",
        var toastSortBy: String = "",
        var includeSkillCourse: Boolean = false
)
