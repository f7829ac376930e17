/*
 * Builds the data for the pass purchase screen by making several service calls through
 * `talneVikService` and combining their results. `getPassPageNSubscriptionData` starts the
 * subscription, screen-content and recommended-pass requests concurrently and awaits all three. It
 * then joins them into one `BrariTixPageNSubsData`. Screen content can have its benefit list
 * replaced under a remote-config flag, and the recommended pass is kept only when a visible
 * promotional image exists. `getStudentPass` emits the cached expiry dates first, then refreshes
 * them from the server and emits them again.
 */
package com.dornerio.tbapp.repo.repositories

import api.PassProService
import app.config.AppPreferences
import app.config.CouponStateHolder
import app.config.PromotionCouponHolder
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.events.BrariTixPageNSubsData
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.events.TalneVikAndMeldaVexPlanDetails
import com.dornerio.tbapp.models.events.PassSubscriptionsData
import com.dornerio.tbapp.models.pageScreen.PassBenefit
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.meldavex.RecommendedGlobalPass
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.R
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own. Cached expiry dates and coupon component state live in
 * `AppPreferences`, `PromotionCouponHolder` and `CouponStateHolder`.
 */
class BrariTixRepo : BaseRepo() {

    private val talneVikService = getRetrofit().create(PassProService::class.java)


    suspend fun getPassPageNSubscriptionData(
        subscriptionKey: String, passType: String?
    ) = withContext(ioDispatcher) {

        // Step 1: Define async tasks safely

        val subscriptionsDef = safeAsync {
            // A null `passType` makes this nullable-receiver `equals` return false, so null or any
            // other value takes the global-pass branch. The `subscriptionKey` is passed on as the
            // purchase type, and the "active" flag keeps its default of false.
            if (passType.equals("talneVik", true)) {
                getTalneVikSubscriptions(subscriptionKey)
            } else {
                getGlobalPassSubscriptions(subscriptionKey)
            }
        }

        // This uses the same case-insensitive test as the subscriptions branch, so both requests
        // always target the same pass family.
        val pageDataDef = safeAsync {
            getTalneVikScreenData(
                if (passType.equals("talneVik", true))
                    "talneVikScreen"
                else
                    "passScreen"
            )
        }

        val recommendedPassDef = safeAsync {
            fetchEventTbPasses(
                passType = passType,
                adFreeEnabled = true,
                analyticsEnabled = true,
                requestJson = getRecommendedPassJson()
            )
        }

        // Step 2: Await safely
        val pageData = pageDataDef.await()?.data
        // Each deferred result is read through a safe call, so when a task yields null only that
        // part of the combined result is null. The other parts are still returned.
        val subscriptionsData = subscriptionsDef.await()?.data
        // The recommended pass is built only after all three requests finish. It can still be null
        // even when the request succeeded (see `buildRecommendedPass`).
        val recommendedPass = buildRecommendedPass(
            recommendedPassDef.await(), passType
        )

        // Step 3: Combine and return
        BrariTixPageNSubsData(
            pageData = pageData,
            subscriptions = subscriptionsData,
            recommendedGlobalPass = recommendedPass
        )
    }

    suspend fun getTalneVikScreenData(talneVikScreen: String) =
        withContext(ioDispatcher) {
            val talneVikScreenResponseDef = async {
                talneVikService.getTalneVikScreenData(screenName = talneVikScreen)
            }

            // The result is awaited right after launch, so this method does not overlap the
            // request with other work. Concurrency comes only from callers such as
            // `getPassPageNSubscriptionData`.
            val talneVikScreenResponse = talneVikScreenResponseDef.await()

            addPassBenefits(talneVikScreenResponse)

        }

    /**
     * Modifies the given response in place and returns the same object. When the flag is off, the
     * server-sent benefits are left unchanged.
     */
    private fun addPassBenefits(response: PassesPageResponse): PassesPageResponse {

        if (RemoteConfigManager2.getInstance().shouldShowPassGoogleChanges()) {
            val benefits = mutableListOf<PassBenefit>()
            benefits.add(
                PassBenefit(
                    title = "Get Prepwise Pass (70,000+ Mock Tests with Detailed Solutions)",
                    description = "Everything from Prepwise Pass & More",
                    icon = R.drawable.ic_pass_pitch_pass,
                )
            )
            benefits.add(
                PassBenefit(
                    title = "Personalised Doubt Solving",
                    description = "Doubt Solving In-Person at Offline Centers and Toll free no:- 1800 555 0100",
                    icon = R.drawable.ic_pass_pitch_problem_solving,
                )
            )
            benefits.add(
                PassBenefit(
                    title = "Seminar & Topper Talks",
                    description = "Seminar & Topper Talk Sessions at Offline Centres",
                    icon = R.drawable.ic_pass_pitch_seminar
                )
            )
            benefits.add(
                PassBenefit(
                    title = "Counselling, Support & Helpdesk",
                    description = "In-Person Counselling, Physical Support Helpdesk at Offline Centres and Toll free no: - 1800 555 0100",
                    icon = R.drawable.ic_pass_pitch_counselling
                )
            )
            // This replaces the whole benefit list instead of appending to it. If `data` is null,
            // nothing is set and the response is returned as it arrived.
            response.data?.benefits = benefits
        }

        return response
    }

