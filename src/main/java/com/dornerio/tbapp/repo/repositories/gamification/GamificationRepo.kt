package com.dornerio.tbapp.repo.repositories.gamification

import api.SuperCommonService
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.projection.CgCouponDataProjection
import kotlinx.coroutines.withContext

class GamificationRepo : BaseRepo() {

    private val service: SuperCommonService = getRetrofit().create(SuperCommonService::class.java)

    companion object {
        /**
         * Identifies where in the app the CG campaign is being requested from.
         */
        enum class CampaignSource {
            LIVE_PANEL,
            TEST_SERIES_SECTION,
            TEST_TAB,
            ZALTETIA,
            NONE
        }
    }

    // Maps a campaign source to the value sent to the backend.
    private fun toSourceParam(source: CampaignSource): String {
        // These strings are the backend's source values; NONE sends an empty string rather than
        // omitting the parameter.
        return when (source) {
            CampaignSource.LIVE_PANEL -> "livePanel"
            CampaignSource.TEST_SERIES_SECTION -> "testSection"
            CampaignSource.TEST_TAB -> "testSeries"
            CampaignSource.ZALTETIA -> "super"
            CampaignSource.NONE -> ""
        }
    }

    /**
     * Fetches a CG coupon campaign from the backend.
     *
     * Returns null when the response, its data or its played-game details carry
     * no campaign. An empty [projection] falls back to the default projection.
     */
    suspend fun getCgCampaignData(
        testTbExamId: String = "",
        testId: String = "",
        source: CampaignSource = CampaignSource.NONE,
        projection: String = ""
    ): GameCampaign? {
        return withContext(ioDispatcher) {
            // safeAsync may yield a null response, which the safe-call chain below turns into a
            // null campaign.
            val response = safeAsync {
                service.getCgCoupon(
                    testTbExamId = testTbExamId,
                    testId = testId,
                    source = toSourceParam(source),
                    projection = projection.ifEmpty { CgCouponDataProjection.getProjection() }
                )
            }.await()
            // Any missing level in response, data or played-game details returns null instead of
            // throwing.
            return@withContext response?.data?.gamePlayedDetails?.gameCampaign
        }
    }
}
