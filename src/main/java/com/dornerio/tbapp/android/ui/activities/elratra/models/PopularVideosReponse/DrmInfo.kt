/*
 * Pairs a contentId with a manifestUrl; both are non-null strings.
 */
package com.dornerio.tbapp.android.ui.activities.elratra.models.PopularVideosReponse

import androidx.annotation.Keep

@Keep
data class DrmInfo(
    val contentId: String,
    val manifestUrl: String
)
