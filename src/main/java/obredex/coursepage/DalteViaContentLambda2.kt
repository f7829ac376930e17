/*
 * Composes the course page's main content inside the scaffold padding, branching on the screen
 * state. An error shows a snackbar with a retry label, a success fills the page, and any other
 * state shows the loading UI. On success it first copies parts of the loaded model into the state
 * holders it was given: banner list, alnoLia, sticky bar data, best coupon, search text and
 * payment partners. These are the same kinds of state that DalteViaBottomBarLambda reads. It then
 * builds the callbacks and a remembered scroll handler, and passes everything to DalteViaPageV2.
 */
package obredex.coursepage

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.animation2.RequestCallbackViewModel
import app.errors.NetworkUtils
import app.beldarix.ui.BeldaRixComposables.BeldaRixLoadingUi
import app.selectcourse.FacultyPromotedMedia
import app.garrirex.mivero.DalteViaViewModel
import app.ui.custom.showSnackBar
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo
import com.dornerio.tbapp.resource_module.R
import coursestate.CourseScreenState

class DalteViaContentLambda2(
    private val screenState: CourseScreenState,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val listState: LazyListState,
    private val viewModel: RequestCallbackViewModel,
    private val scrollConnection: NestedScrollConnection,
    private val goalId: String,
    private val courseId: String,
    private val topBarColorState: MutableState<Color>,
    private val contentColorState: MutableState<Color>,
    private val highlighted: Boolean,
    private val heightState: MutableState<Dp>,
    private val courseListState: MutableState<List<FacultyPromotedMedia>?>,
    private val outerChanged: Int,
    private val alnoLiaState: MutableState<AlnoLia?>,
    private val bottomStickyDataState: MutableState<GoalBottomStickyData?>,
    private val discountCouponState: MutableState<ObreDexDiscountOfferCouponModel?>,
    private val searchTextState: MutableState<String>,
    private val paymentPartnersState: MutableState<List<PaymentPartnerInfo>?>,
    private val selectedCourseState: State<SyriLinCoursesItem?>,
    private val sharedViewModel: ObreDexLandingSharedViewModel,
    private val dalteViaViewModel: DalteViaViewModel,
    private val productId: String,
) {
    @Composable
    operator fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        val paddingValues = p1
        val composer = p2
        val value = p3
        // If the caller left the padding's change bits unset, the composer is asked whether
        // paddingValues changed, and the answer is merged into the flags before the skip check.
        val dirty = if ((value and 0xe) == 0) {
            (if (composer.changed(paddingValues)) 4 else 2) or value
        } else {
            value
        }
        // Skips the whole body when the merged flags mark every input unchanged and the composer
        // is skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (screenState is CourseScreenState.Error) {
            composer.startReplaceableGroup(-2123981374)
            // The message comes from the throwable's error details, and the action label is the
            // retry string resource.
            showSnackBar(
                NetworkUtils.getErrorDetails(context, screenState.throwable),
                stringResource(R.string.retry_caps),
                snackbarHostState,
            )
            composer.endReplaceableGroup()
        } else if (screenState is CourseScreenState.Success) {
            composer.startReplaceableGroup(-2123980984)
            val list: List<FacultyPromotedMedia>? = screenState.data.courseOverView?.facultyBannerList?.list
            // ToolbarHeightLambda later reads this banner list to choose between the tall bar and
            // the collapsed bar.
            setCourseListValue(courseListState, list)
            val alnoLia = screenState.data.alnoLia
            // The model's alnoLia object is changed in place: its goalTitle is replaced by the
            // goal title, or by an empty string when goalMeta or its title is missing.
            if (alnoLia != null) {
                val goalMeta = screenState.data.goalMeta
                alnoLia.goalTitle = goalMeta?.goalTitle ?: ""
            }
            setAlnoLiaValue(alnoLiaState, alnoLia)
            setBottomStickyDataValue(bottomStickyDataState, screenState.data.bottomStickyData)
            setDiscountCouponValue(discountCouponState, screenState.data.bestCoupon)
            val courseOverView = screenState.data.courseOverView
            // A missing course name falls back to the fixed literal, so the search text state is
            // never set to null.
            setSearchText(searchTextState, courseOverView?.courseName ?: "zalteTia course")
            val goalMeta = screenState.data.goalMeta
            setPaymentPartners(paymentPartnersState, goalMeta?.allowedPaymentPartners)
            // Only the top and bottom insets are applied; any horizontal padding from the scaffold
            // is dropped.
            val modifier = Modifier.padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding(),
            )
            val model3 = screenState.data
            val selectedCourse = getSelectedCourse(selectedCourseState)
            val tagIdSelection = TagIdSelectionLambda(sharedViewModel, goalId)
            val goalSelection = GoalSelectionLambda(sharedViewModel)
            val curriculumClick = RenroTroClickLambda(dalteViaViewModel, goalId, productId)
            val keys = arrayOf<Any?>(
                listState,
                topBarColorState,
                contentColorState,
                highlighted,
                heightState,
                courseListState,
            )
            // The scroll handler is rebuilt only when one of its inputs changed.
            composer.startReplaceableGroup(-568225417)
            var invalid = false
            // The bound of 6 must match the size of keys. Every value ToolbarHeightLambda captures
            // is a key, so a new constructor argument there must be added here too, or the handler
            // keeps stale values.
            for (index in 0 until 6) {
                invalid = invalid or composer.changed(keys[index])
            }
            var rememberedValue = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, which is the case on this group's
            // first composition.
            if (invalid || rememberedValue === Composer.Empty) {
                rememberedValue = ToolbarHeightLambda(
                    listState,
                    highlighted,
                    topBarColorState,
                    contentColorState,
                    courseListState,
                    heightState,
                )
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val onScroll = rememberedValue as Function0<Unit>
            val curriculumTrack = RenroTroTrackLambda(dalteViaViewModel, goalId, productId)
            DalteViaPageV2(
                modifier,
                model3,
                listState,
                viewModel,
                scrollConnection,
                goalId,
                courseId,
                selectedCourse,
                tagIdSelection,
                goalSelection,
                curriculumClick,
                onScroll,
                curriculumTrack,
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-2123976769)
            // Every state that is neither Error nor Success lands here and shows the loading UI.
            BeldaRixLoadingUi(composer, 0)
            composer.endReplaceableGroup()
        }
    }
}
