/*
 * Pairs an id with a name for a specific exam; equality compares both.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.PopularVideosReponse

import androidx.annotation.Keep

@Keep
data class SpecificExam(
    val id: String,
    val name: String
)
