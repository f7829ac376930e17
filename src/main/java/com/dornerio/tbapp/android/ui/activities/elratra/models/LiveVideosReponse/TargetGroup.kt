/*
 * Holds an _id, title and isPrimary flag; @Keep blocks shrinker renaming.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse

import androidx.annotation.Keep

@Keep
data class TargetGroup(
    val _id: String,
    val isPrimary: Boolean,
    val title: String
)
