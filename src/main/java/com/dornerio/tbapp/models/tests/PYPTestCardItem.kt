package com.dornerio.tbapp.models.tests

/**
 * Previous-year-papers card on the analysis: the target's name, the total and the target's paper
 * counts, and the screen it is shown from.
 */
data class PYPTestCardItem(
    val targetName: String?,
    val totalPypCount: Int,
    val targetPypCount: Int,
    val from: String
)
