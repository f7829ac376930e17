/*
 * Loads a course's subject list and sends a goal lead event, each in a coroutine cancelled when
 * the ViewModel is cleared. Loaded subjects go to courseSubjectList. A failed load goes to
 * errorLiveData, while a failed lead post is only printed.
 */
package com.dornerio.tbapp.select.selectRenroTro.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.repo.repositories.SelectRenroTroRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import kotlinx.coroutines.launch

class SelectRenroTroViewModel : ViewModel() {
    private val courseRepo = SelectRenroTroRepo()
    private val superCommonRepo = SuperCommonRepo()
    val courseSubjectList = MutableLiveData<List<Any>>()
    val errorLiveData = MutableLiveData<Throwable>()

    fun getCourseSubjectDataList(courseId: String) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so setting value directly here is
                // allowed.
                courseSubjectList.value = courseRepo.getCourseSubjectDataList(courseId)
            } catch (e: Exception) {
                e.printStackTrace()
                errorLiveData.value = e
            }
        }
    }

    fun postGoalLead(goalId: String, courseId: String, action: String) {
        viewModelScope.launch {
            try {
                // The course id is sent as prodId, with prodType fixed to "course".
                superCommonRepo.postJoinGoalLead(goalId = goalId, action = action, prodId = courseId, prodType = "course")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
