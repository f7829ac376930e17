/*
 * Groups a CourseVariant of course counts with a list of TestSeriesSection entries; Gson leaves
 * either null when its key is missing.
 */
package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MetaInfo(
    @field:SerializedName("courseVariant") var courseVariant: CourseVariant?,
    @field:SerializedName("testSeriesSection") var testSeriesSection: List<TestSeriesSection>?
)
