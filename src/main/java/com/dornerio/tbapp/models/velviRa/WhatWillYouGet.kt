package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One benefit of a course ("what will you get"): its title and image.
 */
@Keep
data class WhatWillYouGet(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("image")
    val image: String? = null
)
