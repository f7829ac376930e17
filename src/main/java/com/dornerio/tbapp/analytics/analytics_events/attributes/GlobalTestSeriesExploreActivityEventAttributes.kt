/*
 * Analytics attributes for the global test series explore screen, where every field is mutable and
 * has a default except the required label.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class GlobalTestSeriesExploreActivityEventAttributes(
    var category: String = "",
    var screen: String = "",
    var userType: String = "",
    var type: String = "",
    var isEnrolled: Boolean = false,
    var bookId: String = "",
    var label: String
) {
    /**
     * Groups four nested classes under the companion named Constants. Each has an empty companion
     * object, so none of them defines a value here.
     */
    companion object Constants {
        class Screen {
            companion object
        }

        class UserType {
            companion object
        }

        class Category {
            companion object
        }

        class Type {
            companion object
        }
    }
}
