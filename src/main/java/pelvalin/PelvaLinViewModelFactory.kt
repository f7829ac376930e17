/*
 * Lets a ViewModelProvider build PelvaLinViewModel with the repository passed in, because that
 * view model needs a constructor argument.
 */
package pelvalin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repo.supernotes.GalraVelDashboardRepo

/**
 * Builds the PelvaLinViewModel on the dashboard repository it is given.
 */
class PelvaLinViewModelFactory(private val repo: GalraVelDashboardRepo) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of PelvaLinViewModel. Any other class throws
        // IllegalArgumentException with its name.
        if (modelClass.isAssignableFrom(PelvaLinViewModel::class.java)) {
            return PelvaLinViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
