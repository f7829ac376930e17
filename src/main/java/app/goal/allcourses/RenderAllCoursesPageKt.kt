/*
 * Builds the all-courses page for a goal. It works out which tag is selected, keeps a local copy
 * of the page's tag list, and ties the scroll position to the floating action button. The selected
 * index comes from selectedTagId when the view model asks for it, and otherwise from the view
 * model's stored index. Three launched effects feed scroll, tag list and language changes back to
 * the callback and the view model. RenderAllCoursesPageContent then draws the layout.
 */
package app.goal.allcourses

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.models.GoalAllCoursesPageModel
import coupons.CouponUtil
import courses.allcourses.viewmodels.GoalAllCoursesViewModel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RenderAllCoursesPage(
    viewModel: GoalAllCoursesViewModel,
    pageModel: GoalAllCoursesPageModel,
    goalId: String,
    goalTitle: String,
    parentFragmentManager: FragmentManager,
    lightImage: String,
    darkImage: String,
    selectedTagId: String = "",
    language: DalteViaLanguage?,
    showLabel: Boolean = false,
    showBanner: Boolean = false,
    subscription: AlnoLia?,
    shouldExpandFAB: (Boolean) -> Unit,
    onGarriRexButtonClick: (ComponentClickedData) -> Unit,
    topBannerText: String = "",
    bottomBannerText: String = "",
) {

    val context = LocalContext.current
    val isLiveClass = viewModel.isLiveClass()

    // The list state is remembered across recompositions, so the scroll position and the effect
    // keyed on it survive them.
    val listState = rememberLazyListState()
    // Null when the page model has no tag stats or no tag matches selectedTagId. Callers
    // below fall back to 0 for null.
    var selectedIndex = pageModel.tagStats?.indexOfFirst { tagStats ->
        tagStats.tagId == selectedTagId
    }?.takeIf { it >= 0 }

    // The requested tag is applied once and the flag is then cleared, so any later recomposition
    // keeps the current selection.
    if (viewModel.shouldSelectTag()) {
        viewModel.selectedTagIndex().value = selectedIndex ?: 0
        viewModel.setShouldSelectTag(false)
    } else {
        // Here selectedIndex takes the view model's stored index, which the effects below pass
        // back.
        selectedIndex = viewModel.selectedTagIndex().value
    }
    var pageNumber = remember(selectedTagId) { mutableStateOf(viewModel.selectedTagIndex()).value }
    // The list is rebuilt only when the tag stats list changes. Each entry becomes a new TagStats
    // holding the name, the id and the selected flag, so the page model's objects are not shared.
    // A null tag stats list gives a null state value.
    var courseList = remember(pageModel.tagStats) {
        mutableStateOf(pageModel.tagStats?.map {
            TagStats(
                tagName = it.tagName,
                tagId = it.tagId,
                selected = it.isSelected,
            )
        }?.toMutableList())
    }
    // Keyed on the remembered list state, so it starts once. snapshotFlow emits only when the
    // index changes. For example, index 0 (scrolled to the top) expands the button and index 3
    // collapses it.
    LaunchedEffect(key1 = listState) {
        snapshotFlow(FirstVisibleItemIndex(listState)).collect(ExpandFabCollector(shouldExpandFAB))
    }
    // Runs each time the state holds a new list; a null list skips the call.
    LaunchedEffect(key1 = courseList.value) {
        courseList.value?.let { it1 ->
            viewModel.onTagsChanged(
                selectedIndex ?: 0,
                it1
            )
        }
    }
    // A language change writes the current selection back; on the pass that applies the requested
    // tag this is the index found for selectedTagId, or 0 if none was found.
    LaunchedEffect(key1 = language) {
        viewModel.selectedTagIndex().value = selectedIndex ?: 0
    }

    // The coupon is looked up on every recomposition and passed on as it is.
    val coupon: Coupon? = SuperCouponSingleton.findCouponForGoal(goalId)

    val couponState = remember { mutableStateOf(CouponUtil.mapCoupon(coupon)) }

    // The nested scroll connection lets this Compose content join nested scrolling with the
    // surrounding view system.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        RenderAllCoursesPageContent(
            this,
            listState,
            isLiveClass,
            viewModel,
            pageModel,
            lightImage,
            darkImage,
            language,
            goalId,
            goalTitle,
            showLabel,
            parentFragmentManager,
            courseList,
            context,
            pageNumber,
            topBannerText,
            bottomBannerText,
            subscription,
            coupon = coupon,
            onGarriRexButtonClick,
            showBanner,
        )
    }
}
