/*
 * Shows one swipeable card per group with dot indicators below, and reports the page the user
 * settles on through onPageChange. Each page turns its group's logo, title and lesson loading
 * state into a SuperGroupCard. Clicks are forwarded to the caller's callbacks along with that
 * page's index.
 */
package app.dashboard.answerwriting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.masterclass.v2.models.MasterclassDashboardGroupWithLesson
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import com.dornerio.tbapp.resource_module.R
import app.ui.theme.swatch021
import app.ui.theme.swatch198
import ui.components.DotIndicators
import app.fragment.util.ImageLoader
import coil.compose.rememberAsyncImagePainter

/**
 * Every callback's groupPosition is the pager page index, which equals the group's index in
 * groups.
 */
@Composable
fun MasterclassDashboardGroupHorizontalPager(
    groups: List<MasterclassDashboardGroupWithLesson>,
    onExploreClick: (
        groupId: String,
        groupPosition: Int,
        isUpcomingExpanded: Boolean
    ) -> Unit,
    onLessonClick: (
        lesson: MasterclassUILessonItem,
        group: MasterclassDashboardGroupWithLesson,
        groupPosition: Int,
    ) -> Unit,
    onRemindMeClick: (
        lesson: MasterclassUILessonItem,
        groupPosition: Int,
        lessonPosition: Int,
    ) -> Unit,
    onPageChange: (page: Int) -> Unit,
) {
    // The page count lambda reads groups.size, so the pager follows the list's current length.
    val pagerState = rememberPagerState { groups.size }
    // Keying on onPageChange means a new lambda instance restarts the collector, which then
    // re-sends the current settled page.
    LaunchedEffect(pagerState, onPageChange) {
        // settledPage changes only once a swipe comes to rest, and snapshotFlow skips equal
        // consecutive values. This gives one call per new resting page, including page 0 on first
        // composition.
        snapshotFlow { pagerState.settledPage }.collect {
            onPageChange.invoke(it)
        }
    }
    Column(
        modifier = Modifier.padding(bottom = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(16.dp),
            pageSpacing = 10.dp,
        ) { page->

          SuperGroupCard(
              logo = groups[page].logo.takeUnless { it.isNullOrEmpty() }?.let {
                  // A non-empty logo is loaded remotely through the URL from ImageLoader; null or
                  // empty logos fall through to the local drawables.
                  val imgUri = ImageLoader.getImageUrl(it)
                  rememberAsyncImagePainter(model = imgUri)
              } ?: if(groups[page].title?.contains("For You", ignoreCase = true) == true) {
                  painterResource(id = R.drawable.ic_sparkles_24dp)
              } else {
                  painterResource(id = R.drawable.ic_course_category_banking_insurance)
              },
              groupTitle = groups[page].title.orEmpty(),
              topics = groups[page].lessonsUiState?.lessons ?: emptyList(),
              isLoading = groups[page].lessonsUiState?.isLoading == true,
              isError = groups[page].lessonsUiState?.error.isNullOrEmpty().not(),
              onExploreNowButtonClick = { isUpcomingExpanded -> onExploreClick.invoke(groups[page]._id.orEmpty(), page, isUpcomingExpanded) },
              onLessonItemClick = { lesson -> onLessonClick.invoke(lesson, groups[page], page)},
              onRemindMeButtonClick = { lesson, lessonPosition -> onRemindMeClick.invoke(lesson, page, lessonPosition) },
          )
        }
        // Unlike onPageChange, the dots follow currentPage, which changes mid-swipe, so they can
        // move before the callback fires.
        DotIndicators.horizontalDotsIndicator(
            modifier = Modifier.padding(top = 10.dp),
            size = groups.size,
            selectedColor = MaterialTheme.colors.swatch021,
            unselectedColor = MaterialTheme.colors.swatch198,
            currentPage = pagerState.currentPage
        )
    }
}
