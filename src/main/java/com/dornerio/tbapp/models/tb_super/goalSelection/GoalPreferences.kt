/*
 * Holds six mutable string ids, each with a pre-purchase and a post-purchase variant, for form
 * group, goal group and form.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection

data class GoalPreferences(
    var formGroupIdPrePurchase: String = "",
    var formGroupIdPostPurchase: String = "",
    var formGoalGroupIdPrePurchase: String = "",
    var formGoalGroupIdPostPurchase: String = "",
    var formIdPrePurchase: String = "",
    var formIdPostPurchase: String = ""
)
