/*
 * Gson parses one cutoff band: a category with lower and upper score bounds, any of which may be
 * null.
 */
package com.dornerio.tbapp.models.tests.analysis2.tests

import com.google.gson.annotations.SerializedName

data class CutOffsItem(

    @field:SerializedName("upperBound")
    var upperBound: Float?,

    @field:SerializedName("lowerBound")
    var lowerBound: Float?,

    @field:SerializedName("category")
    var category: String?,
)
