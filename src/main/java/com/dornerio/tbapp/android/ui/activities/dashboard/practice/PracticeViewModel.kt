/*
 * Exposes practice courses to the UI through LiveData. Each load posts Loading, then either
 * Success with the merged list or Error with the caught exception.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.practice

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dornerio.tbapp.network.Resource
import com.dornerio.tbapp.repo.repositories.PracticeRepo

import kotlinx.coroutines.launch

class PracticeViewModel(
    context: Context,
    val repo: PracticeRepo
) : ViewModel() {

    val coursesLiveData = MutableLiveData<Resource<Any>>()

    fun loadPracticeCourses() {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so value can be set directly; the
                // repository switches to IO itself.
                coursesLiveData.value = Resource.Loading(Unit)
                val data = repo.getPracticeCoursesResponse()
                coursesLiveData.value = Resource.Success(data)
            } catch (ex: Exception) {
                ex.printStackTrace()
                coursesLiveData.value = Resource.Error(ex)
            }
        }
    }
}
