package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * All three fields are nullable; a missing flag is not the same as false.
 */
@Keep
data class CutOffs(
    @c_2("isAdminNotified")
    val isAdminNotified: Boolean?,
    @c_2("isSectionalCutOffsAbsent")
    val isSectionalCutOffsAbsent: Boolean?,
    @c_2("overAll")
    val overAll: OverAll?
)
