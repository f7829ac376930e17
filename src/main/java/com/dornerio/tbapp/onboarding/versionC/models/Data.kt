/*
 * Gson-mapped holder for the super group list carried in the exam category response.
 */
package com.dornerio.tbapp.onboarding.versionC.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.onboarding.models.SuperGroup

@Keep
data class Data(
    @SerializedName("superGroup")
    val superGroup: List<SuperGroup>
)
