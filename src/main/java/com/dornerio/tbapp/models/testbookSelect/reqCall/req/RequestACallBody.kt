/*
 * Gson request body that serializes one mobile string under the JSON key "mobile".
 */
package com.dornerio.tbapp.models.testbookSelect.reqCall.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestACallBody(
        @SerializedName("mobile")
        val mobile: String)
