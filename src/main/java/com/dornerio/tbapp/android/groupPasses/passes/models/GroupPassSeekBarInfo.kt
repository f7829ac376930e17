/*
 * Pairs a minimum and a maximum quantity with their discounts, all held as text.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models

import androidx.annotation.Keep

@Keep
data class GroupPassSeekBarInfo(
    val minQuantity: String,
    val minDiscount: String,
    val maxQuantity: String,
    val maxDiscount: String
)
