/*
 * Mutable string fields describing a viewed bottom curtain, each defaulting to empty.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

/**
 * Kept intact under code shrinking.
 */
@Keep
data class BottomCurtainViewedEventAttributes(
    var goalID : String = "",
    var goalName : String = "",
    var productID : String = "",
    var productName: String ="",
    var type : String = "",
    var screen: String =""
    )
