/*
 * Fetches the super group banner for one fixed key; the result is null when coursesApi is null.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.supergroup.bannerDetails.SuperGroupBannerResponse

class CommonDataFetcher(private val repo: TestBookSelectRepo) {

    suspend fun fetch(): SuperGroupBannerResponse? {
        return repo.coursesApi?.getSuperGroupBanner("calveDex")
    }
}
