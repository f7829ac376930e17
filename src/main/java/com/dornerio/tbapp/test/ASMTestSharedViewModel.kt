/*
 * Holds the state of one ASM test attempt and sits between the test screens and ASMTestRepo.
 * Listener callbacks turn answers, bookmarks and section moves into QuestionResponseBody objects.
 * postQuestionResponse or postSectionalOrTestSubmit then send these through the repository inside
 * viewModelScope, and any reply with remT at or below zero sets timeExpired and timeUpLiveData.
 * Loader methods fetch questions, navigation items and summaries, and report each call on their
 * own LiveData as Loading, then Success or Error. Fetched pages are cached in sectionQuestionsMap
 * or fixedPageCompDetailsMap and rewritten after each sync. Every request reads attemptId,
 * attemptNumber and language as they stand when it runs.
 */
package com.dornerio.tbapp.test

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.baseui.BaseUiModule

import com.dornerio.tbapp.base.TestUtil
import com.dornerio.tbapp.models.tests.instructions.ASMInstructions as ASMInstruction
import com.dornerio.tbapp.models.tests.asm.PostQuestionSyncResponse
import com.dornerio.tbapp.models.tests.asm.QuestionResponseBody
import com.dornerio.tbapp.models.tests.asm.QuestionResponseDetails
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMViewPagerFragmentDetails
import com.dornerio.tbapp.models.tests.asm.customClasses.FixedPageCompDetails
import com.dornerio.tbapp.models.tests.asm.customClasses.FixedPageCompQuestionDetails
import com.dornerio.tbapp.models.tests.asm.customClasses.SectionDetails
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.ASMTestRepo
import com.dornerio.tbapp.test.asm.sectionSummary.fragment.ASMTestSectionsSummaryDialogFragment
import com.dornerio.tbapp.test.asm.submitTestDialog.fragment.ASMTestSubmitDialogFragment

import kotlinx.coroutines.launch

import listeners.ASMTestNavigationListener

/**
 * Implements the navigation listener so that fragment callbacks land here directly, and keeps the
 * repository and caches for as long as the ViewModel lives.
 */
class ASMTestSharedViewModel : ViewModel(), ASMTestNavigationListener {
    /**
     * Set to true whenever a server reply carries remT of zero or less. Nothing in this class
     * resets it, and buildSectionsSummary receives it.
     */
    var timeExpired = false
    var currentSection = 0
    /**
     * Subtracted from repository.remainingTime to get the time spent on a question. For example,
     * remainingTime 300 and timeElapsed 120 give 180.
     */
    var timeElapsed = 0L
    var isTestPaused = false
    var submitDialogFragment: ASMTestSubmitDialogFragment? = null
    var sectionsSummaryDialogFragment: ASMTestSectionsSummaryDialogFragment? = null
    var sectionWise = false
    /**
     * Only assigned by getCountDownTimerViewModel, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countDownTimerViewModel: CountDownTimerViewModel
    var countDownTimerInitialized = false
    /**
     * A single repository per ViewModel, so its sectionDetails, responses, remainingTime and
     * testState are shared by every method here.
     */
    val repository = ASMTestRepo()
    fun getSectionDetailsMap() = repository.sectionDetails
    fun canNavigate() = repository.canNavigate()
    fun getLanguages(): ArrayList<String> = repository.languages
    fun getTestState() = repository.testState
    fun getTitle2(): String = repository.title2
    fun isEmptyTest() = repository.isSectionTimeShared()
    fun isLive() = repository.isLive()
    val sectionIndexLiveData = MutableLiveData<Int>()
    var isFirstLoad = true
    val timeUpLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Boolean>()
    /**
     * Pager pages in order. getSectionIndexForQuestion expects a section with instructions to take
     * two consecutive entries (instruction page, then question page) and any other section to take
     * one.
     */
    var viewPagerFragmentDetails = mutableListOf<ASMViewPagerFragmentDetails>()
    var attemptId = ""
    /**
     * An empty value falls back to the locale manager's default language, so callers never see an
     * empty language.
     */
    var language: String = ""
        get() = if (field.isEmpty()) BaseUiModule.localeManager.getDefaultLanguage() else field
    var isBackEnabled = true
    var attemptNumber = 1
    val navigationLiveData = MutableLiveData<RequestResult<Any>>()
    val submitDialogLiveData = MutableLiveData<RequestResult<Any>>()
    var viewPagerLiveData = MutableLiveData<RequestResult<Any>>()
    val questionsLiveData = MutableLiveData<RequestResult<Any>>()
    val fixedPageQuestionsLiveData = MutableLiveData<RequestResult<Any>>()
    /**
     * Keyed by section number. Each value grows page by page through addSectionQuestions and is
     * replaced by the synced list after each postQuestionResponse.
     */
    val sectionQuestionsMap = HashMap<Int, List<Any>>()
    /**
     * Fixed-page sections keyed by section number. The compList and questionsList inside share one
     * index per fetched page.
     */
    val fixedPageCompDetailsMap = HashMap<Int, FixedPageCompQuestionDetails>()
    val currentQuestionLiveData = MutableLiveData<String>()
    val instructionsLiveData = MutableLiveData<Boolean>()
    val postErrorLiveData = MutableLiveData<Boolean>()
    val submitResultLiveData = MutableLiveData<RequestResult<Any>>()
    val sectionsSummaryLiveData = MutableLiveData<RequestResult<Any>>()
    val languageInstructionsLiveData = MutableLiveData<RequestResult<Any>>()
    val submitSignalLiveData = MutableLiveData<Boolean>()

