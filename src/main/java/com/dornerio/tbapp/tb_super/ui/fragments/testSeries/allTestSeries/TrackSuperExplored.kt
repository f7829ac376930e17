package com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries

import android.content.Context
import app.analytics.events.SuperPrepurchasedExploredEvent
import app.config.GoalRepository
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes

/**
 * Reports that the student explored the goal's all-test-series page before buying it (a test
 * series card tapped): what was done (category), on which goal and the text tapped, with the goal's
 * category title, as the study notes and practice tabs report theirs.
 */
fun trackSuperExplored(goalId: String, goalTitle: String, context: Context, category: String, clickText: String) {
    val attributes = SuperPrepurchasedExploredEventAttributes()
    attributes.productName = category
    attributes.category = goalId
    attributes.productId = "ZalteTia All Test Series"
    attributes.screen = clickText
    attributes.clickText = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
    Analytics.trackEvent(SuperPrepurchasedExploredEvent(attributes, "zaltetia_entity_explored"), context)
}
