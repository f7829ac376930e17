package com.dornerio.tbapp.models.masterclassmodule.enroll

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer to enrolling in a masterclass series.
 */
@Keep
data class EnrolledModel(
    @SerializedName("success")
    val success: Boolean
)
