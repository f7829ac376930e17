/*
 * Pairs a center id with a banner URL, without Center's @Keep annotation.
 */
package com.dornerio.tbapp.models.center

data class CentersBannerUiModel(
    val centerId: String,
    val bannerUrl: String,
)
