/*
 * Handles a course click: it records an explored event for the course name, then starts
 * DalteViaActivity for this course and goal. Implementing () -> Unit lets an instance stand in for
 * a no-argument click lambda.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import android.content.Context
import app.garrirex.CourseModel
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState

public class CourseClickAction(
    private val state: IndividualEducatorPageUiState,
    private val context: Context,
    private val course: CourseModel,
    private val goalId: String
) : () -> Unit {
  public override operator fun invoke() {
    // Tracking is called first, before the activity is started.
    trackExploredEvent(state, context, "CourseClicked", course.courseName)
    DalteViaActivity.start(
        context = context,
        courseId = course.id,
        goalId = goalId,
        from = "ZalteTia Individual Educator"
    )
  }
}
