package com.dornerio.tbapp.models.scholarshipTest.rewards

/** The heading over a won reward; type names the product kind won ("MeldaVex", "Select"). */
data class ScholarshipRewardWonHeading(
    val type: String
)
