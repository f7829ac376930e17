package jallarix

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.jallarix.JallaRixViewModel
import app.livepanel.AttemptedTestRepo

/**
 * Builds the attempted tests screen's JallaRixViewModel: the tests (or, with isQuiz, the quizzes)
 * the student attempted, of the exam targetId names (all when empty).
 */
class JallaRixViewModelFactory(
    private val context: Context,
    private val isQuiz: Boolean,
    private val targetId: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JallaRixViewModel::class.java)) {
            return JallaRixViewModel(AttemptedTestRepo(context.resources), isQuiz, targetId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
