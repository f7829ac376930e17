/*
 * Loads target family details through `StudentsRepo` on the `ioDispatcher` inherited from
 * `BaseRepo`. Each super group is then turned into a list item and wrapped in an
 * `ExamCategoryResponse` for the category screen.
 */
package com.dornerio.tbapp.android.ui.activities.addexams

import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.repos.StudentsRepo
import com.dornerio.tbapp.model.ExamCategoryResponse
import com.dornerio.tbapp.model.targetFamilyResponse.TargetFamilyDetailsResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AddExamsRepo : BaseRepo(){

    private val studentsRepo = StudentsRepo()
    suspend fun fetchTargetFamilyDetails(): TargetFamilyDetailsResponse {
        return studentsRepo.getTargetFamilyDetails()
    }

    /**
     * Mutates each super group in place, setting its subtitle and clearing its checkbox flag
     * before listing it. No super groups yields an empty list.
     */
    private fun TargetFamilyDetailsResponse.toExamCategoryResponse(): ExamCategoryResponse {
        val listOfExamCategoryItem = arrayListOf<Any>()
        superGroupsData.superGroup.forEach {
            it.setSubTitle()
            it.isCheckBox = false
            listOfExamCategoryItem.add(it)
        }
        return ExamCategoryResponse(this,listOfExamCategoryItem,0)
    }

    /**
     * Starting `async` and awaiting at once behaves like a direct call, and fetch or conversion
     * failures propagate to the caller.
     */
    suspend fun getExamCategoriesResponse(): ExamCategoryResponse = withContext(ioDispatcher){
        val dataAsync = async {
            fetchTargetFamilyDetails()
        }
        val resultAsync = dataAsync.await()
        resultAsync.toExamCategoryResponse()
    }
}
