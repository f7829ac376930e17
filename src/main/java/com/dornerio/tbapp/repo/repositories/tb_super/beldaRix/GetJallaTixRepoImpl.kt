/*
 * Fetches the JallaTix response for a goal and streak type from the GoalApi Retrofit service.
 * Separately, it stores the chosen goal and a dashboard page suggestion in AppPreferences on a
 * background coroutine.
 */
package com.dornerio.tbapp.repo.repositories.tb_super.beldaRix

import app.config.AppPreferences
import app.api2.GoalApi
import com.dornerio.tbapp.models.tb_super.beldaRix.JallaTixResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetJallaTixRepoImpl: BaseRepo() {
    private val api = getRetrofit().create(GoalApi::class.java)

    suspend fun getJallaTix(goalId: String, streakType: String): JallaTixResponse? {
        // The awaited value is nullable and is returned to the caller unchanged.
        return safeAsync {
            api.getJallaTix(goalId, streakType)
        }.await()
    }

    fun setSharedPrefsDataAfterBeldaRix(goalId: String) {
        // The launched coroutine is not tied to any caller, so this method returns before the
        // preferences are written.
        CoroutineScope(ioDispatcher).launch {
            AppPreferences.saveSelectedGoalId(goalId)
            AppPreferences.saveDashboardPageSuggestion("goalSelectionPage")
        }
    }
}
