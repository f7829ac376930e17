/*
 * Loads a practice (a set of questions) through CytaNoRepo, keeps the responses, and publishes
 * them and derived state through LiveData and SingleLiveEvent fields that screens observe. Loading
 * runs in two stages. An Rx request on the io scheduler fetches the practice, and the result is
 * observed on the main thread. A viewModelScope coroutine then passes it to
 * fetchBookmarkedQuestions, and handleResponses stores it. applyLanguage and markPracticeAttempted
 * work on the stored practiceResponses, so they only take effect after a load has succeeded.
 * Languages, summaries, sync, clearing and feedback each run on their own and report through their
 * own LiveData, or only print failures.
 */
package app.cytano.viewmodel2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.course.cytaNoInfo.Lang
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionContent
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.models.course.cytaNoQuestions.PracticeReattemptResponse
import com.dornerio.tbapp.models.course.cytaNoQuestions.GalveVanPracticeSummary
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsStats
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.models.practice.models.FilterData
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil
import com.dornerio.tbapp.models.utils.LanguageMapCodeUtil
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.CytaNoRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import com.dornerio.tbapp.test.QuestionTimerHeader
import kotlinx.coroutines.launch
import app.config.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CytaNoSharedViewModel(
    val context: Context,
    val cytaNoRepo: CytaNoRepo
) : ViewModel() {


    // data itself
    var practiceResponses: CytaNoResponses? = null
    /**
     * Used only by submitFeedback.
     */
    val feedbackRepository = BrisaZoRepository()
    /** holds the question information
     * primary question is the primary question being shown to user. inEnglish is same question in English
     * */
    var primaryQuestion = SingleLiveEvent<CytaNoQuestion>()
    var englishQuestion = SingleLiveEvent<CytaNoQuestion>()
    var summaryEvent = SingleLiveEvent<Unit>()
    var galveVanSummaryEvent = SingleLiveEvent<Unit>()
    var refreshEvent = SingleLiveEvent<Unit>()

    //data that is required for Practice
    var statsLive = MutableLiveData<CytaNoQuestionsStats>()

    var bookmarkQuestion = MutableLiveData<CytaNoQuestion>()
    /** The vote on a solution, as its page reports it ("1", "-1" or "0"), for the question pages. */
    var voteLiveData = MutableLiveData<String>()
    var secondaryQuestion = SingleLiveEvent<CytaNoQuestion>()
    var tertiaryQuestion = SingleLiveEvent<CytaNoQuestion>()
    var nextQuestion = SingleLiveEvent<CytaNoQuestion>()
    /**
     * Set to Loading by loadPractice, to Success by handleResponses and to Error by postError;
     * updateFilters reads its current value.
     */
    var responseState = MutableLiveData<RequestResult<Any>>()

    var practiceAttempted = MutableLiveData<Boolean>()
    var startingQuestion = MutableLiveData<CytaNoQuestion>()
    var continueQuestion = MutableLiveData<CytaNoQuestion>()


    /**
     * Written only by applyLanguage and holds a language code such as "en", not a language name.
     */
    var preferredLanguage = MutableLiveData<String>()
    val languageCode = MutableLiveData<String>()
    var reattemptResult=MutableLiveData<Any>()
    var quizFlag = MutableLiveData<Boolean>()

    /**
     * Nothing in this class writes to this map; updateFilters hands it, together with
     * responseState's current value, to the repo.
     */
    var filterMap = HashMap<CytaNoQuestionState, FilterData>()
    var bookmarkEvent = SingleLiveEvent<Unit>()
    var reattemptState = MutableLiveData<RequestResult<Any>>()
    var retryEvent = SingleLiveEvent<Unit>()
    val attemptMap = HashMap<Int, QuestionTimerHeader>()
    /**
     * Mutable live data to listen for the data for study tab practice,
     * Study tab state handles the things like Loading, Error , Success.
     * */
    var galveVanState: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    /**
     * Holds flag for data sync.
     * */
    var syncFlag = MutableLiveData<Boolean>()
    var languageList = MutableLiveData<List<Lang>>()
    var errorOrFeedback = MutableLiveData<Any>()


    /**
     * Both outcomes land in errorOrFeedback, so observers must tell a Feedbacks value from a
     * Throwable by its type. If getFeedbackRx returns null, nothing is subscribed and nothing is
     * posted.
     */
    fun submitFeedback(feedbackRequestParams: FeedbackRequestParams) {
        val feedbackSingle = feedbackRepository.getFeedbackRx(feedbackRequestParams)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
        feedbackSingle?.subscribe(
            {
                setFeedback(it)
            }, {
                setError(it)

            }
        )
    }

    fun postError(it: Throwable) {
        it.printStackTrace()
        responseState.value = RequestResult.Error(it)
    }

    /**
     * practiceResponses is stored before Success is posted, because LiveData delivers to active
     * observers as soon as a value is set on the main thread, and an observer that reads
     * practiceResponses must see the new data. Every question first gets the requested language,
     * whether or not it has content in it; applyLanguage later falls back to "en" per question.
     */
    fun handleResponses(it: CytaNoResponses, language: String) {
        practiceResponses = it
        it.questionsResponse.cytaNoQuestions.forEach { question ->
            question.showQuestionInEnglish.value = language
        }
        responseState.value = RequestResult.Success(it)
        // Starting and continue questions are posted only when present; otherwise their LiveData
        // keeps the earlier value.
        it.startingQuestion?.let { question -> setStartingQuestion(question) }
        it.continueQuestion?.let { question -> setContinueQuestion(question) }
    }

    /**
     * With qIndex, only that question is switched, and qIndex must be a valid index into the
     * question list. With the default of -1, every question is switched. When no practice is
     * loaded, only preferredLanguage is set, to "en".
     */
    fun applyLanguage(language: String, qIndex: Int = -1) {

        var languageCode = "en"
        val data = this.practiceResponses

        if (data != null) {
            data.questionsResponse.cytaNoQuestions.let {
                if (qIndex != -1) {
                    val question = data.questionsResponse.cytaNoQuestions[qIndex]

                    // A missing key gives null content, which isNullOrBlank treats as blank. For
                    // example, "ta" on a question with only "en" and "hi" content ends up showing
                    // "en", and preferredLanguage becomes "en".
                    val languageMap = LanguageMapCodeUtil.getMapForLangCode(question)
                    val languageContent: CytaNoQuestionContent? =
                        languageMap[language]
                    var questionLanguage = language
                    if (languageContent?.value.isNullOrBlank()) {
                        questionLanguage = "en"
                    }
                    question.showQuestionInEnglish.value = questionLanguage
                    languageCode = questionLanguage
                } else {
                    data.questionsResponse.cytaNoQuestions.forEach { question ->
                        val languageMap = LanguageMapCodeUtil.getMapForLangCode(question)
                        val languageContent: CytaNoQuestionContent? =
                            languageMap[language]

                        // a question with content in the language selects it as preferred
                        var questionLanguage = "en"
                        if (!languageContent?.value.isNullOrBlank()) {
                            questionLanguage = language
                            languageCode = language
                        }
                        // Questions without content get "en". For "hi" and
                        // questions [no hi, hi, no hi], the result is en, hi, en, and
                        // preferredLanguage becomes hi.
                        question.showQuestionInEnglish.value = questionLanguage
                    }
                }
            }
        }
        this.preferredLanguage.value = languageCode
    }

    /**
     * Marks the practice as attempted if it was attempted without skipped questions.
     * */
    fun markPracticeAttempted(util: CytaNoQuestionUtil) {
        // Only ever sets the flag to true and never clears an earlier true. If no practice is
        // loaded, the safe call skips the assignment.
        val markAttemtped = util.isPracticeAttemptedWithoutSkipped(
            practiceResponses,
            practiceResponses?.questionsStats
        )
        if (markAttemtped) {
            practiceResponses?.practiceAttemptedInLesson = markAttemtped
        }
    }

    /**
     * Loading is posted at once, before the request starts. A fetched practice does not post
     * Success here; fetchBookmarkedQuestions passes it through the repo and handleResponses posts
     * Success.
     */
    fun loadPractice(
        cytaNoBundle: CytaNoBundle,
        lessonId: String,
        language: String
    ) {
        responseState.value = RequestResult.Loading(Unit)
        val practiceSingle = cytaNoRepo.getCytaNo(cytaNoBundle, lessonId)
        practiceSingle?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    if(it!=null){
                        fetchBookmarkedQuestions(it,language)
                    }
                }, { postError(it) }
            )
    }


    /**
     * Loads the practice a screen was opened with: a practice of the study tab (isFromGalveVan, or
     * one that belongs to no class) through the practice's own calls, a course module's through its
     * class, in the student's preferred practice language.
     */
    fun loadPractice(cytaNoNewBundle: CytaNoNewBundle) {
        // A missing classId or moduleId becomes an empty string. isTechGenerated is true when the
        // practice comes from GalveVan or has no class. For example, classId null with
        // isFromGalveVan false gives true.
        val cytaNoBundle = CytaNoBundle(cytaNoNewBundle.classId ?: "", cytaNoNewBundle.moduleId ?: "")
        cytaNoBundle.parentId = cytaNoNewBundle.parentId
        cytaNoBundle.parentType = cytaNoNewBundle.parentType
        cytaNoBundle.chapterId = cytaNoNewBundle.chapterId
        cytaNoBundle.isFromGalveVan = cytaNoNewBundle.isFromGalveVan
        cytaNoBundle.isTechGenerated = cytaNoNewBundle.isFromGalveVan || cytaNoNewBundle.classId.isNullOrEmpty()
        cytaNoBundle.isFromMasterclass = cytaNoNewBundle.isFromMasterclass
        // The lesson id is empty here. The stored practice language is mapped to a code, and "en"
        // is used when no code is found.
        loadPractice(cytaNoBundle, "", LanguageMapCodeUtil.getLangCodeFromLanguage(AppPreferences.getPreferredPracticeLang()) ?: "en")
    }

    fun updateFilters() {
        // The filtered result is posted to reattemptResult, not to responseState.
        val filtered = cytaNoRepo.filterQuestions(this@CytaNoSharedViewModel.filterMap, responseState.value)
        reattemptResult.value = filtered
    }

    /**
     * On failure, the error is only printed and languageList keeps its previous value.
     */
    fun loadLanguages() {
        viewModelScope.launch {
            try {
                val languages = cytaNoRepo.languages
                languageList.value = languages
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }


        }
    }

    fun loadStudentPreferredLanguage() {
        viewModelScope.launch {
            try {
                cytaNoRepo.getStudentPreferrefLanguage()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loading is posted first. A failure in the repo call, or a result of the wrong type
     * (ClassCastException is also an Exception), is posted as Error.
     */
    fun loadGalveVanSummary(cytaNoBundle: CytaNoNewBundle) {
        viewModelScope.launch {
            try {
                galveVanState.value = RequestResult.Loading("Loading")
                val result = cytaNoRepo.getSummary(cytaNoBundle)
                galveVanState.value = RequestResult.Success(result as GalveVanPracticeSummary.Data.Summary)
            } catch (ex: java.lang.Exception) {
                galveVanState.value = RequestResult.Error(ex)
                ex.printStackTrace()
            }
        }
    }

    fun setError(value: Throwable) {
        errorOrFeedback.value = value
    }

    fun setFeedback(value: Feedbacks) {
        errorOrFeedback.value = value
    }

    /**
     * Always posts the status "incomplete" for the given class and module; failures are only
     * printed.
     */
    fun postCytaNoProgress(classId: String, moduleId: String) {
        viewModelScope.launch {
            try {
                val cytaNoBundle = CytaNoBundle(classId, moduleId)
                cytaNoRepo.postModuleCompletionSuspend(cytaNoBundle, "incomplete")
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()

            }
        }
    }

    /**
     * Failures are only printed and no state is posted.
     */
    fun postQuizPreferredLanguage(testLang: String) {
        viewModelScope.launch {
            try {
                cytaNoRepo.postQuizPreferredLanguage(testLang)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()

            }
        }
    }


    fun setStartingQuestion(question: CytaNoQuestion) {
        startingQuestion.value = question
    }


    fun setContinueQuestion(question: CytaNoQuestion) {
        continueQuestion.value = question
    }


    /**
     * syncFlag receives the repo's result; on failure it keeps its previous value.
     */
    fun syncPractice(cytaNoBundle: CytaNoNewBundle) {
        viewModelScope.launch {
            try {
                val result = cytaNoRepo.makeSyncCall(cytaNoBundle)
                syncFlag.value = result
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Clears the practice data and posts the reattempt result.
     * */
    fun clearData(cytaNoBundle: CytaNoNewBundle) {
        // As in loadGalveVanSummary, a result that is not a PracticeReattemptResponse fails the
        // cast and is posted as Error.
        viewModelScope.launch {
            try {
                val result =
                    cytaNoRepo.clearPracticeData(cytaNoBundle);
                this@CytaNoSharedViewModel.reattemptState.value =
                    RequestResult.Success(result as PracticeReattemptResponse);
            } catch (ex: java.lang.Exception) {
                reattemptState.value = RequestResult.Error(ex)
                ex.printStackTrace()
            }
        }
    }

    /**
     * The repo turns the fetched responses into the object that handleResponses stores. Any
     * exception there or in handleResponses reaches postError, so responseState moves from Loading
     * to Error.
     */
    fun fetchBookmarkedQuestions(
        cytaNoResponses: CytaNoResponses,
        language: String
    ) {
        viewModelScope.launch {
            try {
                val questionsResponse = cytaNoRepo.getNorraRioResponse(cytaNoResponses)
                handleResponses(questionsResponse, language)
            } catch (ex: Exception) {
                ex.printStackTrace()
                postError(ex)
            }
        }
    }

}
