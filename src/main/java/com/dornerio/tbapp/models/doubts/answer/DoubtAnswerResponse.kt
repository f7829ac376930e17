package com.dornerio.tbapp.models.doubts.answer

import androidx.annotation.Keep

import app.json.annotations.c_2

/**
 * Wraps the answers payload; check success and a non-null data before reading.
 */
@Keep
data class DoubtAnswerResponse(

        @c_2("curTime")
        val curTime: String? = "",

        @c_2("data")
        val data: Data?,

        @c_2("success")
        val success: Boolean? = false,

        @c_2("message")
        val message: String? = ""
)
