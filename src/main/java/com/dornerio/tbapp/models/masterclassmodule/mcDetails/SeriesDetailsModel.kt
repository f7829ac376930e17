/*
 * Wraps one series' details: a success flag and an optional Details holding the MasterclassSeries,
 * so there are two nullable levels.
 */
package com.dornerio.tbapp.models.masterclassmodule.mcDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A masterclass series' details response.
 */
@Keep
data class SeriesDetailsModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val details: Details?
) {
    /**
     * A caller reaches the series only through details?.masterclassSeries, since either level can
     * be null.
     */
    @Keep
    data class Details(
        @SerializedName("masterclassSeries")
        val masterclassSeries: MasterclassSeries?
    )
}
