package com.dornerio.tbapp.android.ui.common.activities.videoPlayer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.ui.common.videoPlayer.VideoPlayerBundle
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.launch

class VideoPlayerViewModel(private val repo: VideoPlayerRepo, application: Application) : AndroidViewModel(application) {
    val results = MutableLiveData<Resource<Any>>()

    fun loadVideo(videoPlayerBundle: VideoPlayerBundle) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Connectivity is checked once up front; losing it mid-request is not reported as
            // Error.
            if(NetworkUtils.isOnline(getApplication()))
                initVideoPlayerData(videoPlayerBundle)
            else
                results.postValue(Resource.Error(Throwable("No internet connection")))
        }
    }

    private suspend fun initVideoPlayerData(videoPlayerBundle: VideoPlayerBundle) {
        // Exceptions from the repo are not caught here, so a failed token fetch posts no Error
        // resource.
        val videoPlayerData = repo.getVideoPlayerData(videoPlayerBundle)
        results.postValue(Resource.Success(videoPlayerData))
    }
}
