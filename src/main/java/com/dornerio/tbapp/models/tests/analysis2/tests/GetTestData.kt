package com.dornerio.tbapp.models.tests.analysis2.tests

import com.google.gson.annotations.SerializedName

/**
 * Only data lacks a default, so it must be present; other fields fall back to empty or false.
 */
data class GetTestData(

        @field:SerializedName("curTime")
        val curTime: String = "",

        @field:SerializedName("data")
        val data: Data,

        @field:SerializedName("success")
        val success: Boolean = false,

        @field:SerializedName("message")
        val message: String = ""
)
