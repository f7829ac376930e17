/*
 * Reads a landing-sequence configuration from welriRaService; only the second string differs from
 * WelriRaStaticPointersCoroutine.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.dashboard.config.ComponentOrderConfigurationResponse

/*
    Fetches the "welriRaGoalStrings" configuration.
* */
suspend fun WelriRaRepo.WelriRaGoalStringsCoroutine(): ComponentOrderConfigurationResponse? {

    return welriRaService.getWelriRaLandingSequence("", "welriRaGoalStrings")
}
