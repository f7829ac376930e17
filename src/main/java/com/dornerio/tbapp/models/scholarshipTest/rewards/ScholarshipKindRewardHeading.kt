package com.dornerio.tbapp.models.scholarshipTest.rewards

/** The heading of a reward in kind: the prize won, as the summary words it. */
data class ScholarshipKindRewardHeading(
    val prize: String
)
