/*
 * Merges two target lists for target selection: the student's enrolled targets and the user's
 * selected targets. getData awaits the two requests one after the other on the I/O dispatcher and
 * hands both results to combineTargets; getEnrolledTargetsCount makes the enrolled-targets request
 * alone and counts its entries.
 */
package com.dornerio.tbapp.android.home.target_selection

import app.api2.SelectedTargetApi
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.models.user_targets.SelectedUserTargetsWithStateUIData
import com.dornerio.tbapp.models.user_targets.StudentSelectedTargetsResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import kotlinx.coroutines.withContext

class EnrolledToSelectedTargetsRepo : BaseRepo() {
    private val studentsRepo = StudentsRepo()

    /**
     * Retrofit service created from the base repo's client for the selected-targets request.
     */
    private val userPreparationTargetService =
        getRetrofit().create(SelectedTargetApi::class.java)



    @Suppress("SuspendFunWithoutCoroutineScope")
    suspend fun getData(): ArrayList<SelectedUserTargetsWithStateUIData> {

        return withContext(ioDispatcher) {

            val studentsEnrolledTargets = safeAsync {
                studentsRepo.getStudentTargetsResponse()
            }.await()

            val response = safeAsync {
                    userPreparationTargetService.getSelectedTargets(com.dornerio.tbapp.projection.StudentSelectedTargetsResponseProjection.Companion().projection)
            }.await()

            // A null response, or one without data, passes null here, so the result then holds
            // enrolled targets only.
            combineTargets(
                studentsEnrolledTargets,
                response?.data
            )
        }
    }

    suspend fun getEnrolledTargetsCount(): Int{
        return withContext(ioDispatcher) {

            val studentsEnrolledTargetsResponse = safeAsync {
                studentsRepo.getStudentTargetsResponse()
            }.await()

            // Yields 0 when the response, its targets data or the target list is null.
            studentsEnrolledTargetsResponse?.studentTargetsData?.targets?.size ?: 0
        }
    }


    private fun combineTargets(
        studentsEnrolledTargetsResponse: StudentTargetsResponse?,
        response: StudentSelectedTargetsResponse?
    ): ArrayList<SelectedUserTargetsWithStateUIData> {

        // The result lists every selected target in response order, then the enrolled targets not
        // among them; for example, selected [A,B] and enrolled [B,C] give A and B as selected and
        // C as unselected.
        val targets = ArrayList<SelectedUserTargetsWithStateUIData>()

        // ids of the selected targets, so enrolled ones are not listed twice
        val uiDC = ArrayList<Any?>()

        response?.selectedTargets?.forEach {
            uiDC.add(it.id)
            targets.add(
                SelectedUserTargetsWithStateUIData(
                    it.id, it.title ?: "", isSelectedTarget = true
                )
            )
        }
        if (studentsEnrolledTargetsResponse != null) {
            // When the response is non-null, missing targets data adds nothing; enrolled targets
            // whose id was already selected are skipped, so a selected id appears once.
            studentsEnrolledTargetsResponse.studentTargetsData?.targets?.forEach {
                if (!uiDC.contains(it.id)) {
                    targets.add(SelectedUserTargetsWithStateUIData(it.id, it.title ?: "", isSelectedTarget = false))
                }
            }
        }
        return targets
    }

}
