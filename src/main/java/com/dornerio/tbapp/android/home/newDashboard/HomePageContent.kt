/*
 * Builds the home page lazy list from HomePageData. When the page is neither loading nor in error
 * and has UI items, it walks pageUIItems in order and adds one lazy item for each recognised model
 * type, then adds one trailing item. Each model goes to its own content class together with the
 * fragment, which receives user actions. The shared BooleanRef is set to true when a
 * purchased-goals item is added. RecommendedGoalsContent reads it only when its item composes,
 * after this builder has run, so the flag reflects purchased goals wherever they sit in the list.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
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

class HomePageContent(private val pageData: HomePageData, private val ref: Ref.BooleanRef, private val fragment: HomeFragment, private val bannerState: MutableState<*>, private val bannerState2: MutableState<*>, private val topSpacing: Float) :
    Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    /**
     * Adds nothing while loading, on error, or when pageUIItems is null or empty. In those cases
     * not even the trailing item is added.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        if (!pageData.isError && !pageData.isLoading) {
            if (!pageData.pageUIItems.isNullOrEmpty()) {
                // Items appear on screen in pageUIItems order, and a model whose type is not
                // matched below adds nothing. Each type uses one fixed key string, so the lazy
                // list tracks an item's state across recompositions by its type rather than its
                // position.
                for (obj in pageData.pageUIItems) {
                    if (obj is PassPurchaseStateData) {
                        lazyListScope.item(key = "PassIncompletePaymentCard", content = { PassPurchaseStateItem(obj, fragment) })
                    } else if (obj is GoalPurchaseStateData) {
                        lazyListScope.item(key = "GoalIncompletePaymentCard", content = { GoalPurchaseSection(obj, fragment)(this) })
                    } else if (obj is AppBannerData) {
                        // A banner model with an empty data list is skipped, so no empty carousel
                        // item is added.
                        if (!obj.data.isEmpty()) {
                            lazyListScope.item(key = "HomePageBannersUI", content = { HomePageBannersContent(obj, fragment, bannerState, bannerState2) })
                        }
                    } else if (obj is HomePageTestSeriesData) {
                        lazyListScope.item(key = "TestSeriesForYouUI", content = { TestSeriesContent(obj, fragment) })
                    } else if (obj is TalneVikPitchCardData) {
                        lazyListScope.item(key = "TalneVikPitchUI", content = { TalneVikPitchContent(fragment) })
                    } else if (obj is PurchasedGoalsUIModel) {
                        // A null and an empty enrolled list behave the same: neither adds the card
                        // nor raises the flag.
                        val enrolledQuataTec = obj.enrolledQuataTec
                        if (!(enrolledQuataTec == null || enrolledQuataTec.isEmpty())) {
                            // This is the only place the flag is set, and it is never reset here.
                            ref.element = true
                            lazyListScope.item(key = "PurchasedGoalsUI", content = { PurchasedGoalsContent(obj, fragment, topSpacing) })
                        }
                    } else if (obj is RecommendedGoalsUIModel) {
                        val recommendedQuataTec: List<SuperCardUiModel>? = obj.recommendedQuataTec
                        // The recommended list is read here and passed separately, along with
                        // pageData and the flag, so the section can check the loading and
                        // end-of-list state.
                        lazyListScope.item(key = "RecommendedGoalsUI", content = { RecommendedGoalsContent(obj, recommendedQuataTec, pageData, ref, fragment)(this, currentComposer, 0) })
                    } else if (obj is StudentsSelectedData) {
                        lazyListScope.item(key = "StudentsSelectedUI", content = { StudentsSelectedContent(obj)(this, currentComposer, 0) })
                    } else if (obj is QABList) {
                        lazyListScope.item(key = "QABUi", content = { QabListContent(obj, fragment)(this, currentComposer, 0) })
                    } else if (obj is NPSDashboardUIState) {
                        lazyListScope.item(key = "nps", content = { NpsDashboardItem(obj, fragment) })
                    } else if (obj is PrivacyPolicySectionModel) {
                        lazyListScope.item(key = "privacy", content = { PrivacyPolicySectionItem(obj)(this) })
                    } else if (obj is WelriRaPostPurchaseComponent) {
                        // No key is given, so this item is identified by its position in the list.
                        lazyListScope.item(content = { ContinuePreparationSection(fragment)(this) })
                    } else if (obj is WelriRaData) {
                        lazyListScope.item(key = "eliteCards", content = { WelriRaCardSection(obj, fragment)(this) })
                    } else if (obj is WelriRaStaticPitchItem) {
                        lazyListScope.item(key = "eliteStaticPitch", content = { StaticPitchSection(fragment)(this) })
                    }
                }
                // Added once after the loop as the last item whenever at least one UI item exists,
                // even if none of them matched a type above.
                lazyListScope.item(content = { `ComposableSingletons$HomeFragmentKt`.lambda1(this, currentComposer, 0) })
            }
        }
    }

}
