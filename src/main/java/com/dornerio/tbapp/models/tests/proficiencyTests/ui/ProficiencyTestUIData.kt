package com.dornerio.tbapp.models.tests.proficiencyTests.ui

import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.tests.proficiencyTests.api.ExtraFeatures

/**
 * One proficiency test card: languages is the short list shown on the card, allLanguages the full
 * comma-separated list shown in the popup when there are more than two.
 */
class ProficiencyTestUIData(
    val title: String,
    val questionCount: Int,
    val duration: Int,
    languages: String,
    hasMoreLanguages: Boolean,
    allLanguages: String,
    extraFeatures: ExtraFeatures?,
    test: TestSeriesSectionTest,
    val isTestAttempted: Boolean
) {
    val language: String = languages
    val showLanguagePopUp: Boolean = hasMoreLanguages
    val allLanguagesCommaSeparated: String = allLanguages
    val features: ExtraFeatures? = extraFeatures
    val testSeriesSectionTest: TestSeriesSectionTest = test
}
