/*
 * Wraps the masterclass categories answer: a success flag and a data object whose superGroups list
 * holds MCSuperGroup entries.
 */
package com.dornerio.tbapp.models.masterclassmodule.mcCategory

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The masterclass categories response.
 */
@Keep
data class MCSuperGroupModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val details: Data
) {
    /**
     * superGroups is nullable and mutable, so a reader must handle a missing list and can edit it
     * in place.
     */
    @Keep
    data class Data(
        @SerializedName("superGroups")
        val superGroups: MutableList<MCSuperGroup>?
    )
}
