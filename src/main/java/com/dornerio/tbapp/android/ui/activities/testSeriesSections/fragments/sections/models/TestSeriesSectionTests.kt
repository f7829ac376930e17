/*
 * Holds the "tests" array of a section response, bound into a mutable ArrayList of
 * TestSeriesSectionTest items.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models

import androidx.annotation.Keep

import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

import com.google.gson.annotations.SerializedName

@Keep
data class TestSeriesSectionTests(
    @SerializedName("tests")
    val tests: ArrayList<TestSeriesSectionTest>
)
