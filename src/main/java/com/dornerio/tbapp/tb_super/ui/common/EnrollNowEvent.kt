package com.dornerio.tbapp.tb_super.ui.common

import android.content.Context
import app.analytics.events.SuperEnrollNowEvent
import app.config.GoalRepository
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperEnrollNowEventAttributes

/**
 * Sends the enroll-now event for the course a card or CTA button selected: the course id and name
 * as the product, the calling screen as the screen, and the current goal's category title ("" when
 * there is no current goal), as the landing page and PDF viewer send it.
 */
fun sendEnrollNowEvent(courseId: String, courseName: String, source: String, context: Context) {
    val attributes = SuperEnrollNowEventAttributes()
    attributes.productId = courseId
    attributes.productName = courseName
    attributes.screen = source
    attributes.goalCategoryName = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
    Analytics.trackEvent(SuperEnrollNowEvent(attributes), context)
}
