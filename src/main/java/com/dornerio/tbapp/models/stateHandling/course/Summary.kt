package com.dornerio.tbapp.models.stateHandling.course

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Either part may be absent from the response and then stays null.
 */
@Keep
data class Summary(
    @field:c_2("module")
    val module: Module?,

    @field:c_2("rating")
    val rating: Rating?
)
