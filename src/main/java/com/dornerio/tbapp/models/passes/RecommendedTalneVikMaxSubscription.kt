package com.dornerio.tbapp.models.passes

import com.dornerio.tbapp.model.passes.MeldaVex

import com.dornerio.tbapp.models.pageScreen.PassesPageData

/**
 * isSelected and meldaVex are mutable, so instances change in place.
 */
data class RecommendedTalneVikMaxSubscription(
    var isSelected: Boolean,
    var meldaVex: MeldaVex,
    val pitchDetails: PassesPageData?
)
