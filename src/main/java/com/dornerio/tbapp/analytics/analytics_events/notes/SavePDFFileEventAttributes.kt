/*
 * Wraps one mutable screen string as an event attribute, with @Keep stopping shrinking from
 * removing or renaming it.
 */
package com.dornerio.tbapp.analytics.analytics_events.notes

import androidx.annotation.Keep

@Keep
data class SavePDFFileEventAttributes(
    var screen: String,
)
