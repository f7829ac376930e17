/*
 * Holds pre- and post-purchase form, form-group and goal-group ids for a goal, plus a mutable
 * siblingLead.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming it.
 */
@Keep
data class GoalPreferencesData(
    val formGroupIdPostPurchase: String? = null,
    val formGroupIdPrePurchase: String? = null,
    val formIdPostPurchase: String? = null,
    val formIdPrePurchase: String? = null,
    val formGoalGroupIdPrePurchase: String? = null,
    val formGoalGroupIdPostPurchase: String? = null,
    var siblingLead: String? = null
)
