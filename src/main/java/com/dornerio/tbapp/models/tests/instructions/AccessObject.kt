package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Wraps a single nullable access value, so callers must handle null.
 */
@Keep
data class AccessObject(
    @c_2("access")
    val access: Access?
)
