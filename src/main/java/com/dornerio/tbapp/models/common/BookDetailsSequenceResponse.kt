/*
 * Wraps a nullable list of SequenceItemData read from the JSON key "sequence".
 */
package com.dornerio.tbapp.models.common

import com.google.gson.annotations.SerializedName

data class BookDetailsSequenceResponse(
    @SerializedName("sequence")
    var sequence: List<SequenceItemData>? = null
)
