/*
 * Groups a call-to-action's text, deeplink and hint, all nullable, defaulting to null.
 */
package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep

@Keep
data class CTAData (
    val text : String?=null,
    val deeplink : String?=null,
    val ctaHint : String?= null
)
