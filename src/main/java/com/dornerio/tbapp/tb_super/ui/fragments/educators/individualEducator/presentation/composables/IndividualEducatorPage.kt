/*
 * Builds the page for a single educator. RenderList walks the UI state's component list in order,
 * matches each entry against known model types and emits one or more lazy-column items for it. A
 * purchase strip is overlaid at the bottom of the same Box. Child renderers get lambdas that lead
 * to the private send* functions, which fill an attribute object and pass it to
 * Analytics.trackEvent. RenderList keeps remembered state across recompositions: an offset
 * reported by the request-callback item, a one-way requestSent flag and the coupon found for the
 * goal. EducatorDescription and EducatorStats draw the highlights text with its "Read More"
 * expansion and a row of stat columns.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.RemoteConfigManager2 as RemoteConfigManager
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaFreeLessonViewedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaTeacherPageVisitedAttributes
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyMarketingPitch
import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import com.dornerio.tbapp.tb_super.R
import com.dornerio.tbapp.tb_super.ui.common.ObreDexPurchaseStripSingleButtonUI
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState
import components.HtmlText
import app.educator.model.PopularEducatorsSection
import app.analytics.events.CustomScreenVisitEvent
import app.analytics.events.ZalteTiaFreeLessonViewedEvent
import app.analytics.events.SuperPrepurchasedExploredEvent
import app.analytics.events.SuperPrepurchasedExploredEvent2
import app.analytics.events.ZaltetiaTeacherPageVisitedEvent
import app.garrirex.EducatorCourses
import models.FacultyFreeVideo
import app.garrirex.FacultyProfile
import app.garrirex.FacultyReview
import app.garrirex.SuperGoalRequestCallBackModel
import app.garrirex.SuperPitchModel
import app.garrirex.GarriRexState
import app.animation2.RequestCallbackViewModel
import app.config.AppPreferences
import app.config.GoalRepository
import theme.b4
import theme.grey000
import theme.grey220
import theme.h1
import theme.h2
import theme.para
import app.educator.profile.IndividualEducatorViewModel
import y2.t_2

/**
 * Expansion works by rewriting the remembered text rather than by keeping a flag. The click
 * removes the "<pagebreak></pagebreak>" pair, so on the next composition substringBefore finds no
 * marker and returns the whole string, and the link is no longer shown.
 */
@Composable
fun EducatorDescription(achievement: String) {
    // Whatever this holds is overwritten on every composition from the current text at the
    // assignment below, so it carries nothing from one composition to the next.
    var showReadMore by remember {
        mutableStateOf(false)
    }
    // The text is remembered keyed on the achievement, so a new achievement passed in on a later
    // recomposition replaces the value on screen.
    val achievementText = remember(achievement) {
        mutableStateOf(achievement)
    }
    Row(
        modifier = Modifier.padding(start = 2.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(18.dp),
            painter = painterResource(id = R.drawable.ic_start_yellow_circle),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "Highlights",
            style = h1(),
            color = MaterialTheme.colors.i()
        )
    }
    Spacer(modifier = Modifier.height(12.dp))
    // Only the part before the first page break is shown until "Read More" is tapped.
    HtmlText(
        modifier = Modifier.padding(horizontal = 8.dp),
        text = achievementText.value.substringBefore("<pagebreak>"),
        style = para().copy(lineHeight = 18.sp, textIndent = TextIndent(restLine = 24.sp)),
        textAlign = t_2.a.b(),
        color = MaterialTheme.colors.grey000,
        fontSize = 12.sp
    )
    // For example, "A<pagebreak></pagebreak>B" shows "A" and the link; after the tap the text is
    // "AB", which has no marker, so only "AB" is shown.
    showReadMore = achievementText.value.contains("<pagebreak>")

    if (showReadMore) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "Read More",
            style = h1(),
            color = MaterialTheme.colors.m(),
            modifier = Modifier.clickable {
                // Writing to the MutableState makes this composable recompose with the expanded
                // text.
                achievementText.value = achievementText.value.replace("<pagebreak></pagebreak>", "")
            }
        )
    }
}

