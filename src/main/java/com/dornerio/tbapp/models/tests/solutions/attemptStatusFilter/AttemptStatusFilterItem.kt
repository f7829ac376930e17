/*
 * One attempt-status filter; only the checked flag and display number change.
 */
package com.dornerio.tbapp.models.tests.solutions.attemptStatusFilter

data class AttemptStatusFilterItem(
    val filterName: String,
    val isLastItem: Boolean,
    var isChecked: Boolean,
    var filterNameToShowInt: Int
)
