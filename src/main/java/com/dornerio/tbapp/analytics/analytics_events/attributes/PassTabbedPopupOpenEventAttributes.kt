/*
 * Carries four required string attributes for a pass tabbed popup open event; @Keep protects it
 * from shrinking.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class PassTabbedPopupOpenEventAttributes(
    var previousScreen: String,
    var referrer: String,
    var userType: String,
    var screen: String
)
