/*
 * Pairs a nullable, mutable id with a zero-default position.
 */
package com.dornerio.tbapp.models.tests.leaderboard

data class SectionViewData(
        var id: String? = null,
        val position: Int = 0
)
