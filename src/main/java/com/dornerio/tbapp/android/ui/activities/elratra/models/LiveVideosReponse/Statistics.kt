/*
 * Holds four counts, each kept as a String rather than a number; @Keep stops code shrinking from
 * renaming them.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse

import androidx.annotation.Keep

@Keep
data class Statistics(
        val dislikeCount: String,
        val favoriteCount: String,
        val likeCount: String,
        val viewCount: String
)
