/*
 * Builds the exam screen's ExamScreenViewModel on an ExamScreenRepo made from the given resources
 * and layout flag; a request for any other class throws.
 */
package app.examscreen

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.repos.ExamScreenRepo

/** Builds the exam screen's ExamScreenViewModel (shared by the screen and its tabs) on its repository. */
class LearnViewModelFactory @JvmOverloads constructor(
    private val resources: Resources,
    private val isProgramsLayout: Boolean = false
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of ExamScreenViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(ExamScreenViewModel::class.java)) {
            return ExamScreenViewModel(ExamScreenRepo(resources, isProgramsLayout)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
