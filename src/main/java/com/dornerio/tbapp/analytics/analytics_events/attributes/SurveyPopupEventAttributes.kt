/*
 * Four required string attributes for a survey popup event; @Keep exempts the class from code
 * shrinking.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class SurveyPopupEventAttributes(
    val groupID: String,
    val type: String,
    val productID: String,
    val productType: String
)
