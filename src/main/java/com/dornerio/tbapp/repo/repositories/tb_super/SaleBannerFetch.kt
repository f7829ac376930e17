/*
 * Fetches the app banner for the current user and one goal from a fixed banner endpoint, each time
 * it is invoked.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.android.carousel.AppBannerData
import app.config.AppPreferences

internal class SaleBannerFetch(private val repo: ObreDexLandingRepo, private val goalId: String) {
    suspend operator fun invoke(): AppBannerData {
        // The user id is read at call time, not at construction.
        val sid = AppPreferences.getUserId()
        return repo.superCommonService.getAppBanner(
            baseUrl = "https://banners.example/app/banners/",
            userId = sid,
            goalId = goalId,
            pageName = "super"
        )
    }
}
