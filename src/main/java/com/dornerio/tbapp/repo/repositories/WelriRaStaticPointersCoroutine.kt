/*
 * Reads the welriRaPointer landing-sequence configuration via welriRaService, returning the
 * nullable response untouched.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.dashboard.config.ComponentOrderConfigurationResponse

suspend fun WelriRaRepo.WelriRaStaticPointersCoroutine(): ComponentOrderConfigurationResponse? {

    return welriRaService.getWelriRaLandingSequence("", "welriRaPointer")
}
