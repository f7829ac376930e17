/*
 * Top-level practice courses response; Gson fills practiceCourseData from the JSON key data and
 * the other fields from matching names.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.practice.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PracticeCoursesResponse(val curTime: String,
    @SerializedName("data") val practiceCourseData: PracticeCourseData,
    val success: Boolean)
