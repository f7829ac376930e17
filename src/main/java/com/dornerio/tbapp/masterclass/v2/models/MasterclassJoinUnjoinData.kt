/*
 * Carries a series id, title, optional index and joined flag, which defaults to true.
 */
package com.dornerio.tbapp.masterclass.v2.models

import androidx.annotation.Keep

@Keep
data class MasterclassJoinUnjoinData(
    val id: String = "",
    val index: Int? = null,
    val seriesTitle: String = "",
    val isCurrentlyJoined: Boolean = true,
)
