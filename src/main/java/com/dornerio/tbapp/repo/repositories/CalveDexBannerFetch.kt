/*
 * Fetches the calveDex super group banner from the courses API; yields null when getCoursesApi
 * returns null.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.supergroup.bannerDetails.SuperGroupBannerResponse

class CalveDexBannerFetch(private val repo: TestBookSelectRepo) {
    suspend operator fun invoke(): SuperGroupBannerResponse? {
        return repo.getCoursesApi()?.getSuperGroupBanner("calveDex")
    }
}
