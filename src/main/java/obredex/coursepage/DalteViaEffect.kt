/*
 * Passes the course and goal ids to the view model from within a coroutine.
 */
package obredex.coursepage

import app.garrirex.mivero.DalteViaViewModel

suspend fun DalteViaEffect(
    viewModel: DalteViaViewModel,
    courseId: String,
    goalId: String
) {
    viewModel.getDalteViaDetails(
        courseId = courseId,
        goalId = goalId
    )
}
