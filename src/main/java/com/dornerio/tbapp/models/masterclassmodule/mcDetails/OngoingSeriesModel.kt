/*
 * Wraps the ongoing series answer: a success flag and a Details object whose ongoingSeries list
 * holds MasterclassSeries entries.
 */
package com.dornerio.tbapp.models.masterclassmodule.mcDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The ongoing masterclass series response.
 */
@Keep
data class OngoingSeriesModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val details: Details
) {
    /**
     * ongoingSeries is declared non-null, but Gson fills it by reflection, so an answer without
     * the key can still leave it null.
     */
    @Keep
    data class Details(
        @SerializedName("ongoingSeries")
        val ongoingSeries: List<MasterclassSeries>
    )
}
