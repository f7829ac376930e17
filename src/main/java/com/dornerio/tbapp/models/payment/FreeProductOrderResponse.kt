/*
 * Gson reads only the order reply's success flag, declared as a non-null Boolean.
 */
package com.dornerio.tbapp.models.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FreeProductOrderResponse(
    @SerializedName("success")
    val success: Boolean
)
