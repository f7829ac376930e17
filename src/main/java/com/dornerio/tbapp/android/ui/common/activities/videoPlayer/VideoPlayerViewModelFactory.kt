/*
 * Creates the video player's view model: a VideoPlayerViewModel with a new VideoPlayerRepo and the
 * application instance. Any requested class that VideoPlayerViewModel cannot be assigned to gets
 * an IllegalArgumentException.
 */
package com.dornerio.tbapp.android.ui.common.activities.videoPlayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.TBApplication

class VideoPlayerViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(VideoPlayerViewModel::class.java)) {
            return VideoPlayerViewModel(VideoPlayerRepo(), TBApplication.getInstance()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
