/*
 * Mutable holder pairing a TargetSuperGroup with a banner position and a counter.
 */
package com.dornerio.tbapp.models.dashboard

import com.dornerio.tbapp.models.supergroup.bannerDetails.TargetSuperGroup

data class LoopingBannerPagerPosition(
    var supergroup: TargetSuperGroup,
    var bannerPosition: Int,
    var positionCounter: Int
)
