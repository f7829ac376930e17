/*
 * Mutable holder pairing an AppBannerData with a banner position and a counter.
 */
package com.dornerio.tbapp.models.dashboard

import com.dornerio.tbapp.android.carousel.AppBannerData

data class LoopingPagerPosition(
    var appBannerData: AppBannerData,
    var bannerPosition: Int,
    var positionCounter: Int
)
