/*
 * Pairs a Meta and an Og value; Meta is imported from another package's models.
 */
package com.dornerio.tbapp.models.common

import androidx.annotation.Keep

import com.example.modelapp.models.common.Meta

@Keep
data class Seo(
    val meta: Meta,
    val og: Og
)
