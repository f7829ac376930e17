/*
 * Pairs a content id with a manifest URL string, both non-null.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class DrmInfo(
    val contentId: String,
    val manifestUrl: String
)
