package com.dornerio.tbapp.model.tests

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this from JSON without running Kotlin null checks, so accessDetails may still be
 * null if the key is absent.
 */
@Keep
data class StudentStats (
    @SerializedName("testsAttempted")
    var testsAttempted : Int,
    @SerializedName("accessDetails")
    var accessDetails : AccessDetails
)
