/*
 * Builds UnpurchasedModuleListViewModel for a ViewModelProvider from a ModuleListRepo made with
 * the Resources given to this factory; a request for any other view model class throws
 * IllegalArgumentException.
 */
package unpurchasedmodules

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.course.moduleitem.UnpurchasedModuleListViewModel
import com.dornerio.tbapp.android.modulelist.ModuleListRepo

/** Builds the UnpurchasedModuleListViewModel with a module list repository made from the screen's resources. */
class UnpurchasedModuleListViewModelFactory(private val resources: Resources) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This holds when the requested class is the view model's class or a supertype of it,
        // which is why the cast below is unchecked.
        if (modelClass.isAssignableFrom(UnpurchasedModuleListViewModel::class.java)) {
            return UnpurchasedModuleListViewModel(ModuleListRepo(resources)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
