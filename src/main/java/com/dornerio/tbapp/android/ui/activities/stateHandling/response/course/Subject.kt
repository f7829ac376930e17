package com.dornerio.tbapp.android.ui.activities.stateHandling.response.course

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

@Keep
data class Subject(
        @field:AlternateNames("id")
        val id: String?,
        @field:AlternateNames("name")
        val name: String?
)
