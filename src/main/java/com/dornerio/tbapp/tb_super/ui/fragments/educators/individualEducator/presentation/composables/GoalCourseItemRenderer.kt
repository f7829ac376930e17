/*
 * Adds one lazy-list item per course on the educator page. Each course is copied into a
 * GoalCourseModel tagged with the goal id and drawn as a course card, with a click handler built
 * from the page state.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState
import course.card.AllCourseCardItem
import app.garrirex.CourseModel

fun LazyListScope.GoalCourseItemRenderer(
    courses: List<CourseModel>,
    goalId: String,
    uiState: IndividualEducatorPageUiState,
    context: Context
) {
    items(courses) {
        // A new click handler is made for each item whenever it recomposes. The card receives it
        // as its click action.
        GoalCourseClickHandler(uiState = uiState, activity = context, it, goalId).also { clickHandler ->
            val courseModel = GoalCourseModel(it.id, it.courseName, it.coachingName, it.languageInfo, it.img, it.lessonsCount, goalId)
            // Cards without a ribbon sit closer to the item above
            val padding = Modifier.padding(start = 16.dp, top = if (it.goalCourseCardBadgeDetails.ribbonText == "") 6.dp else 16.dp, end = 16.dp)
            // itemPosition comes from the page's lessons goal id, not from the goalId argument,
            // and is empty while lessons is null.
            AllCourseCardItem(courseModel = courseModel, modifier = padding, itemPosition = uiState.lessons?.goalId ?: "", click = clickHandler, badgeDetails = it.goalCourseCardBadgeDetails)
        }
    }
}