/**
 * Draws one column per stat that has a non-null heading, with the count above the heading. Entries
 * without a heading are skipped entirely, and a null list gives an empty row. The
 * IntrinsicSize.Min height lets the fillMaxHeight dividers stretch to the tallest column.
 */
@Composable
fun EducatorStats(stats: List<GoalFacultyMarketingPitch>?) {

    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        stats?.forEachIndexed { index, data ->
            data.heading?.let {
                // A divider goes before a column only if some earlier entry also had a heading, so
                // dividers fall only between shown columns. For headings [null, "X", "Y"], index 1
                // sees only the null entry and gets no divider, while index 2 sees "X" and gets
                // one.
                if (stats.orEmpty().take(index).any { s -> s.heading != null }) {
                    Divider(Modifier.fillMaxHeight().width(1.dp))
                }
                Column(
                    modifier = Modifier.weight(.95f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A missing count is shown as empty text, leaving the heading in place.
                    Text(
                        text = data.count ?: "",
                        style = h2(),
                        color = MaterialTheme.colors.i()
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = it,
                        style = b4(),
                        color = MaterialTheme.colors.grey220
                    )
                }
            }

        }

    }
}

/**
 * The order of uiModel.uiComponents sets the order of items on screen. The EducatorCourses branch
 * takes its courses from the superPitchModel parameter, not from the matched component. Clicks and
 * visits are reported through the lambdas passed to each renderer.
 */
