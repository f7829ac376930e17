/*
 * Mutable attribute holder for a tips-and-tricks-viewed event, naming the video, question and test
 * and their parent product.
 */
package com.dornerio.tbapp.model.analytics_events.attributes

class TipsTricksViewedEventAttributes {
    var videoId: String? = ""
    var videoName: String? = ""
    var questionId: String? = ""
    var questionType: String? = ""
    var testId: String? = ""
    var parentProductCategory: String? = ""
    var parentProductType: String? = ""
    var parentProductName: String? = ""
    var parentProductId: String? = ""
    /**
     * Held as a nullable string, not a Boolean.
     */
    var isParentFree: String? = ""
    /**
     * These fields are non-null strings that default to empty.
     */
    var module = ""
    var screen = ""
    var subject = ""
    var target = ""
    var group = ""
    var superGroup = ""
}
