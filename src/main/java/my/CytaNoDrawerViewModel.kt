/*
 * Holds the drawer's state for a question list. A tapped question is published as a one-shot
 * event, and bottom bar data is loaded through a PracticeRepo and published as LiveData. Observers
 * reach both through the getters.
 */
package my

import android.content.Context
import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.models.practice.models.BottomBarData
import com.dornerio.tbapp.repo.repositories.PracticeRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent

class CytaNoDrawerViewModel(val context: Context) : ViewModel(), QuestionClickListener {
    private var practiceRepo = PracticeRepo()
    private var bottomBarData = MutableLiveData<BottomBarData>()
    private var questionEvent = SingleLiveEvent<CytaNoQuestion>()

    override fun onQuestionSelected(question: CytaNoQuestion) {
        questionEvent.value = question
    }

    fun getBottomBarData(): MutableLiveData<BottomBarData> {
        return bottomBarData
    }

    fun loadBottomBarData(resources: Resources, practiceSessionResponses: CytaNoResponses?) {
        // viewModelScope runs on the main thread by default, so setting value here is allowed, and
        // the load is cancelled if the ViewModel is cleared first; a null responses argument is
        // passed on unchanged.
        viewModelScope.launch {
            bottomBarData.value = practiceRepo.getBottomBarData(resources, practiceSessionResponses)
        }
    }

    fun getQuestionEvent(): SingleLiveEvent<CytaNoQuestion> {
        return questionEvent
    }

    fun getPracticeRepo(): PracticeRepo {
        return practiceRepo
    }
}
