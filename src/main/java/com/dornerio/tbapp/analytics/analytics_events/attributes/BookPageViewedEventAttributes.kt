/*
 * Holds the attributes of a book page view, including a pre-order flag, as mutable properties.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class BookPageViewedEventAttributes(

    var productId: String,

    var productName: String,

    var previousPage: String,

    var isPreOrder: Boolean,

    var superGroup: String

)
