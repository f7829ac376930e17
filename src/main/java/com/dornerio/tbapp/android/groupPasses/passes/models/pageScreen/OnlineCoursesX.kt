/*
 * Gson model of an online course block, shaped like MockTest but with a course count in place of a
 * test count. Both content lists are nullable and stay null when the JSON leaves them out.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OnlineCoursesX(
    @SerializedName("courseCount")
    val courseCount: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("examCount")
    val examCount: String?,
    @SerializedName("mainContents")
    val mainContents: List<MainContent>?,
    @SerializedName("subContent")
    val subContent: List<SubContent>?
)
