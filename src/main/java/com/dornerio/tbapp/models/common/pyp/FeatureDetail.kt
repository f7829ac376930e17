/*
 * Wraps one nullable type string, read from the JSON key "type".
 */
package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FeatureDetail(
    @field:SerializedName("type") var type: String?
)
