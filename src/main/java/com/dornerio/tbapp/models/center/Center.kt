/*
 * Pairs a center's id with the URL of its banner image.
 */
package com.dornerio.tbapp.models.center

import androidx.annotation.Keep

@Keep
data class Center(
    val id: String,
    val bannerUrl: String,
)
