package com.dornerio.tbapp.android.home.newDashboard

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel

// The recommended goals section's card and button actions (RecommendedGoalsContent), routed to
// the home fragment as the purchased goals row routes them.

/** A card's buy-now action opens the goal's landing page. */
class RecommendedGoalsBuyNow(private val fragment: HomeFragment) : (SuperCardUiModel) -> Unit {
    override fun invoke(card: SuperCardUiModel) = fragment.onPrePurchaseCardBuyNowClicked(card)
}

/** A card's go-to-goal action opens the goal's dashboard. */
class RecommendedGoalsGoToSuper(private val fragment: HomeFragment) : (SuperCardUiModel) -> Unit {
    override fun invoke(card: SuperCardUiModel) = fragment.onGoToSuperDashboardClicked(card)
}

/** A course on a card opens that course. */
class RecommendedGoalsCourse(private val fragment: HomeFragment) : (CourseUiData) -> Unit {
    override fun invoke(course: CourseUiData) = fragment.onCourseCardClicked(course)
}

/** "View more" asks the home view model for the next page of recommended goals. */
class RecommendedGoalsViewMore(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = HomeFragment.dashboardViewModelOf(fragment).getMoreRecommendedGoals()
}

/** The section title's "more" opens the target-wise home, as the purchased goals' "view all" does. */
class RecommendedGoalsMoreHandler(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.goalSelectionViewModelOf.onTargetWiseClicked()
        fragment.goalSelectionViewModelOf.openTargetWiseHome(null, "TargetWiseHomePage")
    }
}
