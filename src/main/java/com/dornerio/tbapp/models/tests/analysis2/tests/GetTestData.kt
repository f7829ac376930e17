package com.dornerio.tbapp.models.tests.analysis2.tests

import app.json.annotations.c_2

/**
 * Only data lacks a default, so it must be present; other fields fall back to empty or false.
 */
data class GetTestData(

        @field:c_2("curTime")
        val curTime: String = "",

        @field:c_2("data")
        val data: Data,

        @field:c_2("success")
        val success: Boolean = false,

        @field:c_2("message")
        val message: String = ""
)
