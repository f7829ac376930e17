package com.dornerio.tbapp.models.tests.analysis2.analysis

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Both fields are nullable with no defaults, so callers must treat a missing average or qualifying
 * flag as unknown.
 */
@Keep
data class SectionalAnalysis(
    @c_2("average")
    var average: Average?,
    @c_2("isQualifyingSection")
    var isQualifyingSection: Boolean?,
)
