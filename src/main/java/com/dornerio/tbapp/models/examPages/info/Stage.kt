package com.dornerio.tbapp.models.examPages.info

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One stage of the exam; dateToShow is not in the response: the repository builds it from the
 * first event's first date range.
 */
@Keep
data class Stage(

    @SerializedName("value")
    val value: String?,

    @SerializedName("events")
    val events: List<Event>?
) {
    var dateToShow: String? = null

    @Keep
    data class Event(
        @SerializedName("dates")
        val dates: List<Dates>?
    )

    @Keep
    data class Dates(
        @SerializedName("from")
        val from: String?,
        @SerializedName("to")
        val to: String?
    )
}
