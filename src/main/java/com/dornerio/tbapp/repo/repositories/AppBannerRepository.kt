/*
 * Wraps a Retrofit banner service built from the base repository's retrofit instance and fetches
 * banner data from one fixed endpoint. One call hands back an RxJava Single for the caller to
 * subscribe to, and the others are suspend functions that run on ioDispatcher.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.BannerApi
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.network.BaseRepo
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AppBannerRepository : BaseRepo() {

    private var service: BannerApi = retrofit.create(BannerApi::class.java)

    /**
     * Nothing is subscribed or scheduled here, so the request runs only once the caller subscribes
     * to the returned Single.
     */
    fun fetchBanner(sid: String): Single<AppBannerData> {
        return service.getBannerDataRx(
            "https://api.example/app/banners/",
            sid
        )
    }

    /**
     * Unlike the two page fetches below, the result type is nullable and the call goes through
     * safeAsync instead of plain async.
     */
    suspend fun getHomeAppBannerData(subjectId: String?): AppBannerData? =
        withContext(ioDispatcher) {
            safeAsync {
                service.getBannerData(
                    "https://api.example/app/banners/",
                    subjectId
                )
            }.await()
        }

    suspend fun getTestBannerData(subjectId: String?): AppBannerData =
        withContext(ioDispatcher) {
            // If the service call throws, await rethrows it and withContext passes it on to the
            // caller.
            async {
                service.getBannerPageData(
                    "https://api.example/app/banners/",
                    subjectId,
                    "test"
                )
            }.await()
        }

    suspend fun getTestTabBannersData(subjectId: String?): AppBannerData =
        withContext(ioDispatcher) {
            async {
                service.getBannerPageDataV2(
                    "https://api.example/app/banners/",
                    subjectId,
                    "testtab"
                )
            }.await()
        }
}
