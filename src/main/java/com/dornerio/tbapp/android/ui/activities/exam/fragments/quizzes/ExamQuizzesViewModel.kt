/*
 * Fetches an exam's quizzes from ExamRepo inside viewModelScope and reports through
 * quizzesLiveData: first Loading, then Success with the response's items, or Error with the thrown
 * Throwable.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.quizzes

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.ui.activities.exam.ExamRepo
import com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes.ExamQuizzesResponses
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class ExamQuizzesViewModel(context: Context , val repo: ExamRepo) : ViewModel() {

    val quizzesLiveData: MutableLiveData<Resource<Any>> = MutableLiveData()

    fun getExamQuizzesResponse(examId :String , type: String) {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspend call, so observers see it ahead of either
                // outcome.
                quizzesLiveData.postValue(Resource.Loading(""))
                val response = repo.getExamQuizzesResponse(examId , type)
                postQuizzes(response)
            } catch (t: Throwable) {
                // Any Throwable from the repo call or from postQuizzes ends up here and is
                // published as Error, not rethrown.
                quizzesLiveData.postValue(Resource.Error(t))
            }
        }
    }

    private fun postQuizzes(response: ExamQuizzesResponses) {
        quizzesLiveData.postValue(Resource.Success(response.items))
    }
}
