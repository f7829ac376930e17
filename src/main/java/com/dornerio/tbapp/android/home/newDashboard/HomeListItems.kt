package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.banners.AppBannersPagerUI
import app.ixmevex.IxmeVexProPitchCardKt
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.android.home.newDashboard.models.HomePageData
import com.dornerio.tbapp.base_tb_super.quataTec.data.PurchasedGoalsUIModel
import com.dornerio.tbapp.models.home.HomePageTestSeriesData
import kotlin.jvm.internal.Ref
import listeners.TalneVikClickListener
import mivivo.test_series_for_you.TestSeriesForYouComposableKt
import pelrimex.PelriMexComposableKt

// The home list's items that HomePageContent adds, written from its calls.

/**
 * The home list: HomePageContent's items once the page data is there. The purchased-goals flag
 * and the banner states are the ones DashboardContentLambda remembers; cards take maxWidth.
 */
class LazyColumnContent(
    private val pageData: HomePageData?,
    private val purchasedGoalsShown: Ref.BooleanRef,
    private val fragment: HomeFragment,
    private val bannerPage: MutableIntState,
    private val bannerViewed: MutableIntState,
    private val maxWidth: Dp
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Before the first page data arrives the list is empty.
        pageData ?: return
        HomePageContent(pageData, purchasedGoalsShown, fragment, bannerPage, bannerViewed, maxWidth.value).invoke(scope)
    }
}

/**
 * The banner carousel. A tap goes through BannerPageClickHandler; the page shown is kept in
 * pageIndex (selectedCount, the list's other remembered state, is not read here).
 */
@Composable
fun LazyItemScope.HomePageBannersContent(
    banners: AppBannerData,
    fragment: HomeFragment,
    pageIndex: MutableState<*>,
    selectedCount: MutableState<*>
) {
    Spacer(modifier = Modifier.height(12.dp))
    AppBannersPagerUI(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        bannersData = banners,
        autoScroll = true,
        autoScrollDuration = 5000,
        onPageClick = BannerPageClickHandler(fragment, banners),
        onPageSelected = { page ->
            DashboardContentLambda.writePageIndex(pageIndex as MutableIntState, page)
        }
    )
}

/**
 * The enrolled test series ("PelriMex") and the test series for the user, each shown only when it
 * has entries; clicks and view-all taps are reported through the fragment.
 */
@Composable
fun LazyItemScope.TestSeriesContent(data: HomePageTestSeriesData, fragment: HomeFragment) {
    if (data.enrolledTestSeriesList.isNotEmpty()) {
        Spacer(modifier = Modifier.height(12.dp))
        PelriMexComposableKt.PelriMexItemsList(
            data.enrolledTestSeriesTitle,
            data.enrolledTestSeriesList,
            { fragment.onPelriMexClicked(it, false) },
            { fragment.onPelriMexClicked(null, true) },
            currentComposer,
            0
        )
    }
    if (data.testSeriesList.isNotEmpty()) {
        Spacer(modifier = Modifier.height(12.dp))
        TestSeriesForYouComposableKt.TestSeriesForYouItemsListComposable(
            data.testSeriesListTitle,
            data.testSeriesList,
            { fragment.onTestSeriesForYouClicked(it, false) },
            { fragment.onTestSeriesForYouClicked(null, true) },
            currentComposer,
            0
        )
    }
}

/**
 * The pass pro pitch card; a tap asks the home view model to open the pass sheet.
 */
@Composable
fun LazyItemScope.TalneVikPitchContent(fragment: HomeFragment) {
    Spacer(modifier = Modifier.height(12.dp))
    IxmeVexProPitchCardKt.IxmeVexProPitchCard(
        Modifier.padding(horizontal = 16.dp),
        null,
        TalneVikClickListener { HomeFragment.dashboardViewModelOf(fragment).onTalneVikPitchClicked() },
        currentComposer,
        0,
        2
    )
}

/** The purchased goals row, its cards width wide. */
@Composable
fun LazyItemScope.PurchasedGoalsContent(data: PurchasedGoalsUIModel, fragment: HomeFragment, width: Float) {
    PurchasedGoalsItem(data, fragment, width.dp)
}
