/*
 * Hands the screen's Resources to NextActivitiesScheduleViewModel through a ViewModelProvider
 * factory, and refuses any other view model class.
 */
package courseschedule.viewmodels

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the NextActivitiesScheduleViewModel with the screen's resources, which its repositories
 * need.
 */
class NextActivitiesScheduleViewModelFactory(private val resources: Resources) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for NextActivitiesScheduleViewModel and for its supertypes,
        // such as ViewModel itself, so both get this view model; any other class falls through to
        // the exception.
        if (modelClass.isAssignableFrom(NextActivitiesScheduleViewModel::class.java)) {
            return NextActivitiesScheduleViewModel(resources) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
