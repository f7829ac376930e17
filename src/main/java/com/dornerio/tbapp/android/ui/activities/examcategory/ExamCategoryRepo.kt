/*
 * Builds the data for an exam-category selection list from target-family details, and posts or
 * deletes an exam category, reporting the result as a Boolean. Each public suspend method switches
 * to ioDispatcher, runs its request in an async block, awaits it at once and maps the response.
 * Every network call goes through one shared StudentsRepo field. The details response is turned
 * into a list that starts with a title row, followed by each super group marked as a checkbox,
 * plus a count of enrolled groups.
 */
package com.dornerio.tbapp.android.ui.activities.examcategory

import com.dornerio.tbapp.R
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.repos.StudentsRepo
import com.dornerio.tbapp.model.ExamCategoryDeleteResponse
import com.dornerio.tbapp.model.ExamCategoryPostResponse
import com.dornerio.tbapp.model.ExamCategoryResponse
import com.dornerio.tbapp.model.targetFamilyResponse.ExamTitleViewType
import com.dornerio.tbapp.model.targetFamilyResponse.TargetFamilyDetailsResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ExamCategoryRepo: BaseRepo() {

    /**
     * The single StudentsRepo that every request method uses; getStudentsRepo returns this same
     * instance.
     */
    private val studentsRepo = StudentsRepo()

    fun getStudentsRepo(): StudentsRepo {
        return studentsRepo
    }

    suspend fun getExamCategoryResponse(): ExamCategoryResponse
            = withContext(ioDispatcher) {
        val getTargetFamilyDetailsResponseDeferred = async {
            // Fetched once up front; only the second request's result is used
            getStudentsRepo().getTargetFamilyDetails()
            requestTargetFamilyDetails()
        }
        // The deferred is awaited straight away, so mapping starts only after the details request
        // finishes.
        val result = getTargetFamilyDetailsResponseDeferred.await().toExamCategoryResponse()
        result
    }

    suspend fun postExamCategory(examCategoryId: String): Boolean = withContext(ioDispatcher) {
        val postExamCategoryResponseDeferred = async {
            requestPostExamCategory(examCategoryId)
        }
        // Success comes only from the response's success flag.
        val result = postExamCategoryResponseDeferred.await().isPostSuccessful()
        result
    }

    suspend fun deleteExamCategory(examCategoryId: String): Boolean = withContext(ioDispatcher) {
        val deleteExamCategoryResponse = async {
            requestDeleteExamCategory(examCategoryId)
        }
        val result = deleteExamCategoryResponse.await().isDeleteSuccessful()
        result
    }

    suspend fun requestDeleteExamCategory(examCategoryId: String): ExamCategoryDeleteResponse
            = studentsRepo.deleteExamCategory(examCategoryId)

    suspend fun requestTargetFamilyDetails(): TargetFamilyDetailsResponse = studentsRepo.getTargetFamilyDetails()

    suspend fun requestPostExamCategory(examCategoryId: String): ExamCategoryPostResponse
            = studentsRepo.postExamCategory(examCategoryId)

    private fun ExamCategoryPostResponse.isPostSuccessful(): Boolean {
        return this.success
    }

    private fun ExamCategoryDeleteResponse.isDeleteSuccessful(): Boolean {
        return this.success
    }

    /**
     * Counts the super groups whose isEnrolled is true. For example, three groups with two
     * enrolled give 2, and an empty list gives 0.
     */
    private fun TargetFamilyDetailsResponse.countEnrolledGroups(): Int {
        var grpCount = 0
        this.superGroupsData.superGroup.forEach {
            if (it.isEnrolled) {
                grpCount++
            }
        }
        return grpCount
    }

    /**
     * Each super group is changed in place (isCheckBox and subtitle set) before it is added, so
     * the objects in the response itself change too. The title row sits at index 0, so group i is
     * at position i+1; two groups give a list of three items.
     */
    private fun TargetFamilyDetailsResponse.toExamCategoryResponse(): ExamCategoryResponse {
        val superGroupList = ArrayList<Any>()
        superGroupList.add(ExamTitleViewType(R.string.select_exam_categories))
        this.superGroupsData.superGroup.forEach {
            it.isCheckBox = true
            it.setSubTitle()
            superGroupList.add(it)
        }
        this.countEnrolledGroups()
        // The original response is passed on together with the built list and the enrolled count.
        return ExamCategoryResponse(this, superGroupList, this.countEnrolledGroups())
    }

}