@Composable
fun RenderList(
    viewModel: IndividualEducatorViewModel,
    uiModel: IndividualEducatorPageUiState,
    superPitchModel: EducatorCourses? = null,
    educatorId: String,
    goalId: String,
    listState: LazyListState,
    from: String,
    requestCallbackViewModel: RequestCallbackViewModel,
    onClickWatchIntro: (String) -> Unit,
    onBuyNowClick: (String, String) -> Unit,
    onPayIn3ViewPlansClicked: (String, String, String) -> Unit,
    onViewMore: (String, Int) -> Unit
) {
    // Filled by renderRequestCallback through its callback and added to that item's offset in the
    // visibility check below.
    val scrollOffset = remember {
        mutableStateOf(0)
    }

    // Only ever set from false to true in this function, then passed into renderRequestCallback;
    // being remembered, it survives recompositions but starts over if RenderList leaves
    // composition.
    var requestSent by remember {
        mutableStateOf(false)
    }

    // True while scrolling with the request-callback item on screen.
    val isReqCallbackVisible = remember {
        // derivedStateOf recomputes when listState or scrollOffset change, and readers recompose
        // only when the boolean flips. The key "ReqCallBack" must match the key given to the item
        // further down.
        derivedStateOf {
            listState.d() && listState.layoutInfo.visibleItemsInfo.any {
                it.key == "ReqCallBack" && it.offset + scrollOffset.value < listState.layoutInfo.e()
            }
        }
    }

    if (isReqCallbackVisible.value) {
        // With a Unit key the effect runs once each time this block enters composition. If the
        // condition turns false and then true again it runs again, and the check keeps the flag
        // set.
        LaunchedEffect(Unit) {
            if (!requestSent) {
                requestSent = true
            }
        }
    }

    // Looked up once on first composition; while it stays null it is looked up again each time the
    // purchase strip is composed.
    var coupon by remember {
        mutableStateOf(SuperCouponSingleton.findCouponForGoal(goalId))
    }
    // Read once for the lifetime of this composition and shared by every PayIn3 item.
    val payInEMIComponentDetails = remember {
        RemoteConfigManager.getInstance().getPayInEmiComponentDetails()
    }
    val context = LocalContext.current

    Box {
        // The 140dp bottom padding lets the last items scroll clear of the purchase strip drawn
        // over the list in the same Box.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(bottom = 140.dp)
        ) {
            // The when has no else branch, so a component of any other type adds no items; a null
            // list leaves the column empty.
            uiModel.uiComponents?.forEach { component ->
                when (component) {
                    is SuperGoalRequestCallBackModel -> {
                        item(key = "ReqCallBack") {
                            renderRequestCallback(component, educatorId, requestCallbackViewModel, requestSent) { offset ->
                                scrollOffset.value = offset
                            }
                        }
                    }
                    is FacultyProfile -> {
                        item {
                            // When the screen-visit and teacher-page callbacks fire is decided
                            // inside renderEducatorProfile; here they only fix what gets reported.
                            renderEducatorProfile(
                                viewModel = viewModel,
                                uiModel = uiModel,
                                educatorId = educatorId,
                                goalId = goalId,
                                onClickWatchIntro = onClickWatchIntro,
                                onBuyNowClick = onBuyNowClick,
                                onScreenVisited = { sendCustomScreenVisit(uiModel, context) },
                                onTeacherPageVisited = { productName, clickText, paid, isInternational, goalCategory ->
                                    sendTeacherPageVisited(from, goalId, productName, clickText, paid, context, isInternational, goalCategory)
                                }
                            )
                        }
                    }
                    is FacultyFreeVideo -> {
                        // With no lessons, both the header and the lesson row are left out.
                        if (component.lessons.isNotEmpty()) {
                            item {
                                renderBeldaRixHeader(uiModel)
                            }
                            item {
                                renderLessonHorizontalList(component.lessons) { lesson ->
                                    sendFreeLessonViewed(lesson, goalId, educatorId, uiModel.goalMeta?.name ?: "", context)
                                }
                            }
                        }
                    }
                    is PayIn3ComponentUIModel -> {
                        item {
                            PayIn3BannerForPrepurchaseUI(component, payInEMIComponentDetails, context, onPayIn3ViewPlansClicked)
                        }
                    }
                    is EducatorCourses -> {
                        // If the parameter or its course list is null, the whole courses section,
                        // header included, is skipped.
                        if (superPitchModel != null) {
                            val courses = superPitchModel.courses
                            if (courses != null) {
                                item {
                                    renderCoursesHeader(uiModel)
                                }
                                // Courses are keyed by id, and lazy-list keys have to be unique,
                                // so each id may appear only once in the column.
                                items(courses, key = { course -> course.id }) { course ->
                                    renderCourse(course, goalId) { productName, clickText ->
                                        sendExploredEvent(uiModel, context, productName, clickText)
                                    }
                                }
                                // The "view more" entry appears only when the model's showViewMore
                                // flag is set.
                                if (superPitchModel.showViewMore) {
                                    item {
                                        renderViewMoreCourses(superPitchModel, educatorId, onViewMore)
                                    }
                                }
                            }
                        }
                    }
                    is FacultyReview -> {
                        // The divider and the review row are separate items, so each is composed
                        // on its own as it scrolls into view.
                        item {
                            Divider()
                        }
                        item {
                            RenderReviews(component)
                        }
                    }
                    is PopularEducatorsSection -> {
                        // A null or empty educator list drops the divider as well as the section.
                        if (!component.educatorsList.isNullOrEmpty()) {
                            item {
                                Divider()
                            }
                            item {
                                renderPopularEducatorsSectionList(component, goalId) { learnMore, clickText, productName ->
                                    sendPrepurchasedExplored(learnMore, uiModel, context, clickText, productName)
                                }
                            }
                        }
                    }
                    is SuperPitchModel -> {
                        item {
                            viewPurchase(component, onBuyNowClick)
                        }
                    }
                }
            }
        }

        // The strip is shown only when the purchase state is GarriRexInfo and it has a cheapest
        // subscription. The subscription is given the goal title, or an empty one, on every
        // composition that reaches it.
        if (uiModel.purchaseState is GarriRexState.GarriRexInfo) {
            val subscription = uiModel.purchaseState.purchaseData?.cheapestSubscription
            if (subscription != null) {
                subscription.setGoalTitle(uiModel.goalMeta?.name ?: "")
                if (coupon == null) {
                    // Writing a found coupon to the state makes RenderList compose again with the
                    // strip showing that coupon.
                    coupon = SuperCouponSingleton.findCouponForGoal(goalId)
                }
                // Aligning to BottomCenter of the outer Box draws the strip on top of the list,
                // not after it.
                Box(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
                    ObreDexPurchaseStripSingleButtonUI(
                        alnoLiaData = uiModel.goalBottomStickyData,
                        garriRexInfo = subscription,
                        clickText = "ZalteTia Individual Educator",
                        coupon = coupon,
                        onClick = { componentInfo ->
                            viewModel.postComponentClicked(componentInfo)
                            viewModel.postJoinGoalLead(goalId, educatorId, "join_now_individual_teacher_page")
                        }
                    )
                }
            }
        }
    }
}

