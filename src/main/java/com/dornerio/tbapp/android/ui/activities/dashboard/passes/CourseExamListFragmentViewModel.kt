/*
 * Loads course exam content for one target through the repository and exposes Loading, Success or
 * Error states on one LiveData. The first load runs at construction with offset zero, refresh asks
 * for the next page, and retry starts again from zero.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.TargetExamCourseContent
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class CourseExamListFragmentViewModel(context: Context, val repo: CourseExamListRepo, val targetId: String) :
    ViewModel() {
    val resultLiveData = MutableLiveData<RequestResult<Any>>()
    private var examId = 0L

    init {
        startLoading(examId)
    }

    private fun countCourses(): Long {
        // Assumes the value is a Success holding a list; refresh checks this before calling.
        val list = ((resultLiveData.value as RequestResult.Success<Any>).data as List<Any>).filterIsInstance<TargetExamCourseContent>()
        return list.size.toLong()
    }

    private fun startLoading(examId: Long) {
        resultLiveData.value = RequestResult.Loading("")
        getCourseExamList(examId)
    }

    private fun setError(e: Exception) {
        resultLiveData.value = RequestResult.Error(e)
    }

    private fun setSuccess(it: List<Any>) {
        resultLiveData.value = RequestResult.Success(it)
    }

    fun refresh() {
        if (resultLiveData.value !is RequestResult.Success<*>) return
        // The offset is the count of loaded course items: with three TargetExamCourseContent
        // entries, the request uses 3.
        val next = countCourses()
        getCourseExamList(next)
    }

    fun getCourseExamList(examId: Long) {
        viewModelScope.launch {
            try {
                val list = repo.getCourseExamContentData(targetId, examId)
                val previous = (resultLiveData.value as? RequestResult.Success<Any>)?.data as? List<Any>
                // A positive offset appends to the previous Success list; refresh does not set
                // Loading first, so that list is still there to extend.
                setSuccess(if (examId > 0 && previous != null) previous + list else list)
            } catch (e: Exception) {
                setError(e)
            }
        }
    }

    fun retry() {
        startLoading(examId)
    }
}
