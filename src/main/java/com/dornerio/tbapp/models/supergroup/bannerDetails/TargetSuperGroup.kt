package com.dornerio.tbapp.models.supergroup.bannerDetails

import androidx.annotation.Keep

/**
 * A super group with its looping banners; currentTime is set from the response's curTime once the
 * group is picked for a page.
 */
@Keep
data class TargetSuperGroup(
    val id: String?,
    val banners: List<Banner>,
    var currentTime: String = ""
)
