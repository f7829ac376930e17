/*
 * Carries query options for fetching goal cards, defaulting to recommended, enrolled-only results,
 * five per page starting at zero.
 */
package com.dornerio.tbapp.models.tb_super.superCard

import androidx.annotation.Keep

@Keep
data class SuperCardRequest(
    var isRecommended: Boolean = true,
    var includeEnrolled: Boolean = true,
    var onlyEnrolled: Boolean = true,
    var onlyCurrentGoal: Boolean? = null,
    var excludeCurrentGoal: Boolean? = null,
    var targetIds: String = "",
    var skip: Int = 0,
    var limit: Int = 5
)
