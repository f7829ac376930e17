/*
 * Gson maps the response's data key onto AllEducatorPageData, which is null when absent.
 */
package com.dornerio.tbapp.models.tb_super.faculty

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllEducatorsResponse(
    @SerializedName("data")
    val data: AllEducatorPageData? = null
)
