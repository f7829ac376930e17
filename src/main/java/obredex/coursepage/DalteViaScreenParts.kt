package obredex.coursepage

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Button
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.animation2.RequestCallbackViewModel
import app.garrirex.mivero.DalteViaViewModel
import app.selectcourse.FacultyPromotedMedia
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.renroTro.SuperBuyClickBundle
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.tb_super.ui.common.GarriRexCard
import coursestate.CourseScreenState

/**
 * The goal course page's scaffold parts that DalteViaScreenV2 names and no file held: the top bar's
 * colours and height follow the course list's scroll (ToolbarHeightLambda), the snackbar slot
 * shows the scaffold's snackbars, the bottom bar and the content are the bodies
 * DalteViaBottomBarLambda and DalteViaContentLambda2 hold, and the bottom bar's two tab rows.
 */
fun updateTopBarOnScroll(
    listState: LazyListState,
    isDarkTheme: Boolean,
    topBarColor: MutableState<Color>,
    contentColor: MutableState<Color>,
    courseList: MutableState<List<FacultyPromotedMedia>?>,
    height: MutableState<Dp>,
) = ToolbarHeightLambda(listState, isDarkTheme, topBarColor, contentColor, courseList, height).invoke()

@Composable
fun DalteViaSnackbar(scaffoldState: ScaffoldState) = SnackbarHost(scaffoldState.snackbarHostState)

@Composable
fun DalteViaBottomBar(
    talkToMentorClicked: () -> Unit,
    courseId: String,
    globalContext: Context,
    gattVM: DalteViaViewModel,
    courseScreenState: CourseScreenState,
    alnoLia: MutableState<AlnoLia?>,
    bottomStickyData: MutableState<GoalBottomStickyData?>,
    goalPreferenceData: State<ComponentStateItems?>,
    discountedCoupon: MutableState<ObreDexDiscountOfferCouponModel?>,
    goalPreferenceKey: State<String>,
    onBuyClick: (SuperBuyClickBundle) -> Unit,
    selectedTab: MutableState<String>,
    paymentPartners: MutableState<List<PaymentPartnerInfo>?>,
) = DalteViaBottomBarLambda(
    courseScreenState, onBuyClick, talkToMentorClicked, 0, 0, courseId, globalContext, gattVM,
    selectedTab, alnoLia, bottomStickyData, goalPreferenceData, discountedCoupon, goalPreferenceKey,
    paymentPartners,
)(currentComposer, 0)

@Composable
fun DalteViaContent(
    paddingValues: PaddingValues,
    scrollState: LazyListState,
    globalContext: Context,
    snackbarHostState: SnackbarHostState,
    nestedScrollConnection: NestedScrollConnection,
    goalName: String,
    selectedTab: MutableState<String>,
    courseScreenState: CourseScreenState,
    lazyRowHeight: MutableState<Dp>,
    courseTopBarTextColor: MutableState<Color>,
    statusBarColor: MutableState<Color>,
    isDarkTheme: Boolean,
    courseList: MutableState<List<FacultyPromotedMedia>?>,
    alnoLia: MutableState<AlnoLia?>,
    bottomStickyData: MutableState<GoalBottomStickyData?>,
    discountedCoupon: MutableState<ObreDexDiscountOfferCouponModel?>,
    paymentPartners: MutableState<List<PaymentPartnerInfo>?>,
    selectedCourse: State<SyriLinCoursesItem?>,
    courseItemClickLambda: ObreDexLandingSharedViewModel,
    gattVM: DalteViaViewModel,
    reqCallbackVM: RequestCallbackViewModel,
    courseId: String,
    goalId: String,
) = DalteViaContentLambda2(
    courseScreenState, globalContext, snackbarHostState, scrollState, reqCallbackVM,
    nestedScrollConnection, goalId, goalName, courseTopBarTextColor, statusBarColor, isDarkTheme,
    lazyRowHeight, courseList, 0, alnoLia, bottomStickyData, discountedCoupon, selectedTab,
    paymentPartners, selectedCourse, courseItemClickLambda, gattVM, courseId,
)(paddingValues, currentComposer, 0)

/**
 * The bottom bar of a goal course the student has not enrolled in: the goal plan's purchase card,
 * once the plan is loaded, whose button hands the goal, the offered coupon's code (the card's own
 * choice when none is offered), the payment partners and the pay-in-EMI choice to onBuyClick; and a
 * button to talk to an expert. The urgency strip's visibility and the goal preference key are
 * handed in as the screen holds them; the bar shows neither.
 */
@Composable
fun PrePurchaseCourseBottomTabs(
    alnoLia: AlnoLia?,
    bottomStickyData: GoalBottomStickyData?,
    isUrgencyStripVisible: Boolean,
    discountCoupon: ObreDexDiscountOfferCouponModel?,
    goalPreferenceKey: String,
    courseName: String,
    paymentPartners: List<PaymentPartnerInfo>?,
    onBuyClick: (SuperBuyClickBundle) -> Unit,
    talkToMentorClicked: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (alnoLia != null) {
            GarriRexCard(bottomStickyData, alnoLia, courseName, discountCoupon?.coupon) { clicked ->
                onBuyClick(
                    SuperBuyClickBundle(
                        clicked.goalId,
                        clicked.goalName,
                        clicked.couponCode,
                        paymentPartners.orEmpty().joinToString(",") { it.name },
                        clicked.toggleEMIButton,
                        clicked,
                    )
                )
            }
        }
        TextButton(onClick = talkToMentorClicked, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.talk_to_expert))
        }
    }
}

/**
 * The bottom bar of a goal course the student may open: "Go to Course" when the course dashboard is
 * open to them, else "Enroll for Free"; onClick does either.
 */
@Composable
fun PostPurchaseCourseBottomTabs(showGoToCourseDashBoard: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(if (showGoToCourseDashBoard) R.string.go_to_course else R.string.enroll_for_free))
    }
}
