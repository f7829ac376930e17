package com.dornerio.tbapp.models.tb_super.faculty

import androidx.annotation.Keep

/**
 * What the educator screen is opened with: the goal, the educator (none: all the goal's
 * educators) and the screen it was opened from, the goal's name where the caller has it, and the
 * target the student clicked where it was opened from one.
 */
@Keep
data class EducatorActivityBundle(
    val goalId: String,
    val educatorId: String?,
    val from: String,
    val goalName: String? = null,
    val targetPrimary: String? = null
) {
    /**
     * The form the test promotion screen uses: it opens the educators of a goal, whose id it
     * passes as educatorId, for the target clicked, from sourcePage.
     */
    constructor(educatorId: String?, targetPrimary: String?, sourcePage: String, goal: String? = null) :
        this(educatorId ?: "", null, sourcePage, goal, targetPrimary)
}
