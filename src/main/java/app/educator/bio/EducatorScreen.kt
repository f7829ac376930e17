/*
 * Shows an educator's profile screen in Compose and sends analytics and a share from it.
 * EducatorProfile asks the view model to load the educator once, then collects its page state to
 * draw a loading overlay, the course list and a top bar. The scroll connection and the top bar
 * share two remembered color states, which change as the list scrolls. The share button goes
 * through shareEducatorProfileAction to shareEducatorProfile. That function sends two explore
 * analytics events built from the current page state, then shares a message and image made from
 * the same state.
 */
package app.educator.bio

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.events.SuperPrepurchasedExploredEvent
import app.analytics.events.SuperPrepurchasedExploredEvent2
import app.animation2.RequestCallbackViewModel
import app.educator.profile.IndividualEducatorViewModel
import app.fragment.util.ImageLoader
import app.ui.theme.ColorPalette
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes
import com.dornerio.tbapp.tb_super.externalShare.ExternalShare
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState
import ui.components.TbAppTopAppBar

@OptIn(ExperimentalFoundationApi::class)
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun EducatorProfile(
    viewModel: IndividualEducatorViewModel,
    educatorId: String?,
    educatorName: String?,
    from: String,
    requestCallbackViewModel: RequestCallbackViewModel,
    onClickWatchIntro: (String?) -> Unit,
    onBuyNowClick: (String, cartLoc: String) -> Unit,
    onPayInEmiClicked: (String, String, cartLoc: String) -> Unit,
){
    val context = LocalContext.current
    // The cast requires the composable to be hosted directly by an Activity; any other Context
    // throws ClassCastException here. The activity is used only to finish the screen from the back
    // icon.
    val activity = context as Activity
    val scaffoldState = rememberScaffoldState()

    // Keyed on Unit, so the load runs once each time this composable enters composition, not on
    // recomposition. If the id or name is null, nothing is requested, and the list below is not
    // rendered either.
    LaunchedEffect(key1 = Unit) {
        if(educatorId!=null && educatorName!=null){
            viewModel.getIndividualEducator(educatorId, educatorName)
        }
    }
    val isDarkTheme = !MaterialTheme.colors.isLight
    val topBarColor = remember { mutableStateOf(Color.Transparent) }
    // Starts with the same color the scroll handler picks for the transparent state, so the icons
    // match the bar before any scroll happens.
    val iconColor = remember { mutableStateOf(if(isDarkTheme) Color(ColorPalette.swatch194.toULong()) else Color(ColorPalette.swatch113.toULong())) }
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    // Top bar stays transparent near the top of the list and turns opaque once scrolled further.
    val nestedScroll = remember {
        object : NestedScrollConnection {
            /**
             * Runs before the list applies each scroll delta, so the colors reflect the position
             * before that delta.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // The offset is in pixels within the first visible item. For example, index 0 at
                // offset 149 keeps the bar transparent, while index 0 at offset 150, or index 1 at
                // any offset, switches it to the opaque colors.
                if (listState.firstVisibleItemScrollOffset < 150 && listState.firstVisibleItemIndex == 0) {
                    topBarColor.value = Color.Transparent
                    iconColor.value = if(isDarkTheme) Color(ColorPalette.swatch194.toULong()) else Color(ColorPalette.swatch113.toULong())
                } else {
                    topBarColor.value = Color(ColorPalette.swatch102.toULong())
                    iconColor.value = Color(ColorPalette.swatch194.toULong())
                }
                // Consumes nothing, so the lazy list still receives the whole scroll delta; this
                // connection only observes it.
                return Offset.Zero
            }
        }
    }

    Scaffold(
        modifier = Modifier.nestedScroll(nestedScroll),
        scaffoldState = scaffoldState,
        snackbarHost = {
            scaffoldState.snackbarHostState
        }
    ) {
        // Collected with lifecycle awareness inside the Scaffold content, so this block recomposes
        // whenever the view model emits a new page state.
        val pageState = viewModel.pageStateFlow.collectAsStateWithLifecycle().value
        val educatorCourses = pageState.educatorCourses
        Box(contentAlignment = Alignment.TopStart) {
            // Any value other than true hides the overlay.
            if (pageState.showLoading == true) {
                LoadingUiKt.LoadingUI(currentComposer, 0)
            }
            if (educatorId != null && educatorName != null) {
                    // Providing null removes the overscroll effect from the list drawn inside.
                    CompositionLocalProvider(
                        LocalOverscrollConfiguration provides null
                    ) {
                        // The last lambda handles "view more" for a course section. Its educatorId
                        // parameter shadows the outer one, while educatorName comes from the
                        // enclosing non-null check.
                        renderList(
                            viewModel,
                            pageState,
                            educatorCourses = educatorCourses,
                            educatorId,
                            educatorName,
                            listState,
                            from,
                            requestCallbackViewModel,
                            onClickWatchIntro = onClickWatchIntro,
                            onBuyNowClick = onBuyNowClick,
                            onPayInEmiClicked = onPayInEmiClicked,
                            { educatorId, position ->
                                viewModel.onViewMoreCourses(educatorId, educatorName, position)
                            }
                        )
                    }
            }

            // Declared after the list in the same Box, so the bar is drawn on top of the list
            // content.
            TbAppTopAppBar(
                title = "",
                modifier = Modifier.align(alignment = Alignment.TopCenter),
                navIconClick = { activity.finish() },
                backgroundColor = topBarColor.value,
                elevation = 0.dp,
                iconColor = iconColor.value,
                actions = {
                    IconButton(
                        onClick = { shareEducatorProfileAction(educatorName?:"", pageState, context, "ExternalShareClicked", "share", educatorId) }
                    ) {
                        Icon(
                            Icons.Filled.Share,
                            contentDescription = null,
                            modifier = Modifier.padding(
                                all = 16.dp
                            ),
                            tint = iconColor.value
                        )
                    }
                },
            )
        }
    }
}

/**
 * Builds explore attributes without a category and sends them as SuperPrepurchasedExploredEvent2
 * under the shared event name.
 */
fun trackExploreEvent(pageState: IndividualEducatorPageUiState, context: Context, productName: String, screen: String) {
    val facultyName = pageState.facultyBio?.name
    val goalName = pageState.goalFacultyInfo?.goalTitle
    val analyticsAttributes = SuperPrepurchasedExploredEventAttributes()
    analyticsAttributes.productName = productName
    // A null faculty or lesson name is interpolated as the text "null", for example
    // "ZalteTiaEducator~null~null".
    analyticsAttributes.productId = "ZalteTiaEducator~$facultyName~$goalName"
    analyticsAttributes.screen = screen
    Analytics.trackEvent(
        SuperPrepurchasedExploredEvent2(
            analyticsAttributes,
            "specific_superteacher_explore_activity"
        ),
        context
    )
}

/**
 * Same attributes as trackExploreEvent, plus the category, sent as SuperPrepurchasedExploredEvent
 * under the same event name.
 */
fun trackExploreEventWithSource(category: String, pageState: IndividualEducatorPageUiState, context: Context, productName: String, screen: String) {
    val facultyName = pageState.facultyBio?.name
    val goalName = pageState.goalFacultyInfo?.goalTitle
    val analyticsAttributes = SuperPrepurchasedExploredEventAttributes()
    analyticsAttributes.productName = productName
    analyticsAttributes.category = category
    // Uses the same id format as trackExploreEvent, so both events for one share carry an
    // identical productId.
    analyticsAttributes.productId = "ZalteTiaEducator~$facultyName~$goalName"
    analyticsAttributes.screen = screen
    Analytics.trackEvent(
        SuperPrepurchasedExploredEvent(
            analyticsAttributes,
            "specific_superteacher_explore_activity"
        ),
        context
    )
}

/**
 * Sends the event with the category first, then the one without it, and only then starts the
 * share.
 */
fun shareEducatorProfile(category:String, pageState: IndividualEducatorPageUiState, context: Context, productName: String, screen: String, educatorId: String?) {
    trackExploreEventWithSource(category, pageState, context, productName, screen)
    trackExploreEvent(pageState, context, productName, screen)
    val facultyBio = pageState.facultyBio
    val lessons = pageState.goalFacultyInfo
    // A null faculty name, goal slug or educator id is interpolated as the text "null" in the
    // message and link.
    val shareMessage = "Learn from the Best Super Teachers like ${facultyBio?.name} on Super Coaching by LearnHub." +
            " Click the link :- https://link.learnhub.example/cGEYVDHEdpb?\$deeplink_path=learnhub://app/faculty/${lessons?.slug}/$educatorId"
    // Resolves the image URL only when the bio has an image; otherwise an empty string is passed
    // to ExternalShare.
    val shareImage = facultyBio?.image?.let { ImageLoader.resolveImageUrl(it) } ?: ""
    ExternalShare(context, shareImage, shareMessage)
}

/**
 * Passes every argument through unchanged, in the same order.
 */
fun shareEducatorProfileAction(category: String, pageState: IndividualEducatorPageUiState, context: Context, productName: String, screen: String, educatorId: String?) {
    shareEducatorProfile(category, pageState, context, productName, screen, educatorId)
}
