/*
 * Fetches exam details and a video list from one repository and publishes each outcome on its own
 * LiveData as a Resource: Loading, then Success or Error. Each request runs in viewModelScope, so
 * it is cancelled when the ViewModel is cleared.
 */
package com.dornerio.tbapp.android.ui.activities.elratra

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse.ExamDetailsResponse
import com.dornerio.tbapp.android.ui.activities.elratra.videolist.ElraTraBundle
import com.dornerio.tbapp.android.ui.activities.elratra.repo.ElraTraListRepo
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class ElraTraListViewModel : ViewModel() {

    val repo = ElraTraListRepo()
    /**
     * Carries the bundle's data payload rather than the bundle itself, typed Any, so observers
     * must cast it.
     */
    val videosLiveData = MutableLiveData<Resource<Any>>()
    val detailsLiveData = MutableLiveData<Resource<Any>>()

    private fun postTargetDetails(response: ExamDetailsResponse) {
        detailsLiveData.postValue(Resource.Success(response))
    }

    private fun postVideosList(bundle: ElraTraBundle) {
        videosLiveData.postValue(Resource.Success(bundle.data))
        Log.d("in vm ", "successs")
    }

    fun getTargetDetails(examId: String) {
        // Loading is posted here before the coroutine starts, while getVideosList posts Loading
        // inside its coroutine.
        detailsLiveData.postValue(Resource.Loading("loading"))
        viewModelScope.launch {
            try {
                val data = repo.getTargetDetails(examId)
                postTargetDetails(data)
            } catch (e: Exception) {
                detailsLiveData.postValue(Resource.Error(e))
            }
        }

    }

    /**
     * Repository exceptions become Error values. Because postValue merges values posted in quick
     * succession, observers may never see Loading if the fetch returns fast.
     */
    fun getVideosList(examId: String) {
        viewModelScope.launch {
            try {
                videosLiveData.postValue(Resource.Loading("loading"))
                postVideosList(repo.getVideosList(examId))
                Log.d(" m " , "klnlk")

            } catch (e: Exception) {
                videosLiveData.postValue(Resource.Error(e))
                Log.d("errero" , "gjhgh")

            }
        }
    }
}
