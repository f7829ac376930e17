/*
 * Pairs a subsection title with its question list and a grid-view flag.
 */
package com.dornerio.tbapp.models.tests.attempt

data class TestAttemptSubSectionItem(
    var subSectionTitle: String = ",",
    var subSectionQuestionList: List<Any>,
    var isGridViewItem: Boolean = false
)
