/*
 * Holds the state for a practice-question screen and passes submissions, module completion flags
 * and lookups to CytaNoRepo. Each outcome is published on its own LiveData. Answers build up in
 * questions: each submit appends the new question and sends the whole list, and on success removes
 * the questions the server reports as answered, so unacknowledged ones go out again with the next
 * submit. The RxJava calls work on the io scheduler and deliver on the main thread; the other
 * calls run as coroutines in viewModelScope. Observers usually see Loading first, then Success or
 * Error, on the same LiveData.
 */
package cytano

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.schedulers.Schedulers
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoBundle
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response
import com.dornerio.tbapp.models.course.postCytaNoQuestions.PostCytaNoQuestionsResponse
import com.dornerio.tbapp.models.course.postModuleCompletion.PostModuleCompletionResponse
import com.dornerio.tbapp.models.course.product.ProductFlagDetails
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.network.RequestResult.Error
import com.dornerio.tbapp.network.RequestResult.Loading
import com.dornerio.tbapp.network.RequestResult.Success
import com.dornerio.tbapp.repo.repositories.CytaNoRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

class CytaNoViewModel(val context: Context, val cytaNoRepo: CytaNoRepo) : ViewModel() {

    var completionLiveData = MutableLiveData<RequestResult<Any>>()
    var incompleteLiveData = MutableLiveData<RequestResult<Any>>()
    var pendingLiveData = MutableLiveData<Any>()
    /**
     * Questions not yet acknowledged by the server. removeAnsweredQuestions replaces this list
     * instead of editing it, so a reference taken earlier keeps the removed items.
     */
    var questions = ArrayList<CytaNoQuestion>()
    var submitLiveData = MutableLiveData<RequestResult<Any>>()
    var questionEvent = SingleLiveEvent<CytaNoQuestion>()
    val moduleUpdateLiveData = MutableLiveData<RequestResult<Any>>()
    val entityLiveData = MutableLiveData<RequestResult<Any?>>()
    val mentorshipLiveData = MutableLiveData<RequestResult<Any>>()
    val courseModuleLiveData = MutableLiveData<CourseModuleResponse>()
    val productFlagsLiveData = MutableLiveData<RequestResult<ProductFlagDetails>>()

    fun onPracticeSubmitted(it: PostCytaNoQuestionsResponse) {
        // If questionsResponses is null the pending list stays as it is, but Success is still
        // published below.
        it.questionsResponses?.let { resList ->
            removeAnsweredQuestions(resList, questions)
        }

        submitLiveData.setValue(Success(it))
    }

    fun onCompleteError(t: Throwable) {
        t.printStackTrace()
        completionLiveData.setValue(Error(t))
    }

    fun onIncompleteError(t: Throwable) {
        t.printStackTrace()
        incompleteLiveData.setValue(Error(t))
    }

