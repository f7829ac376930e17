/*
 * Top-level transactions response: success flag, server time, and the Data holding the list. Every
 * field may be null.
 */
package com.dornerio.tbapp.models.payment.transaction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionData(
        @SerializedName("curTime")
        val curTime: String?,
        @SerializedName("data")
        val data: Data?,
        @SerializedName("success")
        val success: Boolean?
)
