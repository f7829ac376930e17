package com.dornerio.tbapp.android.ui.activities.stateHandling.response.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as AlternateNames

/**
 * Unlike the course models, these fields are non-null. The JSON key "_id" maps onto id here.
 */
@Keep
data class Target(
    @field:AlternateNames("_id")
    val id: String,
    @field:AlternateNames("isPrimary")
    val isPrimary: Boolean,
    @field:AlternateNames("title")
    val title: String
)
