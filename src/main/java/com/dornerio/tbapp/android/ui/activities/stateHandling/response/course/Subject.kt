package com.dornerio.tbapp.android.ui.activities.stateHandling.response.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as AlternateNames

@Keep
data class Subject(
        @field:AlternateNames("id")
        val id: String?,
        @field:AlternateNames("name")
        val name: String?
)
