package com.dornerio.tbapp.models.meldavex

import com.dornerio.tbapp.model.passes.MeldaVex

/**
 * The recommended-pass card of the passes page: the offer image, the colour of its button and the
 * pass it recommends.
 */
data class RecommendedGlobalPass(
    val imageUrl: String,
    val colorCTA: String,
    val bestPass: MeldaVex
)