    /**
     * Builds a one-entry sync body for the question that changed and posts it. The time sent is
     * remainingTime minus timeElapsed, floored at 0.
     */
    override fun trackPageEvent(
        optionId: String,
        questionId: String,
        formattedCurrentQuestion: String,
        isBookmarked: Boolean,
        sectionNumber: Int
    ) {
        // call sync API with the above details from here
        val questionResponseDetails = QuestionResponseDetails()
        questionResponseDetails.markedOption = optionId
        questionResponseDetails.isBookmarked = isBookmarked
        questionResponseDetails.lang = TestUtil.languageCode(language)
        // Negative differences become 0. For example, remainingTime 100 and timeElapsed 130 give
        // -30, which becomes 0.
        questionResponseDetails.time = if (
            repository.remainingTime - timeElapsed.toInt() < 0
        ) {
            0
        } else {
            repository.remainingTime - timeElapsed.toInt()
        }
        timeElapsed.toString()
        repository.remainingTime.toString()
        questionResponseDetails.sectionNumber = sectionNumber
        val responsesMap = hashMapOf<String, QuestionResponseDetails>()
        responsesMap[questionId] = questionResponseDetails
        val body = QuestionResponseBody()
        body.currentQuestion = formattedCurrentQuestion
        body.responses = responsesMap
        body.task = "sync"
        // The sync runs asynchronously. This call returns before the server replies, and the
        // cached question lists are updated only once it does.
        postQuestionResponse(body, questionId, sectionNumber, 0)
    }

