/*
 * Delegates to the repo's banner fetch with a fixed key and passes back its nullable result.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.supergroup.bannerDetails.SuperGroupBannerResponse

suspend fun SuperGroupBannerFetcher(
    testbookSelectRepo: TestBookSelectRepo
): SuperGroupBannerResponse? {
    return testbookSelectRepo.fetchSuperGroupBanner("tbSelectBanner")
}
