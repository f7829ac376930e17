/*
 * Gson model of one content item with a logo, a type and a value, all nullable; MockTest and
 * OnlineCoursesX hold lists of it.
 */
package com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MainContent(
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?
)
