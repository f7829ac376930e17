/*
 * Holds a nullable type string and value string, read from matching JSON keys.
 */
package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Description(
    @field:SerializedName("type") var type: String?,
    @field:SerializedName("value") var value: String?
)
