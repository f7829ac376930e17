/*
 * Gson model of an included-items section: a title with optional MockTest and OnlineCoursesX
 * parts.
 */
package com.dornerio.tbapp.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WhatIncluded(
    @SerializedName("mockTest")
    val mockTest: MockTest?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("onlineCourses")
    val onlineCourses: OnlineCoursesX?,
)
