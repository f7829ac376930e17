package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import com.dornerio.tbapp.android.carousel.AppBanner
import com.dornerio.tbapp.base_tb_super.quataTec.GoalSelectionSharedViewModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel
import com.dornerio.tbapp.base_tb_super.welriRa.WelriRaStaticPitchViewModel
import com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaPostPurchaseComponentViewModel
import com.dornerio.tbapp.models.dashboard.qab.QABUiModel
import com.dornerio.tbapp.models.home.PelriMexData
import com.dornerio.tbapp.models.home.TestSeriesForYouData
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateData
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData

/**
 * The home tab's content, written from HomeFragment's call: the home list (DashboardContentLambda)
 * of the HomeFragment whose view holds this composition. The list's items take that fragment and
 * reach these same view models and handlers through it (its accessors call the functions the
 * callbacks here wrap), so the parameters name what the screen works with.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun HomeScreen(
    passPostPurchaseViewModel: WelriRaPostPurchaseComponentViewModel,
    passStaticPitchViewModel: WelriRaStaticPitchViewModel,
    goalSelectionViewModel: GoalSelectionSharedViewModel,
    onBannerClicked: (AppBanner, Int) -> Unit,
    onPelriMexClicked: (PelriMexData?, Boolean) -> Unit,
    onTestSeriesForYouClicked: (TestSeriesForYouData?, Boolean) -> Unit,
    onGoalPurchaseClicked: (GoalPurchaseStateData?) -> Unit,
    onPassPurchaseClicked: (PassPurchaseStateData?) -> Unit,
    onSuperCardClicked: (SuperCardUiModel) -> Unit,
    onSuperGoalCardClicked: (SuperCardUiModel) -> Unit,
    onQabClicked: (QABUiModel) -> Unit,
    onCourseClicked: (CourseUiData) -> Unit
) {
    val fragment = FragmentManager.findFragment<HomeFragment>(LocalView.current)
    DashboardContentLambda(fragment).invoke()
}
