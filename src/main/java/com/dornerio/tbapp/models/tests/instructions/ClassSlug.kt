package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Prefix and suffix are each nullable and read from separate keys.
 */
@Keep
data class ClassSlug(
    @c_2("prefix")
    val prefix: String?,
    @c_2("suffix")
    val suffix: String?
)
