/*
 * Mutable attributes for a test series category explore event; each of the five fields defaults to
 * an empty string.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class TestSeriesCategoryExploreActivityEventAttributes(
    var category: String = "",
    var userType: String = "",
    var categoryName: String = "",
    var type: String = "",
    var testSeriesName: String = ""
) {
    /**
     * Category and Type nest here, each with an empty companion object.
     */
    companion object Constants {
        class Category {
            companion object
        }

        class Type {
            companion object
        }
    }
}
