/*
 * Holds one entry of the subjects array in ClassProperties; id and name stay null when absent.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.response.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Subject(
        @field:SerializedName("id")
        val id: String?,
        @field:SerializedName("name")
        val name: String?
)
