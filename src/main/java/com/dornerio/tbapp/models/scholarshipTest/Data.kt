package com.dornerio.tbapp.models.scholarshipTest

import androidx.annotation.Keep
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import app.json.annotations.c_2

/**
 * registeredTests holds test ids as strings; tests is var, so callers may replace the list after
 * parsing.
 */
@Keep
data class Data(
    @c_2("registeredTests")
    val registeredTests : List<String>?,
    @c_2("tests")
    var tests: List<TestSeriesSectionTest>?
)
