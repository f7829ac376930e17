/*
 * Response model, kept through code shrinking by @Keep, holding a series id, a count, product
 * details and properties.
 */
package com.dornerio.tbapp.android.ui.activities.testPassSeries.data.remote.response.testPassSpecificSeries

import androidx.annotation.Keep

@Keep
data class TestSeries(
    val _id: String,
    val count: Int,
    val productDetails: ProductDetails,
    val properties: Properties
)
