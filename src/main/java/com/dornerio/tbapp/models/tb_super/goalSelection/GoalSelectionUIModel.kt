/*
 * Bundles everything the goal selection screen shows; the Success state of GoalSelectionUIState
 * carries it.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection

import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.tb_super.goalSelection.goalCategoryFilter.GoalCategoryTag
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.models.tb_super.goalpage.GoalsByCategory

/**
 * Only purchasedGoals and allGoals are required; the other lists default to null, so consumers
 * must treat a missing section apart from an empty one.
 */
data class GoalSelectionUIModel (
    val saleBanners: AppBannerData? = null,
    val categoryFilters: List<GoalCategoryTag>? = null,
    val purchasedGoals: List<Goal>,
    val recommendedGoals: List<GoalCard>? = null,
    val allGoals: List<GoalsByCategory>,
    val categoryGoals: List<GoalCard>? = null,
    val msg : String = ""
)
