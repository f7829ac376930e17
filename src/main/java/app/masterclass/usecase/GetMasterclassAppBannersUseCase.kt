/*
 * Loads app banners from the repository, passing the series ID as the screen, and wraps the body
 * in a RequestResult. Every failure path ends as Error, so callers can tell them apart only by the
 * message.
 */
package app.masterclass.usecase

import app.config.AppPreferences
import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.network.RequestResult

class GetMasterclassAppBannersUseCase(private val masterclassSeriesRepo: MasterclassSeriesRepoImpl) {

    suspend operator fun invoke(
        seriesId: String,
    ): RequestResult<AppBannerData> {
        try {
            val response = masterclassSeriesRepo.getAppBanners(screen = seriesId)

            if (!response.isSuccessful) {
                return RequestResult.Error(Exception("API Failed"))
            }

            // A sample user gets the "Empty Banners" error even when the server returned banners.
            if (response.body()?.data.isNullOrEmpty() || response.body()?.data?.size ?: 0 <= 0 || AppPreferences.isSampleUser()) {
                return RequestResult.Error(Exception("Empty Banners"))
            }

            return RequestResult.Success(response.body() as AppBannerData)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only after an exception has been caught and printed.
        return RequestResult.Error(Exception("API Failed"))
    }
}
