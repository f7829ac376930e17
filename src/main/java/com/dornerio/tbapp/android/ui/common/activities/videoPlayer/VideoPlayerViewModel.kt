package com.dornerio.tbapp.android.ui.common.activities.videoPlayer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.android.ui.common.videoPlayer.VideoPlayerBundle
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class VideoPlayerViewModel(private val repo: VideoPlayerRepo, application: Application) : AndroidViewModel(application) {
    val results = MutableLiveData<Resource<Any>>()

    fun loadVideo(videoPlayerBundle: VideoPlayerBundle) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Connectivity is checked once up front; losing it mid-request surfaces as a repo
            // failure.
            if(NetworkUtils.isOnline(getApplication()))
                initVideoPlayerData(videoPlayerBundle)
            else
                results.postValue(Resource.Error(Throwable("No internet connection")))
        }
    }

    private suspend fun initVideoPlayerData(videoPlayerBundle: VideoPlayerBundle) {
        // Exceptions from the repo, such as a failed token fetch, are posted as an Error
        // resource.
        try {
            val videoPlayerData = repo.getVideoPlayerData(videoPlayerBundle)
            results.postValue(Resource.Success(videoPlayerData))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            results.postValue(Resource.Error(e))
        }
    }
}
