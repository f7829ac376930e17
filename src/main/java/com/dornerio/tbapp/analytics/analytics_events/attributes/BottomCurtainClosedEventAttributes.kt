package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

/**
 * This class is responsible for containing attributes of the Bottom Curtain Closed event.
 * @param goalID : id of the user's main goal
 * @param goalName : name of the user's main goal
 * @param productID : id of the product seen
 * @param productName : name of the product seen
 * @param type : type of the product seen
 * @param screen : screen where the bottom curtain was viewed
 * */
@Keep
data class BottomCurtainClosedEventAttributes(
    var goalID: String = "",

    var goalName: String = "",

    var productID: String = "",

    var productName: String = "",

    var type: String = "",

    var screen: String = ""
)