/**
 * Reviews are laid out in a horizontal row with 16dp side padding and 16dp gaps. No key is given,
 * so items are identified by their position.
 */
@Composable
fun RenderReviews(reviews: FacultyReview) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(reviews.reviews) { review ->
            ReviewItem(review)
        }
    }
}

/**
 * Reports the screen visit with a fixed screen name and a screen type made of the faculty and goal
 * names.
 */
private fun sendCustomScreenVisit(uiData: IndividualEducatorPageUiState, context: Context) {
    val name = uiData.facultyProfile?.name
    val category = uiData.goalMeta?.name
    val eventAttribute = CustomScreenVisitEventAttributes()
    eventAttribute.screenName = "ZalteTiaEducator"
    // A null faculty or goal name is interpolated as the text "null", e.g.
    // "ZalteTiaEducator~null~null".
    eventAttribute.screenType = "ZalteTiaEducator~$name~$category"
    Analytics.trackEvent(CustomScreenVisitEvent(eventAttribute), context)
}

/**
 * Tracks a SuperPrepurchasedExploredEvent2 under "specific_superteacher_explore_activity". Its
 * category uses the same "ZalteTiaEducator~name~goal" form as the screen-visit event, and
 * learnMore is stored as the screen.
 */
private fun sendPrepurchasedExplored(learnMore: String, uiData: IndividualEducatorPageUiState, context: Context, clickText: String, productName: String) {
    val name = uiData.facultyProfile?.name
    val category = uiData.goalMeta?.name
    val eventAttribute = SuperPrepurchasedExploredEventAttributes()
    eventAttribute.productName = clickText
    eventAttribute.screen = learnMore
    eventAttribute.category = "ZalteTiaEducator~$name~$category"
    eventAttribute.clickText =   productName
    Analytics.trackEvent(SuperPrepurchasedExploredEvent2(eventAttribute, "specific_superteacher_explore_activity"),context)
}

/**
 * Sends the same attribute type and event name as sendPrepurchasedExplored, but wraps it in
 * SuperPrepurchasedExploredEvent and leaves the screen unset.
 */
private fun sendExploredEvent(uiData: IndividualEducatorPageUiState, context: Context, productName: String, clickText: String) {
    val name = uiData.facultyProfile?.name
    val category = uiData.goalMeta?.name
    val eventAttribute = SuperPrepurchasedExploredEventAttributes()
    eventAttribute.productName = productName
    eventAttribute.category = "ZalteTiaEducator~$name~$category"
    eventAttribute.clickText =   clickText
    Analytics.trackEvent(SuperPrepurchasedExploredEvent(eventAttribute, "specific_superteacher_explore_activity"),context)
}

/**
 * RenderList calls this with its from argument as the screen and the goal id as the productId.
 */
private fun sendTeacherPageVisited(screen: String,productId: String,productName: String,clickText: String,paid: Boolean, context: Context,isInternational:Boolean,goalSubData: GoalCategory?){
    val eventAttribute = ZaltetiaTeacherPageVisitedAttributes()
    eventAttribute.screen = screen
    eventAttribute.productId = productId
    eventAttribute.productName = productName
    eventAttribute.paid = paid
    eventAttribute.entityName = "ZalteTia Individual Educator"
    eventAttribute.clickText = clickText
    // International pages report variant "B" and all others "A".
    eventAttribute.variant = if (isInternational) "B" else "A"
    // A null goal category is sent as an empty name rather than as null.
    eventAttribute.goalCategoryName = goalSubData?.title ?: ""

    Analytics.trackEvent(ZaltetiaTeacherPageVisitedEvent(eventAttribute),context)

}
