/*
 * Mutable feedback form request parameters, each defaulting to an empty string.
 */
package com.dornerio.tbapp.models.feedback

import androidx.annotation.Keep

@Keep
data class FeedbackFormRequestParams(
    var docId: String = "",
    var collection: String = "",
    var type: String = "",
    var sessionId: String = ""
)
