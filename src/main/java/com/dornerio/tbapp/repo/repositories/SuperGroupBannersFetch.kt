/*
 * Fetches super group banners for the fixed platform type tbSelectBanner and returns the response
 * as is.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.supergroup.bannerDetails.SuperGroupBannerResponse

class SuperGroupBannersFetch(private val repo: TestBookSelectRepo) {
    suspend operator fun invoke(): SuperGroupBannerResponse? {
        return repo.getSuperGroupBanners(
            platformType = "tbSelectBanner"
        )
    }
}
