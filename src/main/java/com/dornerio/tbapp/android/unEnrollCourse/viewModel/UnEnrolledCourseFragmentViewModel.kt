/*
 * Fetches the course list from the repository in the view model's coroutine scope and publishes a
 * loading state, then either the non-empty list as success or the caught exception as error.
 */
package com.dornerio.tbapp.android.unEnrollCourse.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repos.UnEnrolledCourseRepo
import kotlinx.coroutines.launch

class UnEnrolledCourseFragmentViewModel : ViewModel() {
    private val repo = UnEnrolledCourseRepo()
    var resultData = MutableLiveData<RequestResult<Any>>()
    var emptyState = MutableLiveData<Boolean>()

    fun unEnrollCourses() {
        viewModelScope.launch {
            try {
                resultData.setValue(RequestResult.Loading(""))
                val temp = repo.getAllClassDataResponse()
                if (temp.size > 0) {
                    resultData.setValue(RequestResult.Success(temp))
                } else {
                    // An empty list sets only this flag, so resultData stays at Loading, and
                    // observers need emptyState to see that the fetch ended.
                    emptyState.setValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                resultData.setValue(RequestResult.Error(e))
            }
        }
    }
}
