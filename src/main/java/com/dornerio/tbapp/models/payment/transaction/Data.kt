/*
 * Wraps the transactions list of a response, which is null when the key is absent.
 */
package com.dornerio.tbapp.models.payment.transaction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
        @SerializedName("transactions")
        val transactions: List<Transaction>?
)
