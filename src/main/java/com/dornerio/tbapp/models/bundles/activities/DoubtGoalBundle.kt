package com.dornerio.tbapp.models.bundles.activities

/** The goal a doubt is asked under: its id and title. */
data class DoubtGoalBundle(
    var goalId: String,
    var goalTitle: String
)
