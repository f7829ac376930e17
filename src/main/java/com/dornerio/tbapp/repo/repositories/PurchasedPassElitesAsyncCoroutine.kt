/*
 * Extension on WelriRaRepo that forwards to welriRaService.getWelriRaProgress and returns its
 * nullable BaseResponse unchanged.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

// Purchased pass elites

suspend fun WelriRaRepo.PurchasedPassElitesAsyncCoroutine(): BaseResponse<WelriRaData>? {

    return welriRaService.getWelriRaProgress()
}
