/*
 * Holds the list of Goal items, which may be null as well as empty.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

@Keep
data class SimilarGoalsResponseData(
        val goals: List<Goal>?
)
