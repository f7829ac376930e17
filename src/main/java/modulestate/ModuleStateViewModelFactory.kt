/*
 * Creates ModuleStateViewModel for ViewModelProvider, building a new CourseRepo from the given
 * resources on each create.
 */
package modulestate

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.course.module2.ModuleStateViewModel
import com.dornerio.tbapp.repo.repositories.CourseRepo

/**
 * Builds the module state screen's ModuleStateViewModel with a CourseRepo made from the screen's
 * resources.
 */
class ModuleStateViewModelFactory(private val resources: Resources) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ModuleStateViewModel itself or any supertype of it; any other
        // requested class throws IllegalArgumentException with that class's name.
        if (modelClass.isAssignableFrom(ModuleStateViewModel::class.java)) {
            return ModuleStateViewModel(CourseRepo(resources)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
