package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import android.content.Context
import app.analytics.events.SuperPrepurchasedExploredEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState

/**
 * Sends the explored event of the individual educator page for a section or card the student
 * explored: exploredEntity (a course name, "Student Reviews") as the product, exploredFor
 * ("CourseClicked", "StudentReviewsExplored") as the click text, and the educator and goal as
 * "ZalteTiaEducator~<educator>~<goal>", as the page's other explored events send them.
 */
fun trackExploredEvent(
    state: IndividualEducatorPageUiState,
    context: Context,
    exploredFor: String,
    exploredEntity: String
) {
    val name = state.facultyBio?.name
    val goal = state.goalFacultyInfo?.goalTitle
    val attributes = SuperPrepurchasedExploredEventAttributes()
    attributes.productName = exploredEntity
    attributes.category = "ZalteTiaEducator~$name~$goal"
    attributes.clickText = exploredFor
    Analytics.trackEvent(SuperPrepurchasedExploredEvent(attributes, "specific_superteacher_explore_activity"), context)
}
