package com.dornerio.tbapp.models.goalPreferences

import app.json.annotations.AlternateNames

/**
 * Only goalIds lacks a default, so construction must always supply it; hasSubmitted starts false.
 */
data class GoalPreferencesStatusClass(
    @AlternateNames("hasSubmitted")
    var hasSubmitted: Boolean = false,
    @AlternateNames("goalIds")
    var goalIds: java.util.ArrayList<String>
)
