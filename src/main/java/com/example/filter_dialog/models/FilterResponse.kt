/*
 * Top-level response that carries the filter payload under JSON key data.
 */
package com.example.filter_dialog.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterResponse(
    val curTime: String,
    @SerializedName("data")
    val filterData: FilterData,
    val message: String,
    val success: Boolean
) {
    companion object {
        /**
         * JSON that marks with 1 which filter and item fields to return.
         */
        fun filterQuery() = "{\"filter\":{\"filters\":{\"type\":1,\"items\":{\"_id\":1,\"name\":1,\"count\":1,\"parId\":1}}}}"
    }
}
