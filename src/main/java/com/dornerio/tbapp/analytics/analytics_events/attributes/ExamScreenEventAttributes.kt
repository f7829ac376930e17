/*
 * Immutable analytics payload for exam screen events: only screen is required, and eventName is
 * the one mutable field.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class ExamScreenEventAttributes (
    val screen: String,
    val clickText: String = "",
    val category: String = "",
    var eventName: String = ""
)
