package com.dornerio.tbapp.models.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A super group (exam group) a target belongs to, as a target's properties list it.
 */
@Keep
data class SuperGroup(
    @SerializedName("title")
    val title: String?
)
