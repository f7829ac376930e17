/*
 * Builds the data and item list for an exam-target selection screen, and sends target add and
 * delete requests. Every remote call goes through one StudentsRepo instance and runs on the
 * ioDispatcher inherited from BaseRepo. getExamSelectionResponse fetches target family details and
 * suggested targets in parallel. buildSelectionState then adds header, title and footer items,
 * followed by either the enrolled-group sections or the all-exams sections, and finally records
 * the enrolled count. postTargetsAddDelete runs the add and the delete in parallel and wraps both
 * responses in a TargetsResult.
 */
package com.dornerio.tbapp.android.ui.activities.examselection.repo

import com.dornerio.tbapp.R
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.modules.exams.selection.helpers.AnalyticsHelper
import com.dornerio.tbapp.android.repos.StudentsRepo
import com.dornerio.tbapp.android.ui.activities.examselection.items.FooterItem
import com.dornerio.tbapp.android.ui.activities.examselection.items.SelectionHeader
import com.dornerio.tbapp.model.common.DeleteTargetResponse
import com.dornerio.tbapp.model.common.PostTargetResponse
import com.dornerio.tbapp.model.common.SuperGroup
import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse
import com.dornerio.tbapp.model.targetFamilyResponse.ExamTitleViewType
import com.dornerio.tbapp.model.targetFamilyResponse.TargetFamilyDetailsResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ExamSelectionRepo : BaseRepo() {
    private val studentsRepo = StudentsRepo()

    private fun addSelectionHeader(itemList: java.util.ArrayList<Any?>) {
        itemList.add(SelectionHeader())
    }

    private fun addSelectionDivider(itemList: java.util.ArrayList<Any?>) {
        itemList.add(FooterItem())
    }

    /**
     * Visits every target of every super group and counts those with isEnrolled set; for example,
     * groups holding 1 and 2 enrolled targets give enrollCount 3.
     */
    private fun countEnrolled(examSelectionResponse: ExamSelectionResponse){
        var count = 0
        examSelectionResponse.targetFamilyDetails.superGroupsData.superGroup.map { it.targets.map {
            if (it.isEnrolled)
                count++
        } }
        examSelectionResponse.targetFamilyDetails.enrollCount = count
    }

    private fun addExamTitle(itemList: java.util.ArrayList<Any?>) {
        itemList.add(ExamTitleViewType(R.string.select_exam_target))
    }
    private fun buildSelectionState(
        targetFamilyDetails: TargetFamilyDetailsResponse,
        suggestedTargets: SuggestedTargetsResponse,
        targetIds: ArrayList<String>,
        viaSeeAllExams: Boolean
    ): ExamSelectionResponse {
        val examSelectionResponse = ExamSelectionResponse()
        examSelectionResponse.suggestedTargets = suggestedTargets
        examSelectionResponse.targetFamilyDetails = targetFamilyDetails
        val items = examSelectionResponse.items

        addSelectionHeader(items)
        addExamTitle(items)
        addSelectionDivider(items)

        // Default path: indexing with [0] needs at least one enrolled super group, and an empty
        // list throws IndexOutOfBoundsException.
        if (!viaSeeAllExams) {
            AnalyticsHelper.addTargetsSection(items, examSelectionResponse)
            val enrolledGroup =
                examSelectionResponse.targetFamilyDetails.getEnrolledSuperGroupsList()[0]
            AnalyticsHelper.addEnrolledGroup(items, examSelectionResponse, enrolledGroup)
            AnalyticsHelper.addGroupSection(
                items,
                enrolledGroup,
                "ExamCategory"
            )
        } else {
            var group = examSelectionResponse.targetFamilyDetails.superGroupsData.superGroup
            // This branch needs a non-empty targetIds and a non-empty superGroup list, because
            // both are indexed with [0].
            val targetId = targetIds[0]
            // Use the super group matching the first target id, falling back to the first group
            var selectedGroup: SuperGroup? = group[0]
            // The loop never breaks, so the last matching group wins. For groups A and B with
            // targetId B, B is selected; with targetId C, A is kept.
            group.forEach {
                if (it._id == targetId) selectedGroup = it
            }
            AnalyticsHelper.addAllExamsSection(items)
            AnalyticsHelper.addGroupSection(items, selectedGroup, "AllExams")
        }
        // enrollCount is written only here, after all sections have been added to items.
        countEnrolled(examSelectionResponse)
        return examSelectionResponse
    }

    private fun createTargetsResult(
        targetResponse: PostTargetResponse?,
        deleteTargetResponse: DeleteTargetResponse
    ): TargetsResult {
        return TargetsResult(targetResponse, deleteTargetResponse)
    }

    suspend fun postTargetsAdd(subTargetList: ArrayList<String>): PostTargetResponse {
        return withContext(ioDispatcher) {
            studentsRepo.postTargets(subTargetList)
        }
    }

    suspend fun deleteTargets(subTargetList: ArrayList<String>): DeleteTargetResponse {
        return withContext(ioDispatcher) {
            studentsRepo.deleteTargets(subTargetList)
        }
    }

    suspend fun getExamSelectionResponse(
        targetIds: ArrayList<String>,
        viaSeeAllExams: Boolean
    ): ExamSelectionResponse {
        return withContext(ioDispatcher) {
            // Both fetches start before either await, so they overlap. If one throws, the
            // withContext scope cancels the other and rethrows.
            val targetFamilyJob = async { fetchTargetFamilyDetails() }
            val suggestedTargetsJob = async { fetchSuggestedTargets(targetIds) }

            val targetFamilyDetails = targetFamilyJob.await()
            val suggestedTargets = suggestedTargetsJob.await()
            buildSelectionState(
                targetFamilyDetails,
                suggestedTargets,
                targetIds,
                viaSeeAllExams
            )
        }
    }

    private suspend fun fetchTargetFamilyDetails(): TargetFamilyDetailsResponse {
        return studentsRepo.getTargetFamilyDetails()
    }

    private suspend fun fetchSuggestedTargets(targetSubListIds: ArrayList<String>): SuggestedTargetsResponse {
        return studentsRepo.getSuggestedTargets(targetSubListIds)
    }

    /**
     * The declared return type is Any although the value built is a TargetsResult, so callers must
     * cast it.
     */
    suspend fun postTargetsAddDelete(
        subTargetList: ArrayList<String>,
        deleteList: ArrayList<String>
    ): Any {
        return withContext(ioDispatcher) {
            // Add and delete run at the same time, so no order between the two server calls is
            // guaranteed. Each helper also switches to ioDispatcher itself.
            val postTargetsAssignment = async { postTargetsAdd(subTargetList) }
            val deleteTargetsAssignment = async { deleteTargets(deleteList) }

            val postTargets = postTargetsAssignment.await()
            val deleteTarget = deleteTargetsAssignment.await()
            createTargetsResult(postTargets, deleteTarget)
        }
    }
}
