/*
 * Holds the on string and userId of an update, both nullable and read from JSON.
 */
package com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdatedBy(
    @SerializedName("on")
    val on: String?,
    @SerializedName("userId")
    val userId: String?
)
