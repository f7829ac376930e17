/*
 * Pairs a title with one MockTest and one OnlineCoursesX, read from the JSON keys mockTest and
 * onlineCourses.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WhatIncluded(
    @SerializedName("mockTest")
    val mockTest: MockTest?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("onlineCourses")
    val onlineCourses: OnlineCoursesX?
)
