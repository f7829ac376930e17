/*
 * Holds a quiz target parsed by Gson, where the JSON key "_id" fills id, alongside isPrimary and
 * title.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.response.quiz

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Target(
    @field:SerializedName("_id")
    val id: String,
    @field:SerializedName("isPrimary")
    val isPrimary: Boolean,
    @field:SerializedName("title")
    val title: String
)
