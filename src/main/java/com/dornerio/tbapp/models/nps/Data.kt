/*
 * Holds the payload of an NPS response: feedback count, forms and display flags. title and journey
 * carry no annotation, so Gson matches them by property name.
 */
package com.dornerio.tbapp.models.nps

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @field:SerializedName("feedbacksCount")
    val feedbacksCount: Int,
    @field:SerializedName("forms")
    val forms: List<Form>?,
    @field:SerializedName("showForm")
    var showForm: Boolean,
    @field:SerializedName("showPopup")
    var showPopup: Boolean,
    val title: String?,
    val journey: Int?
)
