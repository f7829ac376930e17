/*
 * Per-goal counts, each defaulting to zero.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

/**
 * Only studentCount and popularity reject null; the other five counts accept it.
 */
@Keep
data class GoalStats(
    val studentCount: Int = 0,
    val popularity: Int = 0,
    val mclassSeriesCount: Int? = 0,
    val notesCount: Long? = 0,
    val testsCount: Long? = 0,
    val calviVikCount: Long? = 0,
    val mclassSeriesOngoingCount: Int? = 0
)
