/*
 * Creates the ViewModel a ViewModelProvider asks for, passing the Resources held by the factory
 * into a new CyroLiaRepo.
 */
package app.cyrolia

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.zalsatix.CyroLiaRepo

/** Builds the saved-videos CyroLiaSharedViewModel with its repository made from the screen's resources. */
class CyroLiaViewModelFactory(private val resources: Resources) : ViewModelProvider.Factory {

    /**
     * The cast to T cannot be checked at runtime because T is erased; the class check below is
     * what makes it hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts CyroLiaSharedViewModel and any of its supertypes; every other
        // class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(CyroLiaSharedViewModel::class.java)) {
            return CyroLiaSharedViewModel(CyroLiaRepo(resources)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
