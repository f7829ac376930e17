/*
 * Gson model: a class summary read from the JSON key "class", plus a module count and a
 * purchase-through string.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.selvoLia.dashboard.ClassSummary

data class ClassProgressData(
    @SerializedName("class")
    val classes: ClassSummary,
    val moduleCount: Int,
    val canPurchaseThrough: String
)
