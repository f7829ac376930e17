/*
 * Holds a header's mixed item list plus mutable group-display state set after construction.
 */
package com.dornerio.tbapp.models.onboarding.models

data class ExamCategoryHeaderData(
    val items:ArrayList<Any>
) {
    var showGroups: Boolean = false

    var targetGroupData: TargetGroupItemsViewType? = null

    var targetSupergroupDetails: TargetSuperGroup.Data.TargetCategory? = null
}
