package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Holds one nullable type string read from the "type" key.
 */
@Keep
data class MetaData(
    @c_2("type")
    val type: String?
)
