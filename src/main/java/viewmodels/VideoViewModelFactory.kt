/*
 * Creates a VideoViewModel on a new VideoRepository for whichever model class is asked for, and
 * casts it to that class.
 */
package viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.repo.repositories.VideoRepository

class VideoViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VideoViewModel(VideoRepository()) as T
    }
}
