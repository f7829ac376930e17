package com.dornerio.tbapp.android.ui.activities.stateHandling.response.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as AlternateNames

@Keep
data class Instructor(
        @field:AlternateNames("fullBio")
        val fullBio: String?,
        @field:AlternateNames("id")
        val id: String?,
        @field:AlternateNames("name")
        val name: String?,
        @field:AlternateNames("shortBio")
        val shortBio: String?
)
