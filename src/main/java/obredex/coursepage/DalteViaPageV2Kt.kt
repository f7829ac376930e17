/*
 * Renders a course page as a lazy list: an optional course overview, a sticky tab header for
 * syllabus and related courses, a pager for those pages, and a request-callback block. The tab row
 * and the pager share the remembered tabIndex. Tab clicks write it, the pager reads it as its
 * initial page, and the pager's page-change callback writes it back. The scroll position of the
 * request-callback item, together with its measured height, sets a flag that only ever turns on
 * and is passed into that component. Two top-level helpers fill analytics attribute objects and
 * send them through Analytics.trackEvent.
 */
package obredex.coursepage

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.ZalteTiaRenroTroViewedEvent
import app.analytics.events.SuperPrepurchasedExploredEvent
import app.animation2.RequestCallbackViewModel
import app.config.GoalRepository
import goalinfo.GoalInfo2
import app.reqcallback.ui.SuperGoalReqCallbackComponent
import app.ui.theme.TypographyKt.captionLight
import theme.swatch200
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaRenroTroViewedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.tb_super.coursePageV2.models.DalteViaUIModel
import com.dornerio.tbapp.tb_super.coursePageV2.presentation.SyllabusAndRelatedCoursesPager

/**
 * The opt-in is needed for stickyHeader. The caller owns listState and nestedScroll, so it can
 * drive or watch the same scroll the list uses.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DalteViaPageV2(
    modifier: Modifier = Modifier,
    uiModel: DalteViaUIModel,
    listState: LazyListState,
    reqCallbackVM: RequestCallbackViewModel,
    nestedScroll: NestedScrollConnection,
    goalId: String,
    goalName: String,
    item: SyriLinCoursesItem?,
    onFilterTagClicked: (tagType: String) -> Unit,
    postDownloadCurriculum: (url: String, courseId: String, courseName: String) -> Unit,
    onCourseSyllabusClick: () -> Unit,
    onManualScroll: () -> Unit,
    onSyllabusTabClicked: () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // 0 selects syllabus and 1 selects related courses. It is kept with remember, not
    // rememberSaveable, so it survives recomposition but not a configuration change.
    var tabIndex by remember { mutableStateOf(0) }
    // Height in pixels of the request-callback component, written each time that component is
    // positioned. It stays 0 until the first layout.
    var positionOffset by remember { mutableStateOf(0) }
    // Each flag counts only when it is exactly true, so null acts as false. The result hides the
    // request-callback block and is passed to the pager as useFragmentNavigation.
    val showEnroll = uiModel.showGoToCourseDashBoard == true || uiModel.showEnrollNow == true
    // True while scrolling with the request-callback item starting before the viewport end
    val showStickyReqCallBack by remember {
        // derivedStateOf reads isScrollInProgress and layoutInfo, so it recomputes on every scroll
        // frame. Readers recompose only when the boolean actually flips.
        derivedStateOf {
            if (listState.isScrollInProgress) {
                listState.layoutInfo.visibleItemsInfo
                    .any {
                        // positionOffset holds the measured height of the request-callback
                        // component, so the item counts as reached once its top plus that height is
                        // still above the viewport end; before the first layout it is 0 and only
                        // the raw offset is compared.
                        it.key == "ReqCallBack" && it.offset + positionOffset < listState.layoutInfo.viewportEndOffset
                    }
            } else {
                // The value drops back to false as soon as scrolling stops, which is why
                // isStickyShown keeps the first true separately.
                false
            }
        }
    }
    // It only goes from false to true. Nothing here resets it, so it stays true for the life of
    // this composition.
    var isStickyShown by remember {
        mutableStateOf(false)
    }
    // The effect launches each time this branch enters composition. If scrolling stops and starts
    // again it is relaunched, and the guard turns the repeat write into a no-op.
    if (showStickyReqCallBack) {
        LaunchedEffect(key1 = Unit) {
            if (!isStickyShown) {
                isStickyShown = true
            }
        }
    }
    LazyColumn(
        modifier = modifier
            .nestedScroll(nestedScroll)
            .fillMaxSize(),
        state = listState
    ) {
        // Item keys are fixed strings. "ReqCallBack" must stay equal to the key that
        // showStickyReqCallBack looks for.
        item(key = "courseOverview") {
            // When courseOverView is null the item still exists but emits nothing.
            uiModel.courseOverView?.let { courseOverView ->
                CourseOverviewKt.CourseOverview(
                    courseOverView,
                    postDownloadCurriculum, currentComposer, 0
                )
            }
        }
        // The tab row stays pinned at the top of the viewport while later items scroll under it.
        stickyHeader(key = "stickyTabsHeader") {
            TabRow(
                selectedTabIndex = tabIndex,
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.primary
            ) {
                Tab(
                    selected = tabIndex == 0,
                    onClick = {
                        if(tabIndex != 0) {
                            // A missing course name is sent as the literal text "null", not as an
                            // empty string.
                            val courseName = uiModel.courseOverView?.courseName ?: "null"
                            sendSuperExploredEvent(
                                goalId = goalId,
                                courseName = courseName,
                                context = context,
                                category = "SyllabusClicked",
                                clickText = "Syllabus",
                                isLive = uiModel.courseOverView?.isClassTypeLiveClass ?: false
                            )
                        }
                        onSyllabusTabClicked()
                        tabIndex = 0
                    },
                    modifier = Modifier.height(48.dp),
                    selectedContentColor = MaterialTheme.colors.primary,
                    unselectedContentColor = MaterialTheme.colors.onSurface
                ) {
                    Text(
                        text = stringResource(R.string.syllabus),
                        color = if (tabIndex == 0) MaterialTheme.colors.primary else MaterialTheme.colors.swatch200,
                        style = captionLight
                    )
                }
                // Without a coursesList on item only the syllabus tab is shown.
                if (item?.coursesList != null) {
                    Tab(
                        selected = tabIndex == 1,
                        onClick = {
                            if(tabIndex != 1) {
                                val courseName = uiModel.courseOverView?.courseName ?: "null"
                                sendSuperExploredEvent(
                                    goalId = goalId,
                                    courseName = courseName,
                                    context = context,
                                    category = "RelatedCoursesClicked",
                                    clickText = "Related Courses",
                                    isLive = uiModel.courseOverView?.isClassTypeLiveClass ?: false
                                )
                            }
                            tabIndex = 1
                        },
                        modifier = Modifier.height(48.dp),
                        selectedContentColor = MaterialTheme.colors.primary,
                        unselectedContentColor = MaterialTheme.colors.onSurface
                    ) {
                        Text(
                            text = stringResource(R.string.related_courses),
                            color = if (tabIndex == 1) MaterialTheme.colors.primary else MaterialTheme.colors.swatch200,
                            style = captionLight
                        )
                    }
                }
            }
        }
        item(key = "syllabusAndRelatedCourses") {
            // When syllabusList is null the pager is skipped entirely, so the related courses page
            // disappears too.
            if (uiModel.syllabusList != null) {
                SyllabusAndRelatedCoursesPager(
                    uiModel = uiModel,
                    initialPage = tabIndex,
                    nestedScroll = nestedScroll,
                    goalId = goalId,
                    goalName = uiModel.goalMeta?.goalTitle ?: goalName,
                    courseItem = item,
                    useFragmentNavigation = showEnroll,
                    onCourseSyllabusClick = onCourseSyllabusClick,
                    onPageChange = {
                        tabIndex = it
                    },
                    onFilterClicked = onFilterTagClicked,
                    courseCardClicked = { category, clickText ->
                        val courseName = uiModel.courseOverView?.courseName ?: "null"
                        sendSuperExploredEvent(
                            goalId = goalId,
                            courseName = courseName,
                            context = context,
                            category = category,
                            clickText = clickText,
                            isLive = uiModel.courseOverView?.isClassTypeLiveClass ?: false
                        )
                    }
                )
            }
        }
        item(key = "ReqCallBack") {
            // It is shown only when neither enroll flag is true, so enrolled or enroll-ready pages
            // carry no callback form.
            if (!showEnroll) {
                SuperGoalReqCallbackComponent(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .onGloballyPositioned {
                            // The height feeds the visibility test in showStickyReqCallBack.
                            // Writing state here can trigger one more recomposition after layout.
                            positionOffset = it.size.height
                        },
                    requestCallbackViewModel = reqCallbackVM,
                    goalInfo = GoalInfo2(
                        goalName = uiModel.goalMeta?.goalTitle ?: "",
                        goalId = uiModel.goalMeta?.goalId ?: ""
                    ),
                    currPdfList = uiModel.curriculumPdfs,
                    backgroundColorList = listOf(
                        MaterialTheme.colors.surface,
                        MaterialTheme.colors.surface.copy(alpha = 0.8f),
                        MaterialTheme.colors.surface.copy(alpha = 0.4f),
                        MaterialTheme.colors.surface.copy(alpha = 0.0f),
                        MaterialTheme.colors.surface.copy(alpha = 0.0f)
                    ),
                    zendaVo = isStickyShown,
                    from = "ZalteTiaCourse - {courseName}".replace(
                        "{courseName}",
                        uiModel.courseOverView?.courseName ?: "",
                        true
                    ),
                    pageInfoId = uiModel.courseId,
                    pageInfoType = "individualCoursePage",
                    sourceId = uiModel.courseOverView?.courseId ?: "",
                    trailingId = uiModel.courseOverView?.courseName
                )
            }
        }
        // A final list slot with no content.
        item(key = "bottom spacer") {
        }
    }
}

/**
 * Parameters are placed into attribute fields under other names. category goes to productName,
 * goalId to category and clickText to screen, while the clickText attribute takes the goal
 * category title. Anyone reading the event downstream sees that mapping.
 */
