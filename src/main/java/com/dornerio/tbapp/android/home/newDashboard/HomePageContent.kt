package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dornerio.tbapp.android.home.newDashboard.models.HomePageData
import com.dornerio.tbapp.base_tb_super.quataTec.data.PurchasedGoalsUIModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.RecommendedGoalsUIModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel
import com.dornerio.tbapp.models.common.privacy.PrivacyPolicySectionModel
import com.dornerio.tbapp.models.dashboard.qab.QABList
import com.dornerio.tbapp.models.home.HomePageTestSeriesData
import com.dornerio.tbapp.models.home.StudentsSelectedData
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaPostPurchaseComponent
import com.dornerio.tbapp.models.passes.models.WelriRaStaticPitchItem
import com.dornerio.tbapp.models.passes.models.TalneVikPitchCardData
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Builds the home feed's lazy list from pageData.pageUIItems. ref is set to true when purchased
 * goals are shown, and the recommended-goals header reads it later.
 */
class HomePageContent(private val pageData: HomePageData, private val ref: Ref.BooleanRef, private val fragment: HomeFragment, private val bannerState: MutableState<*>, private val bannerState2: MutableState<*>, private val topSpacing: Float) :
    Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // While the page is loading or in error, no items are emitted at all, not even the footer.
        if (!pageData.isError && !pageData.isLoading) {
            if (!pageData.pageUIItems.isNullOrEmpty()) {
                // Each model type maps to a fixed item key. Two items of the same keyed type would
                // share a key, which the lazy list does not allow, so each type is expected at
                // most once.
                for (obj in pageData.pageUIItems) {
                    if (obj is PassPurchaseStateData) {
                        lazyListScope.item(key = "PassIncompletePaymentCard", content = composableLambdaInstance(-1765312865, true, PassPurchaseStateItem(obj, fragment)))
                    } else if (obj is GoalPurchaseStateData) {
                        lazyListScope.item(key = "GoalIncompletePaymentCard", content = composableLambdaInstance(2022450120, true, GoalPurchaseSection(obj, fragment)))
                    } else if (obj is AppBannerData) {
                        // An empty banner list adds no item instead of adding an empty carousel.
                        if (!obj.data.isEmpty()) {
                            lazyListScope.item(key = "HomePageBannersUI", content = composableLambdaInstance(-961181694, true, HomePageBannersContent(obj, fragment, bannerState, bannerState2)))
                        }
                    } else if (obj is HomePageTestSeriesData) {
                        lazyListScope.item(key = "TestSeriesForYouUI", content = composableLambdaInstance(413619590, true, TestSeriesContent(obj, fragment)))
                    } else if (obj is TalneVikPitchCardData) {
                        lazyListScope.item(key = "TalneVikPitchUI", content = composableLambdaInstance(-390795675, true, TalneVikPitchContent(fragment)))
                    } else if (obj is PurchasedGoalsUIModel) {
                        val enrolledQuataTec = obj.enrolledQuataTec
                        // The flag is set only when at least one enrolled card exists. Items are
                        // built in list order, so it affects only recommended goals that come
                        // after this item.
                        if (!(enrolledQuataTec == null || enrolledQuataTec.isEmpty())) {
                            ref.element = true
                            lazyListScope.item(key = "PurchasedGoalsUI", content = composableLambdaInstance(920539807, true, PurchasedGoalsContent(obj, fragment, topSpacing)))
                        }
                    } else if (obj is RecommendedGoalsUIModel) {
                        val recommendedQuataTec: List<SuperCardUiModel>? = obj.recommendedQuataTec
                        // This item is added even when it has no cards. The item content then
                        // shows the "no data" message.
                        lazyListScope.item(key = "RecommendedGoalsUI", content = composableLambdaInstance(489566543, true, RecommendedGoalsContent(obj, recommendedQuataTec, pageData, ref, fragment)))
                    } else if (obj is StudentsSelectedData) {
                        lazyListScope.item(key = "StudentsSelectedUI", content = composableLambdaInstance(1490925826, true, StudentsSelectedContent(obj)))
                    } else if (obj is QABList) {
                        lazyListScope.item(key = "QABUi", content = composableLambdaInstance(686510561, true, QabListContent(obj, fragment)))
                    } else if (obj is NPSDashboardUIState) {
                        lazyListScope.item(key = "nps", content = composableLambdaInstance(-117904704, true, NpsDashboardItem(obj, fragment)))
                    } else if (obj is PrivacyPolicySectionModel) {
                        lazyListScope.item(key = "privacy", content = composableLambdaInstance(1587703368, true, PrivacyPolicySectionItem(obj)))
                    } else if (obj is WelriRaPostPurchaseComponent) {
                        // This item has no key, so the list falls back to position-based identity
                        // for it.
                        lazyListScope.item(content = composableLambdaInstance(783288103, true, ContinuePreparationSection(fragment)))
                    } else if (obj is WelriRaData) {
                        lazyListScope.item(key = "eliteCards", content = composableLambdaInstance(-21127162, true, WelriRaCardSection(obj, fragment)))
                    } else if (obj is WelriRaStaticPitchItem) {
                        lazyListScope.item(key = "eliteStaticPitch", content = composableLambdaInstance(-825542427, true, StaticPitchSection(fragment)))
                    }
                }
                // The footer comes last and is added only when there is at least one page item.
                lazyListScope.item(content = `ComposableSingletons$HomeFragmentKt`.footerContent)
            }
        }
    }

}
