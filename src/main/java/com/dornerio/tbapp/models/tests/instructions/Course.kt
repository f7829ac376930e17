package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Holds only a nullable id read from the "id" key.
 */
@Keep
data class Course(
    @c_2("id")
    val id: String?
)
