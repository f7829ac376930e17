/*
 * Holds the state of one exam-courses request for observers: fetchExamCourses runs the repository
 * call in viewModelScope and writes Loading, then either Success with the raw response or Error
 * with the caught exception, into a single LiveData.
 */
package com.dornerio.tbapp.android.ui.activities.examcourses

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.repo.repositories.ExamCoursesRepo
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class ExamCoursesViewModel(private val repo: ExamCoursesRepo,handle: SavedStateHandle) : ViewModel() {

    private val _examCoursesLiveData = MutableLiveData<Resource<Any?>>()
    val examCoursesLiveData: MutableLiveData<Resource<Any?>>
        get() = _examCoursesLiveData

    fun fetchExamCourses(examId: String) {
        viewModelScope.launch {
            try {
                _examCoursesLiveData.value = Resource.Loading("")

                val response = repo.fetchExamCoursesResponse(examId)
                _examCoursesLiveData.value = Resource.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed repository call still replaces Loading, so observers get the exception
                // to report.
                _examCoursesLiveData.value = Resource.Error(e)
            }
        }
    }
}
