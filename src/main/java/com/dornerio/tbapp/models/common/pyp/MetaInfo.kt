package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import app.json.annotations.AlternateNames

/**
 * Both fields stay null when the payload omits them.
 */
@Keep
data class MetaInfo(
    @field:AlternateNames("courseVariant") var courseVariant: CourseVariant?,
    @field:AlternateNames("testSeriesSection") var testSeriesSection: List<TestSeriesSection>?
)
