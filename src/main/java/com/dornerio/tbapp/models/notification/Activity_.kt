package com.dornerio.tbapp.models.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One activity inside a notification group: what it says, where its action leads, and its CTAs.
 */
@Keep
data class Activity_(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("verb")
    val verb: String?,
    @field:SerializedName("object")
    val objectX: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("text")
    val text: String?,
    @field:SerializedName("icon")
    val icon: String?,
    @field:SerializedName("action")
    val action: String?,
    @field:SerializedName("on")
    val on: String?,
    @field:SerializedName("ctas")
    val ctas: List<Cta?>?
)
