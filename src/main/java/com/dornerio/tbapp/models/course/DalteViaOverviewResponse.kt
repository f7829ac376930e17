/*
 * Gson reply for a course overview; success and the data wrapper may each be null, so callers
 * check both before reading classes.
 */
package com.dornerio.tbapp.models.course

import androidx.annotation.Keep
import com.dornerio.tbapp.model.course.Product
import com.google.gson.annotations.SerializedName

/**
 * The overview of a course: its classes.
 */
@Keep
data class DalteViaOverviewResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: Data?
) {
    /**
     * Wraps the overview's class list, which may be null or empty.
     */
    @Keep
    data class Data(
        @SerializedName("classes")
        val classes: List<Product>?
    )
}
