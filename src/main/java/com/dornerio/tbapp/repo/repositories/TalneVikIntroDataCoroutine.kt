package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.pageScreen.PassesPageResponse

suspend fun WelriRaRepo.TalneVikIntroDataCoroutine() : PassesPageResponse? {

    // Unlike the Faqs call, this goes through service, not welriRaService.
    return service.getTalneVikIntroData()
}
