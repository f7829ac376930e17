/*
 * Heading, count and icon are required, the other four fields default to null, and only images can
 * be reassigned.
 */
package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep

@Keep
data class ProductPitchesNumber(
    val heading: String,
    val count: String,
    val icon: String,
    val type: String?= null,
    val deeplink: String?= null,
    val subHeading: String ?= null,
    var images: List<ProductPitchImages>? = null
)
