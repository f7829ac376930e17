/*
 * Holds mutable string attributes for a pass purchase popup event; each defaults to empty, so
 * callers may set any subset.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class PassPurchasePopupEventAttributes(
    var category: String = "",
    var screen: String = "",
    var userStage: String = "",
    var duration: String = "",
    var medium: String = "",
    var testSeriesId: String = "",
    var testSeriesTitle: String = ""
) {

    companion object Constants {

        class Category {
            companion object
        }

        class Screen {
            companion object
        }
    }
}
