package com.dornerio.tbapp.models.tests.solutions.questionsResponse.model

/**
 * A section tab (id and name) of the sectional views; selected marks the one shown.
 */
data class SectionData(
    val id: String,
    val name: String
) {
    var selected: Boolean = false
}
