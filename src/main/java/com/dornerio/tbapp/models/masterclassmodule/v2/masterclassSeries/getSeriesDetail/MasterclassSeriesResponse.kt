/*
 * Gson maps the series-detail response: a success flag and a Data wrapper around one
 * MasterclassSeries.
 */
package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassSeries.getSeriesDetail

import androidx.annotation.Keep
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries
import com.google.gson.annotations.SerializedName

/**
 * A masterclass series requested by its id.
 */
@Keep
data class MasterclassSeriesResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: Data?
) {
    /**
     * The series sits under masterclassSeries; a missing key leaves it null.
     */
    @Keep
    data class Data(
        @SerializedName("masterclassSeries")
        val masterclassSeries: MasterclassSeries?
    )
}
