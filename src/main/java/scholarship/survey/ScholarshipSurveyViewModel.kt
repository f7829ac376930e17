/*
 * Tracks a scholarship survey's answers as one entry per question and wraps request calls in
 * Loading, Success or Error results. A question must be registered with addQuestion before
 * selectOption can record anything for it. Each change republishes surveyAnswers around the same
 * answerItems list. postSurveyResponse sends the answers it is given, not answerItems.
 */
package scholarship.survey

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.scholarshipTest.survey.SurveyAnswers
import com.dornerio.tbapp.models.scholarshipTest.survey.SurveyAnswersItem
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch

class ScholarshipSurveyViewModel(private val resources: Resources) : ViewModel() {
    var surveyDataResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    private val repository = ScholarshipSurveyRepo(resources)

    var surveyAnswers = MutableLiveData<SurveyAnswers>()
    var answerItems = ArrayList<SurveyAnswersItem>()
    var postResult = MutableLiveData<RequestResult<Any>>()

    fun selectOption(
        qid: String,
        oid: String
    ){
        // Every entry whose id matches gets the single option, replacing any earlier choice; an
        // unregistered qid changes nothing but still republishes.
        answerItems.forEach {
            if(it.ffid == qid) {
                it.mo = listOf(oid)
            }
        }
        surveyAnswers.value = SurveyAnswers(answerItems)
    }

    /**
     * Calling this twice for one qid adds two entries, and selectOption then updates both.
     */
    fun addQuestion(qid: String){
        answerItems.add(SurveyAnswersItem(
            ffid = qid,
            mo = listOf()
        ))
        surveyAnswers.value = SurveyAnswers(answerItems)
    }

    fun loadSurveyData() {
        viewModelScope.launch{
            try {
                // Loading is set before the repository call, so observers see it first; a thrown
                // exception replaces it with Error.
                surveyDataResult.value = RequestResult.Loading("Loading")
                val response = repository.getScholarshipSurvey()
                surveyDataResult.value = RequestResult.Success(response as Any)
            } catch (e: Exception) {
                e.printStackTrace()
                surveyDataResult.value = RequestResult.Error(e)
            }
        }
    }

    fun postSurveyResponse(
        answers: ArrayList<SurveyAnswersItem>?,
        scholarshipId: String
    ) {
        viewModelScope.launch{
            try {
                postResult.value = RequestResult.Loading("Loading")
                // Success carries Unit because only completion matters here.
                repository.postScholarshipSurveyResponse(answers, scholarshipId)
                postResult.value = RequestResult.Success(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                postResult.value = RequestResult.Error(e)
            }
        }
    }
}
