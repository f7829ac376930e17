/*
 * Holds the state of a question page and publishes it as LiveData, loading question data through
 * either an MCQ or a QnA use case. loadUiState drives the main path: it sets Loading, then Success
 * or Error, and from the question at the selected index it derives the page title, the subject id
 * and title, the target id and the saved flag. fetchMoreRelatedMcq and setQuestionSaved reuse
 * those subject fields, so they depend on an earlier successful load. The side fetches (calviVik,
 * latest quizzes, super pitch) run on their own in viewModelScope, and each failure is only
 * printed.
 */
package qna.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.questionAnswersPage.QAUIState
import com.dornerio.tbapp.models.questionAnswersPage.QnaSuperPitchTemp
import com.dornerio.tbapp.models.questionAnswersPage.RelatedMcq
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.repo.repositories.QuestionAnswersRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageHelper
import locale.LocaleManager
import qna.usecases.GetMcqDataUseCase
import qna.usecases.GetQnaDataUseCase
import qna.usecases.GetSuperPitchUseCase

class QuestionAnswersViewModel(
    val getQnaDataUseCase: GetQnaDataUseCase,
    val getMcqDataUseCase: GetMcqDataUseCase,
    val getSuperPitchUseCase: GetSuperPitchUseCase,
    val qnaRepo: QuestionAnswersRepo,
    val superCommonRepo: SuperCommonRepo

) : ViewModel() {

    /**
     * Starts at 0. loadUiState reads it to pick the question it takes the title, subject and saved
     * flag from.
     */
    private val _selectedIndex = MutableLiveData<Int>(0)
    val selectedIndex: LiveData<Int> = _selectedIndex

    private val _targetId = MutableLiveData<String?>()
    val targetId: LiveData<String?> = _targetId

    private val _saveInProgress = MutableLiveData<Boolean>(false)
    val saveInProgress: LiveData<Boolean> = _saveInProgress

    /**
     * Both stay empty until loadUiState fills them from the selected question's subject. An empty
     * subjectId makes fetchMoreRelatedMcq skip its repository call, and saveQuestion receives it
     * unchanged.
     */
    private var subjectId = ""
    private var subjectTitle = ""

    private val _noDataFlag = MutableLiveData<Boolean>(false)
    val noDataFlag: LiveData<Boolean> = _noDataFlag

    private val _uiState = MutableLiveData<QAUIState>(QAUIState.Loading)
    val uiState: LiveData<QAUIState> = _uiState

    private val _calviVik = MutableLiveData<List<TestSeriesSectionTest>?>()
    val calviVik: LiveData<List<TestSeriesSectionTest>?> = _calviVik

    private val _latestQuizzes = MutableLiveData<List<TestSeriesSectionTest>?>()
    val latestQuizzes: LiveData<List<TestSeriesSectionTest>?> = _latestQuizzes

    private val _superPitch = MutableLiveData<QnaSuperPitchTemp?>()
    val superPitch: LiveData<QnaSuperPitchTemp?> = _superPitch

    /**
     * The default is shown until a load replaces it with "<title> Question".
     */
    private val _pageTitle = MutableLiveData<String>("Question")
    val pageTitle: LiveData<String> = _pageTitle

    private val _goalSelection = MutableLiveData<Pair<String, String>>()
    val goalSelection: LiveData<Pair<String, String>> = _goalSelection

    private val _questionId = MutableLiveData<String>()
    val questionId: LiveData<String> = _questionId

    /**
     * Evaluated once at construction, when _uiState is still Loading, so this always starts as
     * false; loadUiState sets it from the loaded data, but it does not follow later changes to
     * the selected index.
     */
    private val _isSaved = MutableLiveData<Boolean>(
        _selectedIndex.value?.let { index ->
            (_uiState.value as? QAUIState.Success)?.uiModel?.questionData?.getOrNull(index)?.isSaved ?: false
        } ?: false
    )
    val isSaved: LiveData<Boolean> = _isSaved


    private val _saveError = MutableLiveData<Boolean>(false)
    val saveError: LiveData<Boolean> = _saveError

    private val _moreRelatedMcqs = MutableLiveData<List<RelatedMcq>>()
    val moreRelatedMcqs: LiveData<List<RelatedMcq>> = _moreRelatedMcqs

    /**
     * Clears the per-question side data back to its starting values. uiState, pageTitle, the
     * subject fields, noDataFlag and saveError keep their current values until the next
     * loadUiState or save replaces them.
     */
    fun resetState() {
        _selectedIndex.value = 0
        _isSaved.value = false
        _targetId.value = null
        _calviVik.value = null
        _latestQuizzes.value = null
        _superPitch.value = null
        _moreRelatedMcqs.value = emptyList()
        _saveInProgress.value = false
    }

    /**
     * The goal is posted in the background without waiting for a result, and the pair is published
     * right away, whether or not the post later succeeds.
     */
    fun selectGoal(goalId: String, goalTitle: String) {
        postSelectedGoal(goalId)
        _goalSelection.value = Pair(goalId, goalTitle)
    }

    fun updateQuestionLanguage(language: String) {
        try {
            // The converted code is the key looked up in each question's multiLangQuestions map.
            val language = LanguageHelper.toLanguageCode(language)
            val uiModel = (_uiState.value as? QAUIState.Success)?.uiModel ?: return
            val questionData = uiModel.questionData
            if (questionData.isNullOrEmpty()) return

            val updatedList = questionData.mapIndexed { index, question ->
                val multiLangQuestions = question.multiLangQuestions
                // Abort the whole update if any question lacks the selected language
                if (multiLangQuestions.isNullOrEmpty() || multiLangQuestions.containsKey(language).not()) return
                val selectedLanguageLocale = multiLangQuestions[language]
                // correctAnswer is 1-based, so "3" becomes option index 2, and a missing answer
                // gives 0. A non-numeric value makes toInt throw, which the outer catch handles,
                // leaving uiState unchanged. The solution text comes from the first
                // detailed-solution entry only.
                question.copy(
                    question = selectedLanguageLocale?.question ?: "",
                    options = selectedLanguageLocale?.options,
                    correctOption = selectedLanguageLocale?.correctAnswer?.toInt()?.minus(1) ?: 0,
                    solutionDescription = selectedLanguageLocale?.detailedSolution?.getOrNull(0)?.value
                )
            }

            if (updatedList.isEmpty()) return

            // Observers receive a Loading value first and then a new Success holding the
            // translated list.
            _uiState.value = QAUIState.Loading
            val updatedUiModel = uiModel.copy(questionData = updatedList)

            _uiState.value = QAUIState.Success(updatedUiModel)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun fetchCalviVik(targetId: String) {
        viewModelScope.launch {
            try {
                val calviVik = qnaRepo.getCalviVik(targetId)
                // A response without data publishes null. A thrown error keeps the previous list.
                _calviVik.value = calviVik.data?.tests
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    fun fetchLatestQuizzes(targetId: String) {
        viewModelScope.launch {
            try {
                val latestQuizzes = qnaRepo.getLatestQuizzes(targetId,quizzesQuery)
                _latestQuizzes.value = latestQuizzes?.quizzesData?.quizzes
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * A fixed JSON string passed as the query argument to getLatestQuizzes. The getter builds it
     * again on every read.
     */
    val quizzesQuery: String
        get() = "{\"quizzes\":1}"

    fun fetchMoreRelatedMcq() {
        viewModelScope.launch {
            try {
                val tag = if(subjectId.isNotEmpty()) qnaRepo.getMoreRelatedMcq(subjectId).data.tags else null
                // Only a non-empty tag list is published. An empty subjectId or an empty result
                // leaves the previous list in place.
                if(tag.isNullOrEmpty().not()) {
                    _moreRelatedMcqs.value = tag
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun fetchSuperPitch(id: String) {
        viewModelScope.launch {
            try {
                val res =
                    getSuperPitchUseCase.getSuperPitch(id)
                // The result is published as returned, which may be null.
                _superPitch.value = res
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    fun loadUiState(questionId: String, isMcqData: Boolean, language: String) {
        viewModelScope.launch {
            try {
                _uiState.value = QAUIState.Loading
                // Both use cases take the same id and language and yield the same ui model, so the
                // rest of the method handles either one.
                val res = if (isMcqData)
                    getMcqDataUseCase.getMcqData(questionId, language)
                else
                    getQnaDataUseCase.getQnaData(questionId, language)
                // A null result sets Error and raises noDataFlag. Nothing in this class lowers
                // that flag again.
                if (res == null) {
                    _uiState.value =
                        QAUIState.Error(
                            Throwable(message = "No data received for the question.")
                        )
                    _noDataFlag.value = true
                    return@launch
                }
                _uiState.value = QAUIState.Success(res)
                // Uses the question at the selected index: with index 0 and three questions, the
                // first one. An out-of-range index makes getOrNull return null, so isSaved becomes
                // false and the title becomes " Question".
                _isSaved.value = _selectedIndex.value?.let { res.questionData?.getOrNull(it) }?.isSaved ?: false
                val subject = _selectedIndex.value?.let { res.questionData?.getOrNull(it) }?.globalConcept?.subject
                val chapter = _selectedIndex.value?.let { res.questionData?.getOrNull(it) }?.globalConcept?.chapter
                val topic = _selectedIndex.value?.let { res.questionData?.getOrNull(it) }?.globalConcept?.topic
                // The most specific title wins. For example, with no topic and a chapter titled
                // "Optics", the page title becomes "Optics Question".
                val title = topic?.title ?: chapter?.title ?: subject?.title ?: ""
                _pageTitle.value = "$title Question"
                subjectId = subject?.id ?: ""
                subjectTitle = subject?.title ?: ""

                _targetId.value = res.targetId
                // saveInProgress is set to true only here, after a successful load, and back to
                // false only in resetState.
                _saveInProgress.value = true

            }catch ( ex : Exception){
                ex.printStackTrace()
                // Any exception from either use case becomes an Error state carrying that
                // exception. noDataFlag is left as it was.
                _uiState.value =
                    QAUIState.Error(
                        ex
                    )
            }
        }

    }

    fun postSelectedGoal(goalID: String) {
        viewModelScope.launch {
            try {
                // The goal id is sent together with the fixed "currentActiveGoal" key.
                superCommonRepo.postSelectedGoal(
                    goalID,
                    "currentActiveGoal"
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    fun setQuestionId(questionId: String) {
        _questionId.value = questionId
    }

    fun setQuestionSaved(questionId: String) {
        viewModelScope.launch {
            try {
                // Toggles based on the current flag: true unsaves, while false or null saves. Each
                // repository call is waited on with RxJava's blockingGet inside Dispatchers.IO, so
                // the main thread is not held while it waits.
                if (_isSaved.value == true) {
                    val response = withContext(Dispatchers.IO) {
                        qnaRepo.unSaveQuestion(questionId).blockingGet()
                    }
                    // Only an explicit true counts as success. A false or null result raises
                    // saveError, which this class never clears.
                    if (response.success == true) {
                        _isSaved.value = false
                    } else {
                        _saveError.value = true
                    }
                } else {
                    val response = withContext(Dispatchers.IO) {
                        // Sends the subject fields from the last loadUiState and the language
                        // currently held by LocaleManager.
                        qnaRepo.saveQuestion(
                            questionId,
                            subjectId,
                            subjectTitle,
                            LocaleManager.getInstance().currentLanguage
                        ).blockingGet()
                    }
                    if (response.success == true) {
                        _isSaved.value = true
                    } else {
                        _saveError.value = true
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _saveError.value = true
            }
        }
    }

    /**
     * Changing the index does not recompute isSaved, the page title or the subject fields; only
     * the next loadUiState uses it.
     */
    fun setSelectedIndex(index: Int) {
        _selectedIndex.value = index
    }

}
