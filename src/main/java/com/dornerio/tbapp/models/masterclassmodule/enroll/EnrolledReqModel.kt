package com.dornerio.tbapp.models.masterclassmodule.enroll

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of an enrollment or activity post for a masterclass series or lesson.
 */
@Keep
data class EnrolledReqModel(
    @SerializedName("enroll")
    val enroll: Boolean,
    @SerializedName("unroll")
    val unroll: Boolean,
    @SerializedName("visited")
    val visited: Boolean
)
