package com.dornerio.tbapp.models.scholarshipTest.rewards

/** The card of a pass discount won in a scholarship test, with the rewards it shows. */
data class ScholarshipPassWon(
    val rewards: ScholarshipRewards?
)
