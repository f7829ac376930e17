package app.home

import com.dornerio.tbapp.android.home.newDashboard.models.HomePageData

/**
 * HomePageData's copy with the named, defaulted parameters HomeViewModel passes (the Java model's
 * own copy takes all five in order): each one left out keeps this page's value.
 */
fun HomePageData.copy(
    pageUIItems: List<Any> = this.pageUIItems,
    isLoading: Boolean = this.isLoading,
    isError: Boolean = this.isError,
    isEndOfRecommendedGoals: Boolean = this.isEndOfRecommendedGoals,
    isRecommendedGoalsLoading: Boolean = this.isRecommendedGoalsLoading
): HomePageData = copy(pageUIItems, isLoading, isError, isEndOfRecommendedGoals, isRecommendedGoalsLoading)
