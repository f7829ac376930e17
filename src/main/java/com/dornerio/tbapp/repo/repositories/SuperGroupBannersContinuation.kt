/*
 * Fetches super group banners, always passing the fixed string "tbSelectBanner".
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.supergroup.bannerDetails.SuperGroupBannerResponse

suspend fun TestBookSelectRepo.loadSuperGroupBanners(): SuperGroupBannerResponse? = getSuperGroupBanners("tbSelectBanner")
