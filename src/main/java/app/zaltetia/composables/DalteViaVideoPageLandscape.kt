/*
 * Lays out the landscape video page: a player area and, once loading ends, a 290 dp tabbed panel
 * pinned to the top, plus a small arrow tab that shows or hides that panel.
 * DalteViaVideoPageLandscape reads the view model's loading flow and places everything in a
 * ConstraintLayout. SliderComponent reads the purchase state from the ui state to decide which
 * tabs exist. It drives a TabRow and a HorizontalPager from one shared PagerState, so tab clicks
 * scroll the pager and pager swipes move the selected tab.
 */
package app.zaltetia.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.titleSmall
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.composables.CoursesListUi
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.composables.DalteViaVideoPagePortrait
import app.garrirex.GarriRexState
import kotlinx.coroutines.launch
import dalteVia.viewmodels.DalteViaVideoViewModel

/**
 * Side panel with tabs and a pager for the video page in landscape: a ZalteTia pitch when it
 * applies, plus the course list.
 */
@Composable
fun SliderComponent(
    sliderType: String?,
    parentId: String,
    viewModel: DalteViaVideoViewModel
) {

    // Rebuilt from scratch on every recomposition, so the tabs follow the latest purchase state.
    // Order matters because a list index is both the tab index and the pager page.
    val customTab = mutableListOf<CustomTab>()

    // Reading the value here subscribes this composable, so each new uiState emission recomposes
    // it and rebuilds the tabs. Collection pauses while the lifecycle is below started.
    val viewState = viewModel.uiState.collectAsStateWithLifecycle().value

    val garriRexState = viewState.purchaseState
    // The ZalteTia tab appears only when the user has not purchased and a cheapest goal
    // subscription exists; otherwise "More Courses" is the single tab at index 0.
    if (garriRexState is GarriRexState.NotPurchased) {
        // A null garriRexInfo leaves the ZalteTia tab out in the same way a null cheapest
        // subscription does.
        garriRexState.garriRexInfo?.let {
            if (it.cheapestSubscriptionOfGoal != null) {
                customTab.add(
                    CustomTab(
                        R.drawable.ic_super_icon_small,
                        "ZalteTia"
                    )
                )
            }
        }
    }

    // Always appended last. With the ZalteTia tab present the list is [ZalteTia, More Courses] and
    // this is page 1; otherwise it is page 0.
    customTab.add(
        CustomTab(
            R.drawable.ic_youtube_outlined,
            "More Courses"
        )
    )

    Column(
        modifier = Modifier
            .width(290.dp)
            .fillMaxHeight()
            .background(MaterialTheme.colors.surface)
    ) {
        // pageCount is a lambda over the list built in this composition, so the count follows the
        // tabs (1 or 2). initialPage 0 opens on ZalteTia when it exists, otherwise on More
        // Courses.
        val pagerState = rememberPagerState(
            initialPage = 0,
            pageCount = { customTab.size },
        )
        val coroutineScope = rememberCoroutineScope()
        // selectedTabIndex tracks pagerState.currentPage, so a swipe in the pager also moves the
        // tab indicator.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onSurface
        ) {
            // Each onClick launches animateScrollToPage in the remembered scope, because that call
            // suspends and cannot run directly in a click handler.
            customTab.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                    text = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Only the "More Courses" icon is tinted to onSurface; the
                            // ZalteTia icon keeps its own colours.
                            if (customTab[index].text == "More Courses")
                                Image(
                                    painter = painterResource(tab.icon),
                                    contentDescription = null, modifier = Modifier.size(16.dp),
                                    colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
                                )
                            else
                                Image(
                                    painter = painterResource(tab.icon),
                                    contentDescription = null, modifier = Modifier.size(16.dp),
                                )
                            Spacer(Modifier.width(10.dp))
                            Text(
                                text = tab.text,
                                style = titleSmall,
                                color = MaterialTheme.colors.onSurface
                            )
                        }
                    }
                )
            }
        }
        // Pages are picked by matching the tab text against the same literals used to build the
        // list. A text that matched neither branch would render an empty page.
        HorizontalPager(
            state = pagerState
        ) { page ->

            when (customTab[page].text) {
                "ZalteTia" -> {
                    // sliderType goes in as goalId here and as videoId to the course list.
                    // parentId is passed on as parentId here and as educatorId there.
                    ZalteTiaCoursePitchScreen(
                        viewModel = viewModel,
                        goalId = sliderType,
                        parentId = parentId
                    )
                }
                "More Courses" -> {
                    CoursesListUi(
                        viewModel = viewModel,
                        videoId = sliderType,
                        educatorId = parentId
                    )
                }
            }

        }
    }
}

/**
 * Builds the page around one loading flag. While loading, only the player is composed and it fills
 * the screen. Afterwards the panel and toggle are added, and the player is pushed below the panel.
 */
@Composable
fun DalteViaVideoPageLandscape(
    viewModel: DalteViaVideoViewModel,
    superType: String?,
    parentId: String,
    entityId: String,
    topicId: String?,
    parentType: String,
    isShowZalteTiaInfo: Boolean,
    fragmentManager: FragmentManager
) {
    // A change in loading recomposes this function and switches the player between its two
    // constraint sets.
    val isLoading = viewModel.loading.collectAsStateWithLifecycle().value

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Remembered across recompositions and starting true, so the panel first appears shown
            // when loading ends.
            var contentVisible by remember { mutableStateOf(true) }
            val (videoPlayer, menu, toggle) = createRefs()

            DalteViaVideoPagePortrait(
                fragmentManager,
                entityId,
                parentId,
                topicId,
                parentType,
                isLoading,
                modifier = if (isLoading) {
                    // While loading, the menu is never composed, so the player is pinned to all
                    // four parent edges instead of linking to it.
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black)
                        .constrainAs(videoPlayer) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        }
                } else {
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black)
                        .constrainAs(videoPlayer) {
                            // The top links to the bottom of the menu, and fillToConstraints makes
                            // the height whatever remains down to the parent bottom. When the
                            // panel animates out and shrinks, that space grows.
                            top.linkTo(menu.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }
                },
                isShowZalteTiaInfo,
            )

            if (!isLoading) {
                // Linking both parent start and end centres the panel's 290 dp width horizontally
                // at the top.
                AnimatedVisibility(
                    visible = contentVisible,
                    modifier = Modifier.constrainAs(menu) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                ) {

                    SliderComponent(
                        sliderType = superType,
                        parentId = parentId,
                        viewModel
                    )
                }
                // Toggle that shows or hides the slider panel
                Box(
                    modifier = Modifier
                        .clickable {
                            // Flipping this both animates the panel in or out and moves the
                            // toggle, because the toggle's constraint reads the same flag.
                            contentVisible = !contentVisible
                        }
                        .size(20.dp, 48.dp)
                        .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
                        .background(MaterialTheme.colors.background)
                        .constrainAs(toggle) {
                            // When shown, the toggle hangs just below the panel; when hidden, it
                            // moves to the top edge so it stays reachable. The start and end links
                            // centre it horizontally.
                            top.linkTo(if (contentVisible) menu.bottom else parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_right_arrow_svg),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.Center))
                }
            }
        }
    }
}
