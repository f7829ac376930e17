package com.dornerio.tbapp.repo.repositories.tb_super

import app.config.AppPreferences

/**
 * Banners are fetched for the current user and goal, scoped to the "super" placement.
 */
suspend fun ObreDexLandingRepo.fetchSaleBanner(sid: String?) =
    superCommonService.getAppBanner(
        url = "https://api.example/app/banners/",
        userId = AppPreferences.getUserId(),
        goalId = sid,
        where = "super"
    )
