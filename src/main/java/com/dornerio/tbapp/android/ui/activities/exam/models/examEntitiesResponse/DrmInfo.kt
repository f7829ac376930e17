/*
 * Pairs a content id with a manifest URL, both as non-null strings.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class DrmInfo(
    val contentId: String,
    val manifestUrl: String
)