    /**
     * The question is appended before the request, so the repository receives it along with any
     * earlier questions that were never acknowledged.
     */
    fun submitPracticeQuestion(cytaNoBundle: CytaNoBundle, cytaNoQuestion: CytaNoQuestion, isCorrect: Boolean) {
        questions.add(cytaNoQuestion)
        submitLiveData.value = Loading(Unit)
        cytaNoRepo.postPracticeResponses(cytaNoBundle, questions, isCorrect)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onPracticeSubmitted(it) },
                { onSubmitError(it) }
            )
    }

    fun submitLessonPracticeQuestion(
        lessonId: String,
        parentId :String,
        parentType :String,
        practiceId :String,
        isCorrect :Boolean,
        cytaNoQuestion: CytaNoQuestion
    ) {
        questions.add(cytaNoQuestion)
        submitLiveData.value = Loading(Unit)
        cytaNoRepo.postResponsesFromList(practiceId,parentId,parentType,lessonId,isCorrect,questions)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onPracticeSubmitted(it) },
                { onSubmitError(it) }
            )
    }

    /**
     * retry(3) resubscribes up to three more times, so onCompleteError only receives the error
     * from the fourth attempt. If postModuleCompletion returns null, nothing is sent and no result
     * follows the Loading value.
     */
    fun markModuleComplete(cytaNoBundle: CytaNoBundle) {
        completionLiveData.setValue(Loading(Unit))
        cytaNoRepo.postModuleCompletion(cytaNoBundle, "complete")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retry(3)
            ?.subscribe({ it?.apply { onCompleteSuccess(this) } },
                { onCompleteError(it) })

    }

    /**
     * Loading goes to completionLiveData, while the result arrives on incompleteLiveData through
     * onIncompleteSuccess or onIncompleteError.
     */
    fun markModuleIncomplete(cytaNoBundle: CytaNoBundle) {
        completionLiveData.setValue(Loading(Unit))
        cytaNoRepo.postModuleCompletion(cytaNoBundle, "incomplete")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.retry(3)
            ?.subscribe({ it?.apply { onIncompleteSuccess(this) } },
                { onIncompleteError(it) })
    }

    /**
     * Matches on qid against id and removes by equality from a copy. Example: questions with ids
     * 1, 2 and 3 and responses with qids 1 and 3 leave only the question with id 2. Duplicate
     * entries of a matched question are all removed, because each one triggers its own remove. The
     * nested loops cost responses times questions comparisons.
     */
    fun removeAnsweredQuestions(responses: ArrayList<Response>, questionList: ArrayList<CytaNoQuestion>) {
        val resultList = arrayListOf<CytaNoQuestion>()
        resultList.addAll(questionList)
        responses.forEach { res ->
            questionList.forEach { que ->
                if (res.qid == que.id) {
                    resultList.remove(que)
                }
            }
        }
        questions = resultList
    }

    fun onSubmitError(t: Throwable) {
        submitLiveData.setValue(Error(t))
    }

    fun onCompleteSuccess(response: PostModuleCompletionResponse) {
        completionLiveData.setValue(Success(response))
    }

    fun onIncompleteSuccess(response: PostModuleCompletionResponse) {
        incompleteLiveData.setValue(Success(response))
    }

    fun postLessonModuleProgress(status: String, lessonId: String,moduleId :String,  parentId: String, parentType: String) {
        // viewModelScope runs on the main dispatcher, so setValue is allowed here after the
        // suspend call returns.
        viewModelScope.launch {
            try {
                val response = cytaNoRepo.notifyLessonEntityCompletion(parentType, parentId, lessonId, status, moduleId)
                moduleUpdateLiveData.setValue(Success(response))
            } catch (e: Exception) {
                moduleUpdateLiveData.setValue(Error(e))
            }
        }
    }

    /**
     * A null response publishes nothing. Catching Throwable turns any failure, not just
     * exceptions, into an Error result.
     */
    fun getProductFlags(courseId: String) {
        viewModelScope.launch {
            try {
                val response = cytaNoRepo.getProductFlags(courseId)
                response?.let {
                    productFlagsLiveData.value = RequestResult.Success(response)
                }
            } catch (e: Throwable) {
                productFlagsLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * The success flag and any failure are both ignored, and no LiveData is updated, so callers
     * get no feedback from this call.
     */
    fun submitMentorshipSubtaskStatus(subtaskId: String, taskId: String, goalId: String) {
        viewModelScope.launch {
            try {
                val response = cytaNoRepo.submitMentorshipSubtaskStatus(goalId, subtaskId, taskId)
                response?.success?.let {
                    if (it) {
                        //do nothing
                    } else {
                        //do nothing
                    }
                }
            } catch (e: Exception) {
                //do nothing
            }
        }
    }

    fun getCourseEntityInfo(moduleId: String, courseId: String, projection: String) {
        viewModelScope.launch {
            try {
                // moduleId is passed in the position used for lessonId by getEntityDetails, with
                // an empty string as the last argument.
                val response = cytaNoRepo.getNextModuleForCourseLesson(courseId, projection, moduleId, "")
                // Only a successful call sets a value; a failure leaves courseModuleLiveData
                // unchanged.
                courseModuleLiveData.value = response
            } catch (e: Exception) {
                //do nothing

            }
        }
    }

    fun getEntityDetails(practiceId: String, courseId: String, projection: String, lessonId: String) {

        viewModelScope.launch {
            try {
                // A null response is still published as Success(null), which is why entityLiveData
                // is typed with Any?.
                entityLiveData.setValue(Loading("loading"))
                val response: CourseModuleResponse? = cytaNoRepo.getNextModuleForCourseLesson(courseId, projection, lessonId, "")
                entityLiveData.setValue(Success(response))

            } catch (e: Exception) {
                entityLiveData.setValue(Error(e))
            }
        }
    }

    /**
     * This shares entityLiveData with getEntityDetails, so an observer cannot tell which call
     * produced a given result.
     */
    fun getNextActivityDetailsForNonCourse(practiceId: String, lessonId: String, parentType: String, parentId: String) {
        viewModelScope.launch {
            try {
                entityLiveData.setValue(Loading("loading"))
                val response: CourseModuleResponse? = cytaNoRepo.getNextModuleForNonCourseLesson(parentType, parentId, practiceId, lessonId)
                entityLiveData.setValue(Success(response))

            } catch (e: Exception) {
                entityLiveData.setValue(Error(e))
            }
        }
    }

}
