/*
 * Adds and removes the student's exam targets and fetches dashboard page suggestions, each on
 * ioDispatcher. When the remote-config revamp flag is on, add and delete first send the same ids
 * as one comma-joined string to the preparation-targets repo. They then call the students repo,
 * whose response becomes the result.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.common.DeleteTargetResponse
import com.dornerio.tbapp.model.common.PostTargetResponse
import com.dornerio.tbapp.models.dashboard.PageSuggestionResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class ExamSelectionRepo : BaseRepo() {

    private val studentsRepo = StudentsRepo()
    /**
     * Lazy, so it is built only when the revamp flag is on at call time.
     */
    private val targetsRepo by lazy { UserPreparationTargetsRepo() }

    suspend fun postTargetsAdd(ids: ArrayList<String>): PostTargetResponse = withContext(ioDispatcher) {
        // With the revamped dashboard the targets are also stored as preparation targets
        if (RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()) {
            // For ids ["12","40"] this gives "12,40".
            val idsString = ids.joinToString(separator = ",")
            targetsRepo.postSelectedTargets(idsString)
        }
        // Runs whatever the flag says; its response is the block's value and thus the method's
        // return.
        studentsRepo.postTargets(ids)
    }

    suspend fun deleteTargets(ids: ArrayList<String>): DeleteTargetResponse = withContext(ioDispatcher) {
        // With the revamped dashboard the targets are also removed from the preparation targets
        if (RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()) {
            val idsString = ids.joinToString(separator = ",")
            targetsRepo.deleteSelectedTargets(idsString)
        }
        studentsRepo.deleteTargets(ids)
    }

    suspend fun getDashboardPageSuggestions(): PageSuggestionResponse? = withContext(ioDispatcher) {
        return@withContext studentsRepo.getPageSuggestions()
    }
}
