/*
 * Holds an optional list of tests, which stays null until assigned.
 */
package com.dornerio.tbapp.models.welriRa

import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

data class CalviVikData(
        var listOfTests: List<TestSeriesSectionTest>? = null
)
