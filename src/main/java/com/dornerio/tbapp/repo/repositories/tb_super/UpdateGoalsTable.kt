/*
 * Increments a goal's stored visit count and saves it with the current session count, but only
 * when asked.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import app.config.AppPreferences
import com.dornerio.tbapp.models.SuperGoalsGenericTable

suspend fun ObreDexLandingRepo.updateGoalsTable(shouldUpdateGoalPackVisitedCount: Boolean, sid: String) {
    if (shouldUpdateGoalPackVisitedCount) {
        val superGoalsGenericTable = superGoalsGenericDao.findByGoalId(sid)
        // A goal without a stored row starts counting from one
        var visitedCount = (superGoalsGenericTable?.superPackVisitedCount ?: 0) + 1
        // Example: a stored count of 3 is written as 4, together with the current session count
        // from AppPreferences.
        superGoalsGenericDao.insert(
            SuperGoalsGenericTable(
                sid,
                visitedCount,
                AppPreferences.getSessionCount()
            )
        )
    }
}
