package com.dornerio.tbapp.models.supergroup.bannerDetails

import androidx.annotation.Keep

/**
 * One banner of a super group: its image, deeplink, the product it promotes and its timer.
 */
@Keep
data class Banner(
    val key: String?,
    val image: String?,
    val url: String?,
    val deeplink: String?,
    val productId: String?,
    val productName: String?,
    val promotionName: String?,
    val promotionType: String?,
    val timerActive: String?,
    val timerStartTime: String?,
    val timerEndTime: String?,
    val timerText: String?
)
