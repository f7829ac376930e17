/*
 * Gson fills this online-courses section from JSON, where counts arrive as nullable strings rather
 * than numbers and each content list stays null when its key is absent.
 */
package com.dornerio.tbapp.models.pageScreen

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
