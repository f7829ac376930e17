/*
 * Pairs an id with a name for an instructor; equality compares both.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.PopularVideosReponse

import androidx.annotation.Keep

@Keep
data class Instructor(
    val id: String,
    val name: String
)
