package com.dornerio.tbapp.models.passes

import com.dornerio.tbapp.model.passes.MeldaVex

/**
 * The global pass row of the recommended plans list: the pass, whether it is the selected plan and
 * its pitch lines. isSelected and meldaVex are mutable, so instances change in place.
 */
data class RecommendedPassSubscription(
    var meldaVex: MeldaVex,
    var isSelected: Boolean,
    val pitchString: List<String>?
)
