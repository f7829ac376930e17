/*
 * Carries the category, target and subject identifiers of an explore-activity event as a data
 * class, so the generated equals and copy use all four mutable fields.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class WAILandingPageExploreActivityEventAttributes(
        var category: String,

        var targetName: String,

        var targetId: String,

        var subjectId: String
) {
    companion object Constants {
        class Category {

            companion object
        }
    }
}
