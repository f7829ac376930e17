/*
 * Keeps like, dislike, favorite and view counts as strings, so they need parsing before
 * arithmetic.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class Statistics(
    val dislikeCount: String, val favoriteCount: String, val likeCount: String, val viewCount: String
)
