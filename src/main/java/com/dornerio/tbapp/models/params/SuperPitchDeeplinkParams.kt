/*
 * Wraps one mutable deeplink string, empty by default; @Keep keeps it through code shrinking.
 */
package com.dornerio.tbapp.models.params

import androidx.annotation.Keep

@Keep
data class SuperPitchDeeplinkParams(
    var deeplink: String = ""
)
