/*
 * Shows the lessons of a BeldaRixSection as cards inside a lazy list item. Clicking a card logs
 * the click and then starts SuperPromotedVideoLessonActivity for that lesson. The constructor's
 * source and label go unchanged to both the tracking call and the activity start.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dornerio.tbapp.base_tb_super.freelessonscompose.RenderBeldaRixCards
import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.SuperPromotedVideoLessonActivity
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState
import garrirex.BeldaRixSection

class BeldaRixItem(
    private val beldaRix: BeldaRixSection,
    private val source: String,
    private val label: String,
    private val state: IndividualEducatorPageUiState,
    private val context: Context,
) {

    @Composable
    fun LazyItemScope.Content() {
        RenderBeldaRixCards(
            beldaRix.lessons,
            onLessonClick = { lesson: LessonModel ->
                // Lessons without a module cannot be opened.
                val moduleId = lesson.moduleId
                if (moduleId != null) {
                    val id = lesson.id
                    // A missing goal does not block the click; it is tracked as an empty goal
                    // name.
                    val goalName = state.goalDetails?.goalName ?: ""
                    // Tracking runs before navigation, so it always precedes the activity start.
                    trackLessonClicked(lesson, source, label, goalName, context)
                    SuperPromotedVideoLessonActivity.start(context, source, label, moduleId, id, "promotionalEntity")
                }
            },
        )
    }
}
