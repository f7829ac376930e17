/*
 * Pairs a content id string with a manifest URL string, both non-null.
 */
package com.dornerio.tbapp.models.exam.popularVideosReponse

import androidx.annotation.Keep

@Keep
data class DrmInfo(
    val contentId: String,
    val manifestUrl: String
)
