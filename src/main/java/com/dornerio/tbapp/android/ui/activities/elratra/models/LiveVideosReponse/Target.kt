/*
 * Pairs an _id with a title; @Keep keeps both from shrinker renaming.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse

import androidx.annotation.Keep

@Keep
data class Target(
    val _id: String,
    val title: String
)
