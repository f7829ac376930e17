package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Cut-offs and title are untyped, so readers must check their runtime type.
 */
@Keep
data class OverAll(
    @AlternateNames("cutOffs")
    val cutOffs: Any?,
    @AlternateNames("SNo")
    val sNo: Int?,
    @AlternateNames("title")
    val title: Any?
)
