/*
 * Creates PassesViewModel, giving it a new PassesRepo built from the resources the factory was
 * given.
 */
package passes

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.courseexam.PassesViewModel
import app.courses.repo.PassesRepo

/**
 * Builds the passes page's PassesViewModel with a PassesRepo made from the screen's resources.
 */
class PassesViewModelFactory(private val resources: Resources) : ViewModelProvider.Factory {

    /**
     * The cast is checked by the isAssignableFrom test below, not by the compiler.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The test passes when the requested class is PassesViewModel or one of its supertypes.
        if (modelClass.isAssignableFrom(PassesViewModel::class.java)) {
            return PassesViewModel(PassesRepo(resources)) as T
        }
        // Any other requested class throws, and the message names that class.
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
