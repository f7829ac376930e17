/*
 * Holds whole-number current and old cost, a list of feature texts and a syllabus flag.
 */
package com.dornerio.tbapp.android.ui.activities.testPassSeries.data.remote.response.testPassSpecificSeries

import androidx.annotation.Keep

@Keep
data class ProductDetails(
    val cost: Int,
    val features: List<String>,
    val oldCost: Int,
    val showSyllabus: Boolean
)