fun sendSuperExploredEvent(
    goalId: String,
    courseName: String,
    context: Context,
    category: String,
    clickText: String,
    isLive: Boolean

) {
    val eventAttributes: SuperPrepurchasedExploredEventAttributes =
        SuperPrepurchasedExploredEventAttributes().apply {
            productName = category
            this.category = goalId
            // Only two fixed product labels exist, chosen by isLive.
            productId = if(isLive) "ZalteTia Individual Live Course" else "ZalteTia Individual Course"
            screen = clickText
            // When GoalRepository has no current goal, or any link in the chain is null, an empty
            // string is sent.
            this.clickText = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
        }
    // The event name is fixed, so every category shares one event and is told apart only by the
    // attributes.
    val superExploredEvent = SuperPrepurchasedExploredEvent(
        attributes = eventAttributes,
        eName = "zaltetia_entity_explored"
    )
    Analytics.trackEvent(
        superExploredEvent,
        context
    )
}

fun sendCurriculumViewedEvent(
    context: Context,
    courseId: String,
    dalteViaPageUiModel: DalteViaUIModel
) {
    // Enrollment is checked only when goalMeta has a goalId. Otherwise the event reports isPaid as
    // false.
    val isPaid = dalteViaPageUiModel.goalMeta?.goalId?.let { RepoUtil.companion.isGoalEnrolled(it) } ?: false
    val curriculumViewedEventAttributes = ZalteTiaRenroTroViewedEventAttributes()
    curriculumViewedEventAttributes.apply {
        goalID = dalteViaPageUiModel.goalMeta?.goalId ?: ""
        goalName = dalteViaPageUiModel.goalMeta?.goalTitle ?: ""
        // Built the same way as the request-callback "from" label, so both carry the same screen
        // text for a course.
        screen =
            "ZalteTiaCourse - {courseName}".replace(
                "{courseName}",
                dalteViaPageUiModel.courseOverView?.courseName ?: "",
                true
            )
        this.isPaid = isPaid
        // productID comes from the courseId argument, not from courseOverView, so the caller
        // decides which id is reported.
        productID = courseId
        productName = dalteViaPageUiModel.courseOverView?.courseName ?: ""
        // It uses the same goal category lookup as the explored event, with an empty string when
        // it is missing.
        goalCategoryName = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
    }
    val curriculumViewedEvent: ZalteTiaRenroTroViewedEvent =
        ZalteTiaRenroTroViewedEvent(
            attributes = curriculumViewedEventAttributes
        )
    Analytics.trackEvent(
        curriculumViewedEvent,
        context
    )
}
