package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Even success is nullable, so check data and message independently of it.
 */
@Keep
data class GetChosenOptionalSectionResponseBody(
    @c_2("curTime")
    val curTime: String?,
    @c_2("data")
    val data: ChosenOptionalSectionResponseBody?,
    @c_2("message")
    val message: String?,
    @c_2("success")
    val success: Boolean?
)
