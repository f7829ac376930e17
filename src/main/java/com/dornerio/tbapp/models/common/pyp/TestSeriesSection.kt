package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Fields are nullable, so a section missing from the JSON yields null rather than failing to
 * parse.
 */
@Keep
data class TestSeriesSection(
    @AlternateNames("count")
    var count: Int?,
    @AlternateNames("section")
    var section: String?
)
