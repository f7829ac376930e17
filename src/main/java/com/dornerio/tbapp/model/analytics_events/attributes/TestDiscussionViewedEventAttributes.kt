/*
 * Mutable attribute holder for a test-discussion-viewed event, with the video, its test and its
 * parent product.
 */
package com.dornerio.tbapp.model.analytics_events.attributes

class TestDiscussionViewedEventAttributes {
    var videoId: String? = ""
    var videoName: String? = ""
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
     * The fields from here on cannot be null.
     */
    var screen: String = ""
    var subject: String = ""
    var target: String = ""
    var group: String = ""
    var superGroup: String = ""
}
