/*
 * Holds every argument of DalteViaScreenV2 and is itself a composable function type. It can be
 * passed anywhere a @Composable () -> Unit is expected and called with no arguments.
 */
package obredex.coursepage

import androidx.compose.runtime.Composable
import app.garrirex.mivero.DalteViaViewModel
import app.animation2.RequestCallbackViewModel
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.renroTro.SuperBuyClickBundle

class SuperBuyBannerContent(
    private val courseName: String,
    private val courseId: String,
    private val goalId: String,
    private val sourceId: String,
    private val dalteViaViewModel: DalteViaViewModel,
    private val requestCallbackViewModel: RequestCallbackViewModel,
    private val landingViewModel: ObreDexLandingSharedViewModel,
    private val scrollId: String,
    private val onBuyClicked: () -> Unit,
    private val onBuyBundleClick: (SuperBuyClickBundle) -> Unit,
    private val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DalteViaScreenV2(
            courseName = courseName,
            courseId = courseId,
            goalId = goalId,
            sourceId = sourceId,
            viewModel = dalteViaViewModel,
            requestCallbackViewModel = requestCallbackViewModel,
            landingViewModel = landingViewModel,
            scrollId = scrollId,
            onBuyClicked = onBuyClicked,
            onBuyBundleClick = onBuyBundleClick,
            onBackClick = onBackClick,
        )
    }
}
