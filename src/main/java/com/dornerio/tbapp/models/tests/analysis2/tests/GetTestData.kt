package com.dornerio.tbapp.models.tests.analysis2.tests

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin makes a no-argument constructor and Gson keeps the defaults
 * for keys the response leaves out: empty or false, and an empty Data for a missing data.
 */
data class GetTestData(

        @field:SerializedName("curTime")
        val curTime: String = "",

        @field:SerializedName("data")
        val data: Data = Data(null, null, null),

        @field:SerializedName("success")
        val success: Boolean = false,

        @field:SerializedName("message")
        val message: String = ""
)
