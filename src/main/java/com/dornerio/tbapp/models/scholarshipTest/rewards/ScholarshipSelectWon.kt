package com.dornerio.tbapp.models.scholarshipTest.rewards

/** The card of a Select course discount won in a scholarship test, with the rewards it shows. */
data class ScholarshipSelectWon(
    val rewards: ScholarshipRewards?
)
