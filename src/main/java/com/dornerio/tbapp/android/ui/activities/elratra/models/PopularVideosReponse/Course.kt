/*
 * Pairs an id with a name for a course; equality compares both.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.PopularVideosReponse

import androidx.annotation.Keep

@Keep
data class Course(
    val id: String,
    val name: String
)
