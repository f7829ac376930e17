/*
 * Carries the chosen test, a flag for showing instructions first, and a label defaulting to empty.
 */
package com.dornerio.tbapp.models.tests.startbundles

import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

data class TestQuestionsActivityBundle(
    var testSeries: TestSeriesSectionTest,
    var showInstructions: Boolean,
    var label: String = ""
)
