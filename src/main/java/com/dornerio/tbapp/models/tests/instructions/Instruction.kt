package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Holds one nullable value string read from the "value" key.
 */
@Keep
data class Instruction(
    @c_2("value")
    val value: String?
)
