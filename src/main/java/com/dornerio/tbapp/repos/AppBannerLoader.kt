/*
 * Fetches test-tab banner data through the repo's banner repository for the student stored in
 * preferences.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.android.carousel.AppBannerData
import app.config.AppPreferences

class AppBannerLoader(
    private val repo: ExploreTestSeriesRepo
) {
    suspend operator fun invoke(): AppBannerData? {
        val appBannerRepo = repo.appBannerRepo
        // A stored student with no id is sent as an empty string.
        val userId = AppPreferences.createStudentFromPrefs()._id ?: ""
        return appBannerRepo.getTestTabBannersData(userId)
    }
}
