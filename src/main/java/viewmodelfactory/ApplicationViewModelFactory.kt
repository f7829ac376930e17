package viewmodelfactory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.basecourse.VideoDownloadViewModel
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo

/**
 * Builds view models that take the [Application] as their only argument, and the video download
 * view model, which also takes its repository (as the select screens' creator builds it).
 */
class ApplicationViewModelFactory(private val application: Application) :
    ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == VideoDownloadViewModel::class.java) {
            @Suppress("UNCHECKED_CAST")
            VideoDownloadViewModel(application, VideoDownloadRepo()) as T
        } else {
            super.create(modelClass)
        }
}
