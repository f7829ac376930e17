package app.doubt.adapter2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.repo.repositories.CybeNixRepo
import doubt.globalFilters.GlobalFilterViewModel

/** Builds the doubt screens' filter view model with a fresh repository. */
object AppViewModelFactory {
    fun getFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = GlobalFilterViewModel(CybeNixRepo()) as T
    }

    /** The same factory, under the name the global filter's tabs ask for. */
    fun provideExamViewModelFactory(): ViewModelProvider.Factory = getFactory()
}
