/*
 * Ignores modelClass and always builds a CytaNoAnalysisViewModel, each time with new
 * CytaNoAnalysisRepo and CourseRepo instances made from resources. If another ViewModel class is
 * requested, the unchecked cast fails where the result is used.
 */
package analysis

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.course.practice.CytaNoAnalysisViewModel
import app.courses.repo.CytaNoAnalysisRepo
import com.dornerio.tbapp.repo.repositories.CourseRepo

/** Makes the practice analysis screen's CytaNoAnalysisViewModel over its repositories. */
class CytaNoAnalysisViewModelFactory(private val resources: Resources) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CytaNoAnalysisViewModel(CytaNoAnalysisRepo(resources), CourseRepo(resources)) as T
}
