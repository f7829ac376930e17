package com.dornerio.tbapp.models.testbookSelect.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A response that carries only its success flag.
 */
@Keep
data class EmptyResponse(
    @SerializedName("success")
    val success: Boolean?
)
