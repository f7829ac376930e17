/*
 * Fetches the welriRaScreen page through the same getPassScreenData call the intro screens use.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.pageScreen.PassesPageResponse

suspend fun WelriRaRepo.WelriRaFaqsCoroutine() : PassesPageResponse? {
    return welriRaService.getPassScreenData("", "welriRaScreen")
}
