/*
 * ViewModel factory that builds a CourseViewModel for one course id, making its repository and
 * module mapper from the given Resources.
 */
package app.course.unpurchased

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.selvolia.dashboard.CourseModuleMapper
import com.dornerio.tbapp.repo.repositories.CourseRepo

/**
 * Builds the CourseViewModel of one course, with its repositories made from the screen's
 * resources.
 */
class CourseDemoViewModelFactory(private val resources: Resources, private val courseId: String) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of CourseViewModel, such as
        // ViewModel, and still returns a CourseViewModel.
        if (modelClass.isAssignableFrom(CourseViewModel::class.java)) {
            return CourseViewModel(CourseRepo(resources), courseId, CourseModuleMapper(resources)) as T
        }
        // Any other requested class fails at once and names the class in the message.
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
