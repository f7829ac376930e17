/*
 * Creates the two view models the saved items screens ask for, each on a new repository built from
 * the held resources; any other class is rejected with IllegalArgumentException.
 */
package app.saved.items

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.savednotes.SavedNotesViewModel2
import app.zalsatix.SavedDrariRoRepo
import app.zalsatix.ZalsaTixRepo
import saved.lessons.ZalsaTixViewModel

/** Builds the saved lessons and saved notes view models with their repositories made from the screen's resources. */
class SavedItemsViewModelFactory(private val resources: Resources) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This matches ZalsaTixViewModel or any supertype of it, so the order of the two checks
        // decides which model is built when a shared supertype is requested.
        if (modelClass.isAssignableFrom(ZalsaTixViewModel::class.java)) {
            return ZalsaTixViewModel(ZalsaTixRepo(resources)) as T
        }
        if (modelClass.isAssignableFrom(SavedNotesViewModel2::class.java)) {
            return SavedNotesViewModel2(SavedDrariRoRepo(resources)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
