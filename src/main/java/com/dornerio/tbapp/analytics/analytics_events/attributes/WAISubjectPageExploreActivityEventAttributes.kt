/*
 * Holds four mutable strings like the landing-page attributes, plus a chapter id, and all five
 * take part in the generated equals, hashCode and copy.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class WAISubjectPageExploreActivityEventAttributes(
        var category: String,

        var targetName: String,

        var targetId: String,

        var subjectId: String,

        var chapterId: String
) {
    companion object Constants {
        class Category {
            companion object
        }
    }
}
