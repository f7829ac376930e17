/*
 * Carries three string values for a bottom sheet; @Keep stops the shrinker from removing or
 * renaming it.
 */
package com.dornerio.tbapp.models.bundles

import androidx.annotation.Keep

@Keep
data class RecommendedBrariTixBottomSheetBundle(
    val uiType: String,
    val from: String,
    val referrer: String
)