    /**
     * Builds a body for the section's own questionId, which is used when leaving or syncing a
     * section. When the section has no entry or no questionId, an empty QuestionResponseBody is
     * returned.
     */
    fun buildQuestionResponseBody(currentTrackingSection: Int, type: String): QuestionResponseBody {
        var currentQuestion = ""
        // For section 2, "sync" gives "s~2~q~1" and any other type gives "s~3~q~1".
        currentQuestion = if (type == "sync") {
            // sync stays on the current section, at its first question
            "s~$currentTrackingSection~q~1"
        } else {
            // for next section, section number is next ordinal index,
            // with current question at first question for new section
            "s~${currentTrackingSection + 1}~q~1"
        }
        val questionId = repository.sectionDetails[currentTrackingSection]?.questionId
        if (questionId != null) {
            // A null responses or data counts as no stored response, so this branch also runs
            // before any responses have loaded.
            if (repository.responses?.data?.containsKey(questionId) != true) {
                val questionResponseDetails = QuestionResponseDetails()
                // This first-time branch leaves lang unset and carries only time and
                // sectionNumber.
                questionResponseDetails.time = if (repository.remainingTime - timeElapsed.toInt() < 0) {
                    0
                } else {
                    repository.remainingTime - timeElapsed.toInt()
                }
                // Subtracting the spent time sets remainingTime to timeElapsed when no clamping
                // happens. For example, 300 minus (300 - 120) leaves 120. When the time is clamped
                // to 0, remainingTime is unchanged.
                repository.remainingTime -= questionResponseDetails.time
                timeElapsed.toString()
                repository.remainingTime.toString()
                questionResponseDetails.sectionNumber = currentTrackingSection
                val responsesMap = hashMapOf<String, QuestionResponseDetails>()
                responsesMap[questionId] = questionResponseDetails
                val body = QuestionResponseBody()
                body.currentQuestion = currentQuestion
                body.responses = responsesMap
                body.task = type
                return body
            }
            // The key is known to exist here, but a stored null value skips the block and ends in
            // the empty body below.
            val questionResponseDetails =
                repository.responses?.data?.get(questionId)
            if (questionResponseDetails != null) {
                // Adds the stored time to the new span. For example, stored 50, remainingTime 300
                // and timeElapsed 120 give a total of 230, and remainingTime drops by 180 to 120.
                val previousTimeSpent =
                    questionResponseDetails.time?.toInt() ?: 0
                // previous time spent + synced time spent
                val totalTimeSpent = previousTimeSpent +
                    if (repository.remainingTime - timeElapsed.toInt() < 0) {
                        0
                    } else {
                        repository.remainingTime - timeElapsed.toInt()
                    }
                val finalQuestionResponseDetails = QuestionResponseDetails()
                // Bookmark and marked option are carried over only when the stored response has
                // them, so null fields stay at the defaults of QuestionResponseDetails.
                questionResponseDetails.isBookmarked?.let {
                    finalQuestionResponseDetails.isBookmarked = it
                }
                questionResponseDetails.markedOption?.let {
                    finalQuestionResponseDetails.markedOption = it
                }
                finalQuestionResponseDetails.lang = TestUtil.languageCode(
                    language
                )
                finalQuestionResponseDetails.time = totalTimeSpent
                // Only the new span, not the stored time, is taken off remainingTime.
                repository.remainingTime -= totalTimeSpent - previousTimeSpent
                timeElapsed.toString()
                repository.remainingTime.toString()
                finalQuestionResponseDetails.sectionNumber = currentTrackingSection
                val responsesMap = hashMapOf<String, QuestionResponseDetails>()
                responsesMap[questionId] = finalQuestionResponseDetails
                val body = QuestionResponseBody()
                body.currentQuestion = currentQuestion
                body.responses = responsesMap
                body.task = type
                return body
            }
        }
        return QuestionResponseBody()
    }

    /**
     * Maps a "s~N~q~M" question string to the pager index of section N. It also stamps
     * repository.remainingTime as that section's sectionTime.
     */
    fun getSectionIndexForQuestion(curQuestion: String): Int {
        // Empty or malformed input falls back to index 0 without touching any sectionTime.
        if (curQuestion.isEmpty()) return 0
        val questionElements = curQuestion.split("~")
        if (questionElements.size < 2) return 0
        // A non-numeric second field makes toInt throw NumberFormatException.
        val sectionNo = questionElements[1].toInt()
        // i counts pager entries while the sections are walked in the map's iteration order. It
        // starts at -1 so the first increment gives 0.
        var i = -1
        repository.sectionDetails.entries.forEach {
            i++
            if (it.key == sectionNo) {
                // For a section with instructions, the time goes to the question page one slot
                // after its instruction page.
                if (it.value.instructions.isNotEmpty()) {
                    // instructions are available
                    viewPagerFragmentDetails[i + 1].sectionTime = repository.remainingTime
                } else {
                    viewPagerFragmentDetails[i].sectionTime = repository.remainingTime
                }
                // The returned index is the section's first page, which is the instruction page
                // when the section has one. For example, with section 1 having instructions and
                // section 2 not, "s~2~q~4" gives 2.
                return i
            }
            // Instruction pages take an extra slot, so every later section shifts one index
            // further.
            if (it.value.instructions.isNotEmpty()) {
                // instructions are available
                i++
            }
        }
        // When no section number matches, the result is also 0, the same as for malformed input.
        return 0
    }

