/*
 * Supplies ViewModelProvider with an EnrolledTestsViewModel that is built on a fresh
 * ExploreTestSeriesRepo over the given resources, scoped to the factory's stateId; a request for
 * any other class throws.
 */
package app.testseries.enrolled

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.repos.ExploreTestSeriesRepo

/**
 * Builds the enrolled test series screen's EnrolledTestsViewModel for one state (empty: all).
 */
class EnrolledTestsViewModelFactory(
    private val resources: Resources,
    private val stateId: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes a supertype of EnrolledTestsViewModel, such as ViewModel
        // itself, so the unchecked cast below holds for every class that gets through.
        if (modelClass.isAssignableFrom(EnrolledTestsViewModel::class.java)) {
            return EnrolledTestsViewModel(ExploreTestSeriesRepo(resources), stateId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
