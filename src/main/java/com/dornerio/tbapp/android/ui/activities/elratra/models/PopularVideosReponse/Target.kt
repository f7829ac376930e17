/*
 * Holds an _id, a title and an isPrimary Boolean; equality compares all three.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.PopularVideosReponse

import androidx.annotation.Keep

@Keep
data class Target(
    val _id: String,
    val isPrimary: Boolean,
    val title: String
)
