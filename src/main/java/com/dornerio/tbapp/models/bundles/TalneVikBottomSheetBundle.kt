package com.dornerio.tbapp.models.bundles

/**
 * Where the pass-pro bottom sheet was opened from, for its analytics.
 */
data class TalneVikBottomSheetBundle(
    val fromScreen: String? = null,
    val from: String? = null,
    val referrer: String? = null,
    val cta: String? = null
)
