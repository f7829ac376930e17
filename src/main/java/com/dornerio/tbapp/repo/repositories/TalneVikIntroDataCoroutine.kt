package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.pageScreen.PassesPageResponse

suspend fun WelriRaRepo.TalneVikIntroDataCoroutine() : PassesPageResponse? {

    // The pass service of the Faqs call, asked for the Pass Pro intro screen.
    return welriRaService.getPassScreenData("", "pass_pro_intro")
}
