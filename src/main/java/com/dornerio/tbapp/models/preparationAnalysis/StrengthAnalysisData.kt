/*
 * Holds one entity's title, student analysis, cumulative values, strength label, rating and custom
 * comment; only entityId is required non-null.
 */
package com.dornerio.tbapp.models.preparationAnalysis

import com.google.gson.annotations.SerializedName

data class StrengthAnalysisData (
    val entityId: String,
    val title: String?,
    val studentAnalysis: StudentAnalysisData? = null,
    @SerializedName("cumulativeValues")
    val strengthCumulativeValues: StrengthCumulativeValues? = null,
    val strengthTitle: String? = null,
    val strengthRating: Int? = null,
    val customComment: String? = null
)
