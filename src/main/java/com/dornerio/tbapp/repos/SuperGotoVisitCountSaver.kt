package com.dornerio.tbapp.repos

import app.config.AppPreferences

class SuperGotoVisitCountSaver(
    private val goalId: String,
    private val count: Int
) {
    suspend fun run() {
        // A blank goal id falls back to the currently selected goal.
        val goal = if (goalId.isBlank()) AppPreferences.getSelectedGoalId() else goalId
        // Nothing is saved when neither the given nor the selected goal id is usable.
        if (!goal.isNullOrBlank()) {
            AppPreferences.saveSuperGotoGoalPageOnStartCount(goal, count)
        }
    }
}