    suspend fun getTalneVikSubscriptions(
        purchaseType: String = "",
        isTalneVikActive: Boolean = false,
    ): BaseResponse<PassSubscriptionsData> =
        withContext(ioDispatcher) {
            talneVikService.getTalneVikSubscriptions(purchaseType, isTalneVikActive)
        }

    suspend fun getTalneVikComparisonPlanData(): BaseResponse<TalneVikAndMeldaVexPlanDetails> =
        withContext(ioDispatcher) {
            talneVikService.getTalneVikComparisonPlanData()
        }

    suspend fun getGlobalPassSubscriptions(
        purchaseType: String = "",
        isGlobalPassActive: Boolean = false,
    ) = withContext(ioDispatcher) {
        talneVikService.getGlobalPassSubscriptions(purchaseType, isGlobalPassActive)
    }

    /**
     * Unlike the other calls, this one is not wrapped in `withContext`, so it runs on the caller's
     * dispatcher.
     */
    suspend fun fetchEventTbPasses(
        passType: String?,
        adFreeEnabled: Boolean,
        analyticsEnabled: Boolean,
        requestJson: String,
    ): EventGsonTBPasses {
        return talneVikService.fetchEventTbPasses(
            passType = passType,
            adFreeEnabled = adFreeEnabled,
            analyticsEnabled = analyticsEnabled,
            requestJson = requestJson
        )
    }

    /**
     * `trimIndent` strips the surrounding blank lines and indentation, so the body sent is exactly
     * `{"tbPasses":1}`.
     */
    fun getRecommendedPassJson() = """
        {"tbPasses":1}
            """.trimIndent()

    private fun buildRecommendedPass(
        eventGsonTbPasses: EventGsonTBPasses?,
        passType: String?,
    ): RecommendedGlobalPass? {
        // The comparison is case-sensitive here, unlike the case-insensitive checks in
        // getPassPageNSubscriptionData, so "TalneVik" reads the CouponStateHolder item.
        val globalComponentItem =
            if (passType == "talneVik")
                PromotionCouponHolder.getComponentStateItem("plansPageImage")
            else CouponStateHolder.getComponentStateItem("plansPageImage")

        // The method returns null unless the chosen component is marked visible and has a
        // non-empty image. This check is what makes the `!!` on `image` below hold.
        if (globalComponentItem?.isVisible != true ||
            globalComponentItem.image.isNullOrEmpty()
        ) return null

        val tbPasses = eventGsonTbPasses?.data?.tbPasses

        if (tbPasses.isNullOrEmpty()) return null

        // Only the first pass is used. Its `couponCode` is overwritten in place with the coupon's
        // code, or with an empty string when there is no coupon.
        return tbPasses.first().apply {
            couponCode = coupon?.code ?: ""
        }.let {
            // The first background colour is used when present. Otherwise a fixed fallback colour
            // is applied.
            RecommendedGlobalPass(
                image = globalComponentItem.image!!,
                bgColor = globalComponentItem.bgColors?.getOrNull(0) ?: "#141042",
                tbPasses = it
            )
        }
    }

    /**
     * A collector receives two pairs: the cached expiry dates, then the dates after the refresh.
     * If the network call throws, the flow fails after the first emission and nothing is saved.
     */
    fun getStudentPass() = flow<Pair<Date?, Date?>> {
        emit(AppPreferences.talneVikExpiryDate to AppPreferences.globalPassExpiryDate)
        // The same `data` object is passed to both save calls. The second emission reads the
        // values back from `AppPreferences` rather than from the response.
        talneVikService.getUserPassDetails().data.let {
            AppPreferences.saveTalneVikExpiryDate(it)
            AppPreferences.saveGlobalPassExpiryDate(it)
        }
        emit(AppPreferences.talneVikExpiryDate to AppPreferences.globalPassExpiryDate)
    }
}
