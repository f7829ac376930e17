package com.dornerio.tbapp.models.tests.proficiencyTests.ui

/**
 * The proficiency tests block: its heading, description and test cards.
 */
data class ProficiencyTestUIModel(
    val title: String?,
    val description: String?,
    val proficiencyTestData: List<ProficiencyTestUIData>
)
