/*
 * Holds one instructor entry from the instructors array of ClassProperties, with nullable id, name
 * and short and full biography text.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.response.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Instructor(
        @field:SerializedName("fullBio")
        val fullBio: String?,
        @field:SerializedName("id")
        val id: String?,
        @field:SerializedName("name")
        val name: String?,
        @field:SerializedName("shortBio")
        val shortBio: String?
)
