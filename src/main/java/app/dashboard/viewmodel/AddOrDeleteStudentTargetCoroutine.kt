/*
 * Posts or deletes a student target through eventTracker, stores success or the caught exception
 * in goalResult, then refreshes target state and list unless an error was stored.
 */
package app.dashboard.viewmodel

import com.dornerio.tbapp.models.exam.examScreen.EventBusTargetModel
import com.dornerio.tbapp.network.RequestResult

suspend fun DashboardViewModel.addOrDeleteStudentTarget(eventBusTargetModel: EventBusTargetModel) {
    try {
        // Only a value of exactly 1 posts the target; any other value deletes it.
        if (eventBusTargetModel.addOrRemoveExam == 1) {
            eventTracker.postTarget(eventBusTargetModel.targetId)
        } else {
            eventTracker.deleteTarget(eventBusTargetModel.targetId)
        }
        goalResult.value = RequestResult.Success(eventBusTargetModel)
    } catch (error: Exception) {
        goalResult.value = RequestResult.Error(error)
    } finally {
        // Refresh the target state unless the request ended in an error
        if (goalResult.value !is RequestResult.Error) {
            refreshTargetState(eventBusTargetModel.targetId, eventBusTargetModel.addOrRemoveExam)
            refreshTargetList(eventBusTargetModel.targetId, eventBusTargetModel.addOrRemoveExam)
        }
    }
}
