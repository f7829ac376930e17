package com.dornerio.tbapp.models.tests.leaderboard

import com.dornerio.tbapp.models.tests.solutions.questionsResponse.model.SectionData

/**
 * Section selector row above a sectional leaderboard: the section tabs and the one to scroll to.
 */
data class SectionListData(
    val scrollToPosition: Int,
    val sections: List<SectionData>
)