    /**
     * Returns null for a section number that has no entry.
     */
    fun getSectionDetails(sectionIndex: Int): SectionDetails? {
        return repository.sectionDetails[sectionIndex]
    }

    override fun trackGoalSelected(questionId: String) {
        currentQuestionLiveData.value = questionId
    }

    override fun trackViewAllClick() {
        instructionsLiveData.value = true
    }

    /**
     * Same body as trackPageEvent, built from an answer submission and sent as a "sync" task.
     */
    override fun trackAnswerSubmitted(
        formattedCurrentQuestion: String,
        questionId: String,
        isBookmarked: Boolean,
        markedOption: String,
        sectionNumber: Int
    ) {
        // call sync API with the above details from here
        val questionResponseDetails = QuestionResponseDetails()
        questionResponseDetails.isBookmarked = isBookmarked
        questionResponseDetails.markedOption = markedOption
        questionResponseDetails.lang = TestUtil.languageCode(language)
        questionResponseDetails.time = if (repository.remainingTime - timeElapsed.toInt() < 0) {
            0
        } else {
            repository.remainingTime - timeElapsed.toInt()
        }
        timeElapsed.toString()
        repository.remainingTime.toString()
        questionResponseDetails.sectionNumber = sectionNumber
        val responsesMap = hashMapOf<String, QuestionResponseDetails>()
        responsesMap[questionId] = questionResponseDetails
        val body = QuestionResponseBody()
        body.currentQuestion = formattedCurrentQuestion
        body.responses = responsesMap
        body.task = "sync"
        postQuestionResponse(body, questionId, sectionNumber, 1)
    }

    /**
     * Appends a fetched page of questions to the section's cached list. Pages stay in call order,
     * so they should be fetched in page order.
     */
    fun addSectionQuestions(
        section: Int,
        questions: List<Any>
    ) {
        if (sectionQuestionsMap.containsKey(section)) {
            // The first list stored for a section becomes the accumulator, so it must be a list
            // that supports addAll.
            val updatedQuestions = sectionQuestionsMap[section] as MutableList<Any>
            updatedQuestions.addAll(questions)
            sectionQuestionsMap[section] = updatedQuestions
        } else {
            sectionQuestionsMap[section] = questions
        }
    }

