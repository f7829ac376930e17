/*
 * Saves the doubt goal bundle to app preferences when invoked, with no network call and the
 * coroutine scope unused.
 */
package com.dornerio.tbapp.repo.repositories

import app.config.AppPreferences
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import kotlinx.coroutines.CoroutineScope

class SetDoubtGoalLambda(private val bundle: DoubtGoalBundle) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        AppPreferences.saveDoubtGoalData(bundle)
    }
}
