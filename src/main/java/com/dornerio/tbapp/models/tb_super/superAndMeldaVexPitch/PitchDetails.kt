/*
 * Maps a pitch configuration JSON object; every field is nullable, so keys absent from the JSON
 * leave nulls.
 */
package com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch

import androidx.annotation.Keep

import com.dornerio.tbapp.models.misc.ProductPitch

import com.google.gson.annotations.SerializedName

@Keep
data class PitchDetails(

    @SerializedName("goalId")
    val goalId: String?,
    @SerializedName("_id")
    val id: String?,
    @SerializedName("isEnabled")
    val isEnabled: Boolean?,
    @SerializedName("pitch")
    val pitch: List<ProductPitch>?,
    @SerializedName("productTypes")
    val productTypes: Any?,
    @SerializedName("updatedBy")
    val updatedBy: UpdatedBy?
)