    /**
     * Reloads instruction texts in the chosen language and writes them into the instruction pages
     * of viewPagerFragmentDetails. The language field itself stays as it is.
     */
    fun getSelectedLangInstructions(selectedLang: String) {
        viewModelScope.launch {
            try {
                languageInstructionsLiveData.value = RequestResult.Loading("")
                val instructions = repository.getSelectedLangInstructions(
                    attemptId,
                    selectedLang,
                    attemptNumber
                ) as MutableList<ASMInstruction>
                // update details for all screens
                instructions.forEach { asmInstruction ->
                    viewPagerFragmentDetails.forEach {
                        // An instruction is matched by section number to every instruction page
                        // for that section. A null text leaves the old instruction in place.
                        if (it.isInstructionFragment &&
                            it.sectionNumber == asmInstruction.sectionNumber
                        ) {
                            // matching section
                            asmInstruction.text?.let { text ->
                                it.instruction = text
                            }
                        }
                    }
                }
                // The Success payload is empty. Observers read the updated texts from
                // viewPagerFragmentDetails.
                languageInstructionsLiveData.value = RequestResult.Success("")
            } catch (e: Exception) {
                e.printStackTrace()
                languageInstructionsLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Sends a response body and then updates the cached questions for that section with the synced
     * answer. Unlike the loaders, it posts no Loading state.
     */
    fun postQuestionResponse(
        body: QuestionResponseBody,
        questionId: String,
        currentSection: Int,
        action: Int
    ) {
        viewModelScope.launch {
            try {
                val response =
                    repository.postResponse(attemptId, body, attemptNumber) as PostQuestionSyncResponse
                val remT = response.data?.remT
                // A remT of zero or less on any reply marks the test as timed out, even while the
                // cache update below still runs.
                if (remT != null && remT.toInt() <= 0) {
                    // test has timed out
                    timeExpired = true
                    timeUpLiveData.value = true
                }
                // A section is looked up first in the single-page cache and then in the fixed-page
                // cache. A section found in neither leaves both caches unchanged.
                if (sectionQuestionsMap.containsKey(currentSection)) {
                    val newList = sectionQuestionsMap[currentSection]?.let {
                        repository.syncQuestionResponses(
                            it, body, questionId, currentSection
                        )
                    }
                    newList?.let {
                        sectionQuestionsMap[currentSection] = newList
                    }
                }
                else if (fixedPageCompDetailsMap.containsKey(currentSection)) {
                    // Each fetched page list is synced on its own and written back at the same
                    // index, which keeps it aligned with compList.
                    fixedPageCompDetailsMap[currentSection]?.questionsList?.forEachIndexed { index, questionsList ->
                        val updatedList = repository.syncQuestionResponses(
                            questionsList, body, questionId, currentSection
                        )
                        fixedPageCompDetailsMap[currentSection]?.questionsList?.set(index, updatedList)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures only raise postErrorLiveData, and the caches keep their earlier state.
                postErrorLiveData.value = true
            }
        }
    }

    /**
     * Posts a section or test submit body and copies the server's remT into testState. The whole
     * response is then published as the Success value.
     */
    fun postSectionalOrTestSubmit(questionResponseBody: QuestionResponseBody) {
        viewModelScope.launch {
            try {
                submitResultLiveData.value = RequestResult.Loading("")
                val response =
                    repository.postResponse(
                        attemptId,
                        questionResponseBody,
                        attemptNumber
                    ) as PostQuestionSyncResponse
                val remT = response.data?.remT
                if (remT != null && remT.toInt() <= 0) {
                    // test has timed out
                    timeExpired = true
                    timeUpLiveData.value = true
                }
                // set remT value to local test state
                repository.testState?.data?.remT = response.data?.remT
                // Runs after remT is written into testState, so it works from the value the server
                // just sent.
                repository.updateRemainingTime()
                submitResultLiveData.value = RequestResult.Success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                submitResultLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun triggerSubmitSignal() {
        submitSignalLiveData.value = true
    }

    /**
     * Sends a body with only the "resume" task. Its only effect here is the timeout check.
     */
    fun resumeTest() {
        viewModelScope.launch {
            try {
                val body = QuestionResponseBody()
                body.task = "resume"
                val response =
                    repository.postResponse(attemptId, body, attemptNumber) as PostQuestionSyncResponse
                val remT = response.data?.remT
                if (remT != null && remT.toInt() <= 0) {
                    // test has timed out
                    timeExpired = true
                    timeUpLiveData.value = true
                }
            } catch (e: Exception) {
                // Failures are printed and nothing else, so observers get no error signal.
                e.printStackTrace()
            }
        }
    }

    /**
     * Gets the activity-scoped CountDownTimerViewModel. ViewModelProvider returns the same
     * instance for the same activity, so repeated calls share one timer.
     */
    fun getCountDownTimerViewModel(activity: FragmentActivity): CountDownTimerViewModel {
        if (!countDownTimerInitialized) {
            countDownTimerViewModel =
                ViewModelProvider(activity).get(CountDownTimerViewModel::class.java)
        }
        return countDownTimerViewModel
    }

    fun getASMTestFixedPageCompQuestionsData(
        sectionNumber: Int,
        sectionPage: Int,
        pageSize: Int,
    ) {
        viewModelScope.launch {
            try {
                // Only the first page shows Loading, so later pages load without resetting the
                // screen to a loading state.
                if (sectionPage == 0) fixedPageQuestionsLiveData.value = RequestResult.Loading("")
                val pages = repository.fetchQuestions(
                    attemptId,
                    language,
                    sectionNumber,
                    sectionPage,
                    pageSize,
                    true,
                    attemptNumber
                ) as List<Any>
                // The true flag asks for fixed-page comprehension data, whose first element
                // addFixedPageCompDetails expects to be a FixedPageCompDetails.
                addFixedPageCompDetails(sectionNumber, pages)
                // Success carries the whole map rather than just the new page.
                fixedPageQuestionsLiveData.value = RequestResult.Success(fixedPageCompDetailsMap)
            } catch (e: Exception) {
                e.printStackTrace()
                fixedPageQuestionsLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun getASMTestNavigationData(index: Int) {
        viewModelScope.launch {
            try {
                navigationLiveData.value = RequestResult.Loading("")
                // Posts the navigation items that the repository builds for the given index.
                val data = repository.buildNavItems(index)
                navigationLiveData.value = RequestResult.Success(data)
            } catch (e: Exception) {
                e.printStackTrace()
                navigationLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun getASMTestSectionsSummaryData(index: Int) {
        viewModelScope.launch {
            try {
                sectionsSummaryLiveData.value = RequestResult.Loading("")
                // Passes timeExpired so the summary reflects whether the test has timed out.
                val data = repository.buildSectionsSummary(index, timeExpired)
                sectionsSummaryLiveData.value = RequestResult.Success(data)
            } catch (e: Exception) {
                e.printStackTrace()
                sectionsSummaryLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun getASMTestSinglePageCompQuestionsData(
        sectionNumber: Int,
        sectionPage: Int,
        pageSize: Int,
    ) {
        viewModelScope.launch {
            try {
                // Unlike the fixed-page loader, this one posts Loading for every page.
                questionsLiveData.value = RequestResult.Loading("")
                val pages = repository.fetchQuestions(
                    attemptId,
                    language,
                    sectionNumber,
                    sectionPage,
                    pageSize,
                    false,
                    attemptNumber
                ) as List<Any>
                // The false flag requests single-page questions, which are appended to
                // sectionQuestionsMap.
                addSectionQuestions(sectionNumber, pages)
                questionsLiveData.value = RequestResult.Success(sectionQuestionsMap)
            } catch (e: Exception) {
                e.printStackTrace()
                questionsLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun getASMTestSubmitDialogData(index: Int) {
        viewModelScope.launch {
            try {
                submitDialogLiveData.value = RequestResult.Loading("")
                val data = repository.buildSubmitSummary(index)
                submitDialogLiveData.value = RequestResult.Success(data)
            } catch (e: Exception) {
                e.printStackTrace()
                submitDialogLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun getASMViewPagerFragmentDetails(
        sectionNumber: Int,
        sectionPage: Int,
        pageSize: Int,
    ) {
        viewModelScope.launch {
            try {
                viewPagerLiveData.value = RequestResult.Loading("")
                // The repository keeps the fetched pager details itself, so Success carries only
                // Unit.
                repository.fetchViewPagerDetails(
                    attemptId, language, sectionNumber, sectionPage, pageSize, false, attemptNumber, sectionWise
                )
                viewPagerLiveData.value = RequestResult.Success(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                viewPagerLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Adds the first fetched page to the section's fixed-page details. An empty pages list throws
     * IndexOutOfBoundsException.
     */
    fun addFixedPageCompDetails(
        section: Int,
        pages: List<Any>
    ) {
        val fetchedPage = pages[0] as FixedPageCompDetails
        if (fixedPageCompDetailsMap.containsKey(section)) {
            // Both lists get one new entry each, so index k in compList and in questionsList
            // refers to the same k-th fetched page.
            fixedPageCompDetailsMap[section]?.questionsList?.add(fetchedPage.questionsList)
            fixedPageCompDetailsMap[section]?.compList?.add(fetchedPage.compList)
        } else {
            // The first page creates the entry, and each list starts with that page as element 0.
            fixedPageCompDetailsMap[section] =
                FixedPageCompQuestionDetails(
                    mutableListOf(fetchedPage.compList), mutableListOf(fetchedPage.questionsList)
                )
        }
    }
}
