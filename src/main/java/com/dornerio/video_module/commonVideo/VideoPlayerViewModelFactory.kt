/*
 * Builds the video player's ViewModel with new repository instances and the application object, so
 * a ViewModelProvider can create it without passing arguments.
 */
package com.dornerio.video_module.commonVideo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.TBApplication
import com.dornerio.tbapp.repo.repositories.IxbeVexModulesRepository
import com.dornerio.tbapp.repo.repositories.VideoPlayerRepo
import videoplayer2.VideoPlayerViewModel

class VideoPlayerViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts VideoPlayerViewModel or any supertype of it, which makes the unchecked cast to T
        // hold; any other class throws.
        if (modelClass.isAssignableFrom(VideoPlayerViewModel::class.java)) {
            return VideoPlayerViewModel(VideoPlayerRepo(), IxbeVexModulesRepository(), TBApplication.getInstance()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
