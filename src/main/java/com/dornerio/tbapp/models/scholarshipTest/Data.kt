/*
 * Payload inside a scholarship-test reply, pairing the registeredTests strings with full
 * TestSeriesSectionTest entries.
 */
package com.dornerio.tbapp.models.scholarshipTest

import androidx.annotation.Keep
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.google.gson.annotations.SerializedName

/**
 * Both lists may be null; only tests can be reassigned after parsing.
 */
@Keep
data class Data(
    @SerializedName("registeredTests")
    val registeredTests : List<String>?,
    @SerializedName("tests")
    var tests: List<TestSeriesSectionTest>?
)
