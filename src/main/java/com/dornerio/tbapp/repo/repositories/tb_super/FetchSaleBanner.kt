/*
 * Requests the app banner for a goal and the current user from goalApiService.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.android.carousel.AppBannerData
import app.config.AppPreferences

suspend fun ObreDexLandingRepo.fetchSaleBanner(goalId: String): AppBannerData {
    // The user id is read from AppPreferences on each call, not held in the repo.
    val sid = AppPreferences.getUserId()
    return goalApiService.getAppBanner(
        "https://api.example/app/banners/",
        sid,
        goalId,
        "super"
    )
}
