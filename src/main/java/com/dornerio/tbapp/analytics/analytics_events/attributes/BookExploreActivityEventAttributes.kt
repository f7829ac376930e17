/*
 * Holds the six string attributes of a book explore event in one mutable data class.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class BookExploreActivityEventAttributes(

    var category: String,

    var clickText: String,

    var userType: String,

    var superGroup: String,

    var screen: String,

    var productID: String

) {
    companion object Constants {
        class Category {
            companion object {
            }
        }
    }
}
