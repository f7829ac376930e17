/*
 * Lays out the all-courses page inside an existing constraint layout scope. It creates two
 * references from the given scope, one for the content and one for the footer. It then hands them,
 * with every page input, to AllCoursesPageContent. The course list and page number states are
 * passed through unchanged, so writes made there reach the caller that holds them.
 */
package app.goal.allcourses

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.lazy.LazyListState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.fragment.app.FragmentManager
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.models.GoalAllCoursesPageModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import courses.allcourses.viewmodels.GoalAllCoursesViewModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConstraintLayoutScope.RenderAllCoursesPageContent(
    scope: ConstraintLayoutScope,
    listState: LazyListState,
    isLiveClass: Boolean,
    viewModel: GoalAllCoursesViewModel,
    pageModel: GoalAllCoursesPageModel,
    lightImage: String,
    darkImage: String,
    language: DalteViaLanguage?,
    goalId: String,
    goalTitle: String,
    showLabel: Boolean,
    parentFragmentManager: FragmentManager,
    courseList: MutableState<MutableList<TagStats>?>,
    context: Context,
    pageNumber: MutableState<Int>,
    topBannerText: String,
    bottomBannerText: String,
    subscription: AlnoLia?,
    coupon: Coupon?,
    onGarriRexButtonClick: (ComponentClickedData) -> Unit,
    showBanner: Boolean,
) {
    // The references come from the scope argument, not from the receiver scope.
    val (contentRef, footerRef) = scope.createRefs()
    // The page content is shown without the overscroll effect.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // Arguments are passed by position, so they must keep the callee's parameter order. The
        // named coupon argument also sits in its own position, which is what allows positional
        // arguments to follow it.
        AllCoursesPageContent(
             scope,
             contentRef,
             footerRef,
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
             showBanner
         )
    }
}
