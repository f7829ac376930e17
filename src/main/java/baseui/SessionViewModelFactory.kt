/*
 * Builds a BaseSessionViewModel with the given repository for any requested class it can be
 * assigned to, including ViewModel itself; any other class throws IllegalArgumentException.
 */
package baseui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.repo.repositories.BaseSessionRepo

class SessionViewModelFactory(private val repo: BaseSessionRepo) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BaseSessionViewModel::class.java)) {
            return BaseSessionViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
