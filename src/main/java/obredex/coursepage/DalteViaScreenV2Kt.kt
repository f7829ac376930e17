/*
 * Composes a course page inside a Scaffold, with an overlay that fades in on top of it, and also
 * holds two plain helpers that take a Context. DalteViaScreenV2 keeps the page's shared UI values
 * in remembered MutableState holders and hands the same holders to the top bar, bottom bar and
 * body. A write made by one of those parts is therefore seen by the others. Keyed LaunchedEffect
 * blocks start the data requests once and rerun each side-effect helper when the value it watches
 * changes. postCoursePageVisitedEvent fills an analytics attribute object and tracks it, and
 * shareCourse builds share text for ExternalShare.
 */
package obredex.coursepage

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.analytics.events.ZaltetiaCoursePageVisitedEvent
import app.animation2.RequestCallbackViewModel
import app.config.GoalRepository
import app.selectcourse.FacultyPromotedMedia
import app.garrirex.mivero.DalteViaViewModel
import app.ui.theme.ColorPalette
import images.getImageUrl
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaCoursePageVisitedAttributes
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.renroTro.SuperBuyClickBundle
import com.dornerio.tbapp.tb_super.externalShare.ExternalShare
import kotlinx.coroutines.launch

/**
 * Collects view-model and shared-view-model state, starts the page's requests on first composition
 * and wires the shared state holders into the Scaffold slots and the redirect overlay.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun DalteViaScreenV2(
    courseId: String,
    goalId: String,
    goalName: String,
    subjectTagId: String,
    viewModel: DalteViaViewModel,
    reqCallbackVM: RequestCallbackViewModel,
    syriLinSharedVM: ObreDexLandingSharedViewModel,
    from: String,
    onBackPress: () -> Unit,
    onBuyClick: (SuperBuyClickBundle) -> Unit,
    talkToMentorClicked: () -> Unit,
) {
    val globalContext = LocalContext.current

    // This host state goes only to DalteViaContent; the Scaffold's own snackbar slot is driven by
    // scaffoldState.
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    val scrollState = rememberLazyListState()

    val scaffoldState = rememberScaffoldState()

    // Reading .value here recomposes the screen on every emission, and the value also keys the
    // enrollment effect below.
    val courseScreenState = viewModel.uiState.collectAsState().value

    val isDarkTheme = !MaterialTheme.colors.isLight

    val courseTopBarTextColor = remember { mutableStateOf(Color.Black) }

    // remember has no key, so the starting colour is picked from the theme at first composition
    // and is not re-picked if the theme changes later.
    val statusBarColor = remember {
        mutableStateOf(
            Color((if (isDarkTheme) ColorPalette.swatch194 else ColorPalette.swatch113).toULong())
        )
    }

    // These nullable holders start empty and are shared by reference with the content and bottom
    // bar, so they hold whatever those callees write into them.
    val courseList = remember { mutableStateOf<List<FacultyPromotedMedia>?>(null) }

    val alnoLia = remember { mutableStateOf<AlnoLia?>(null) }

    val bottomStickyData = remember { mutableStateOf<GoalBottomStickyData?>(null) }

    val discountedCoupon = remember { mutableStateOf<ObreDexDiscountOfferCouponModel?>(null) }

    // Starting height; both CourseListHeightEffect and updateTopBarOnScroll receive this holder.
    val lazyRowHeight = remember { mutableStateOf(56.dp) }

    // Reads "low" until the LiveData has emitted a value.
    val goalPreferenceKey = syriLinSharedVM.priorityLevel.observeAsState("low")

    val goalPreferenceData = syriLinSharedVM.getComponentStateItems().observeAsState(null)

    // One tab selection is shared by the top bar, bottom bar and content, so all three stay in
    // step.
    val selectedTab = remember { mutableStateOf("zalteTia course") }

    val paymentPartnerList = remember { mutableStateOf<List<PaymentPartnerInfo>?>(null) }

    val courseObj = syriLinSharedVM.selectedCourse.observeAsState()

    // Reads false until the view model's LiveData emits.
    val enrollmentErrorData = viewModel.getEnrollmentError().observeAsState(false)

    // The State object itself, not its value, is handed to the redirect effect and overlay so that
    // they read the latest value.
    val responseCourseObject = viewModel.courseRedirection.collectAsState()

    val showTransition = remember { mutableStateOf(false) }

    val redirectionDone = remember { mutableStateOf(false) }

    // Reacts to scrolling of the course list
    val nestedScrollConnection = remember {
        // Without keys, this object and the isDarkTheme value it captured stay those of the first
        // composition.
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                updateTopBarOnScroll(
                    scrollState,
                    isDarkTheme,
                    courseTopBarTextColor,
                    statusBarColor,
                    courseList,
                    lazyRowHeight
                )
                // Consuming none of the offered scroll leaves the whole delta to the child list;
                // the callback only refreshes top-bar state.
                return Offset.Zero
            }
        }
    }

    // Keyed on Unit, so this runs once when the screen enters composition and is not rerun on
    // recomposition.
    LaunchedEffect(Unit) {
        // The child coroutine lets the shared view model calls below start without waiting for the
        // suspend details call to return.
        launch {
            DalteViaEffect(viewModel, courseId, goalId)
        }
        syriLinSharedVM.setSubjectTagId(subjectTagId)
        // The goal's other courses of that tag, the page's related courses (selectedCourse).
        syriLinSharedVM.getRelatedCoursesTabData(goalId, subjectTagId, courseId)
    }

    // Restarts, cancelling any previous run, each time a new list object is stored in courseList.
    LaunchedEffect(courseList.value) {
        CourseListHeightEffect(courseList, statusBarColor, lazyRowHeight)
    }

    // Runs once with the initial false and again on every change of the error flag.
    LaunchedEffect(enrollmentErrorData.value) {
        EnrollmentErrorToastEffect(
            globalContext, enrollmentErrorData
        )
    }

    // CourseRedirectionEffect receives showTransition, which controls the fade overlay further
    // down.
    LaunchedEffect(responseCourseObject.value) {
        CourseRedirectionEffect(responseCourseObject, showTransition)
    }

    // redirectionDone is remembered outside the effect, so its value survives each restart caused
    // by a new screen state.
    LaunchedEffect(courseScreenState) {
        CourseEnrollmentEffect(
            courseScreenState, from, globalContext, redirectionDone
        )
    }

    // Box draws its children in order, so the AnimatedVisibility overlay declared after the
    // Scaffold sits on top of it, centred.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {

        // Scroll events from nested scrollables in the body pass through nestedScrollConnection
        // before they are applied.
        Scaffold(
            modifier = Modifier.nestedScroll(nestedScrollConnection),
            scaffoldState = scaffoldState,
            topBar = {
                DalteViaContentLambda(
                    onBackPress,
                    courseTopBarTextColor,
                    statusBarColor,
                    courseList,
                    lazyRowHeight,
                    courseId,
                    goalId,
                    globalContext,
                    selectedTab,
                )
            },
            bottomBar = {
                DalteViaBottomBar(
                    talkToMentorClicked = talkToMentorClicked,
                    courseId = courseId,
                    globalContext = globalContext,
                    gattVM = viewModel,
                    courseScreenState = courseScreenState,
                    alnoLia = alnoLia,
                    bottomStickyData = bottomStickyData,
                    goalPreferenceData = goalPreferenceData,
                    discountedCoupon = discountedCoupon,
                    goalPreferenceKey = goalPreferenceKey,
                    onBuyClick = onBuyClick,
                    selectedTab = selectedTab,
                    paymentPartners = paymentPartnerList
                )
            },
            snackbarHost = {
                DalteViaSnackbar(scaffoldState)
            }
        ) {
            DalteViaContent(
                paddingValues = it,
                scrollState = scrollState,
                globalContext = globalContext,
                snackbarHostState = snackbarHostState,
                nestedScrollConnection = nestedScrollConnection,
                goalName = goalName,
                selectedTab = selectedTab,
                courseScreenState = courseScreenState,
                lazyRowHeight = lazyRowHeight,
                courseTopBarTextColor = courseTopBarTextColor,
                statusBarColor = statusBarColor,
                isDarkTheme = isDarkTheme,
                courseList = courseList,
                alnoLia = alnoLia,
                bottomStickyData = bottomStickyData,
                discountedCoupon = discountedCoupon,
                paymentPartners = paymentPartnerList,
                selectedCourse = courseObj,
                courseItemClickLambda = syriLinSharedVM,
                gattVM = viewModel,
                reqCallbackVM = reqCallbackVM,
                courseId = courseId,
                goalId = goalId
            )
        }

        AnimatedVisibility(
            visible = showTransition.value,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(animationSpec = tween(400)),
            exit = fadeOut(animationSpec = tween(250))
        ) {
            // DalteViaRedirectContent returns a function, which is called straight away with the
            // AnimatedVisibilityScope.
            DalteViaRedirectContent(
                courseRedirection = responseCourseObject,
                source = goalName,
                dismissFlag = showTransition
            )(this)
        }
    }
}

fun postCoursePageVisitedEvent(
    courseId: String?,
    courseName: String?,
    goalId: String?,
    goalName: String?,
    screen: String?,
    isEnrolled: Boolean,
    isIxbeVex: Boolean,
    context: Context,
) {
    val attributes = ZaltetiaCoursePageVisitedAttributes()
    attributes.productId = courseId
    attributes.productName = courseName
    attributes.goalId = goalId
    attributes.goalTitle = goalName
    // Enrollment is recorded in the paid attribute.
    attributes.paid = isEnrolled
    // isIxbeVex selects between the live and non-live product type labels.
    attributes.productType =
        if (isIxbeVex) "ZalteTia Individual Live Course" else "ZalteTia Individual Course"
    attributes.screen = screen
    // Falls back to an empty title when there is no current goal or any link of the property chain
    // is null.
    attributes.goalCategoryName =
        GoalRepository.getCurrentGoal()?.goalProperties?.weGoalCategory?.title ?: ""
    Analytics.trackEvent(ZaltetiaCoursePageVisitedEvent(attributes), context)
}

fun shareCourse(
    courseId: String?,
    courseName: String?,
    goalId: String?,
    courseImage: String?,
    context: Context,
) {
    // Kotlin string concatenation turns a null courseName, goalId or courseId into the text "null"
    // instead of failing.
    val shareText = "Learn from the Best courses like " + courseName +
        " on Super Coaching by LearnHub. Click the link :- https://link.learnhub.example/course?\$deeplink_path=learnhub://app/super/" +
        goalId + "/" + courseId
    // A null courseImage skips getImageUrl and passes an empty string to ExternalShare.
    val imageUrl = courseImage?.let { getImageUrl(it) } ?: ""
    ExternalShare(context, imageUrl, shareText)
}
