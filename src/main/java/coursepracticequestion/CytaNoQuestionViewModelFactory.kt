package coursepracticequestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the view model of the practice question at questionIndex. */
class CytaNoQuestionViewModelFactory(private val questionIndex: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CytaNoQuestionViewModel(questionIndex) as T
}
