/*
 * Holds an image URL alongside client and theme strings, all three required.
 */
package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep

@Keep
data class ProductPitchImages(
    val url: String,
    val client: String,
    val theme: String
)
