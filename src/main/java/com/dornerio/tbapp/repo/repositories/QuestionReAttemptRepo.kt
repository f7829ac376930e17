/*
 * Loads a student's result for one test together with its NorraRioListResponse, then turns them
 * into QuestionReAttemptData for re-attempt screens, drawer rows for sections and questions, and
 * attempt-status filter items. getTestAllQuestions starts both requests concurrently and hands
 * them to processResponse, which sets the test metadata fields and builds originalData (the full
 * question list) and displayedData (the list for the current section choice). The filter methods
 * read the shared selectedFilters and overtimeOnly state and return new QuestionReAttemptData
 * objects, while filterBySection also moves displayedData. updateBookmark and toggleSection edit
 * sectionItems in place. The language reload, filter and bookmark paths expect getTestAllQuestions
 * to have finished first, since several of them dereference the cached data with !!.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.model.Questions.QuestionState
import com.dornerio.tbapp.model.Questions.TimeState
import com.dornerio.tbapp.models.tests.LikeDislikeOnSolutionPostResponse
import com.dornerio.tbapp.models.tests.questionReAttempt.QuestionReAttemptData
import com.dornerio.tbapp.models.tests.questionReAttempt.QuestionReAttemptQuestionItem
import com.dornerio.tbapp.models.tests.questionReAttempt.TestDetailsDataForEvent
import com.dornerio.tbapp.models.tests.solutions.attemptStatusFilter.AttemptStatusFilterItem
import com.dornerio.tbapp.models.tests.solutions.drawer.TestSolutionNavDrawerQuestionItem
import com.dornerio.tbapp.models.tests.solutions.drawer.TestSolutionNavDrawerSectionItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.QuestionsResponse
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.SectionsItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Solutions
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Stats
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.OptionsItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.Question
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionAllLangContent
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionBookmarkUnbookmarkEvent
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionContent
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.NorraRioListResponse
import com.dornerio.tbapp.models.tests.solutions.speedDialog.SpeedDetailsDialogParams
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.api2.TestApi

class QuestionReAttemptRepo : BaseRepo() {

    /**
     * Built once from BaseRepo's getRetrofit(); the result fetches and the saved-list fetch both
     * go through this TestApi instance.
     */
    private var apiService: TestApi = getRetrofit().create(TestApi::class.java)
    /**
     * Used only by buildSpeedDetailsParams, which passes it the scoring, message and icon lookups
     * for the speed dialog.
     */
    private var welnoNexRepo: WelnoNexRepo = WelnoNexRepo()

    /**
     * The metadata fields below start empty or false and are filled by processResponse;
     * getTestAllQuestions itself stores only sessionTestId and testSeriesId before the requests
     * are made.
     */
    private var testId: String = EMPTY_STRING
    private var testName: String = EMPTY_STRING
    /**
     * Not the testType argument of getTestAllQuestions: setTestType overwrites it with "Live",
     * "Free" or "Paid", and buildTestDetailsEvent reports that value.
     */
    private var testType: String = EMPTY_STRING
    private var containsSections: Boolean = false
    private var hasSkipOptionSupport: Boolean = false
    /**
     * String form of response.data.skipOption; buildQuestionItem copies it onto every Question it
     * wraps.
     */
    private var skipOption: String = EMPTY_STRING
    private var examTitle: String = EMPTY_STRING
    private var isAsm: Boolean = false
    private var isFree: Boolean = false
    private var isLive: Boolean = false
    private var sessionTestId: String = EMPTY_STRING
    private var testSeriesId: String = EMPTY_STRING
    private var questionsResponse: QuestionsResponse? = null
    /**
     * Kept after loading so applyResponseToData can rebuild the drawer from a new result without
     * fetching the saved-question list again.
     */
    private var norraRioListResponse: NorraRioListResponse? = null
    /**
     * originalData holds every question of the test; displayedData holds the list for the current
     * section choice, before any status filter is applied. After processResponse they are separate
     * objects that share the same question list and section filter list, so item changes show in
     * both.
     */
    private var originalData: QuestionReAttemptData? = null
    private var displayedData: QuestionReAttemptData? = null

    /**
     * AttemptStatusFilterItem entries typed as Any; setAttemptStatusFilters rebuilds it, and
     * applyStatusFilters and clearFilters toggle isChecked on the same objects.
     */
    private val attemptStatusFilters: ArrayList<Any> = ArrayList()
    /**
     * Drawer rows: one TestSolutionNavDrawerSectionItem per section with responses, plus
     * TestSolutionNavDrawerQuestionItem rows that toggleSection inserts right after an expanded
     * header. setSectionsAndQuestions assigns it from mutableListOf, which is what lets
     * updateBookmark and toggleSection cast it to MutableList and edit it in place.
     */
    private var sectionItems: List<Any> = ArrayList()
    /**
     * Question rows per section, keyed by section title, or "All Questions" for an untitled
     * section; toggleSection copies rows out of here when a header is expanded.
     */
    private var sectionsQuestionsMap: HashMap<String, List<Any>> = HashMap()
    /**
     * overtimeOnly narrows results to answers flagged isOvertime; selectedFilters holds status
     * labels such as "Correct" or "Unattempted" that matchesFilter and filterQuestions compare
     * against.
     */
    private var overtimeOnly: Boolean = false
    private val selectedFilters: ArrayList<String> = ArrayList()

    private val feedbackRepo = BrisaZoRepository()

    /**
     * Sets each filter item's isChecked to whether its name is in filterList, then appends any new
     * names to selectedFilters. Names are added here but not removed: with selectedFilters
     * ["Correct"], a call with ["Incorrect"] leaves ["Correct", "Incorrect"] while only the
     * Incorrect item is checked. clearFilters is the one method that empties the list.
     */
    fun applyStatusFilters(filterList: ArrayList<String>) {
        attemptStatusFilters.forEach { filter ->
            if (filter is AttemptStatusFilterItem) {
                filter.isChecked = filter.filterName in filterList
            }
        }
        filterList.forEach { status ->
            if (status !in selectedFilters) {
                selectedFilters.add(status)
            }
        }
    }

    /**
     * Resets all three pieces of filter state together: selected labels, checked flags and the
     * overtime flag.
     */
    fun clearFilters() {
        selectedFilters.clear()
        attemptStatusFilters.forEach { filter ->
            if (filter is AttemptStatusFilterItem) {
                filter.isChecked = false
            }
        }
        overtimeOnly = false
    }

    /**
     * True when a status label is selected or the overtime flag is on; filterBySection branches on
     * the same two values.
     */
    fun hasActiveFilters(): Boolean {
        return selectedFilters.isNotEmpty() || overtimeOnly
    }

    /**
     * Returns the backing list itself, so a caller sees later additions and clears made by this
     * class.
     */
    fun getSelectedFilters(): List<String> = selectedFilters

    fun getAttemptStatusFilters(): List<Any> = attemptStatusFilters

    /**
     * Null when no rows were stored under that title. The map is never cleared, so it can still
     * hold rows for a title that no longer appears in sectionItems.
     */
    fun getSectionQuestions(sectionName: String): List<Any>? {
        val questions = if (sectionName in sectionsQuestionsMap.keys) {
            sectionsQuestionsMap[sectionName]
        } else {
            null
        }
        return questions
    }

    fun getSectionItems(): List<Any> = sectionItems

    fun isOvertimeOnly(): Boolean = overtimeOnly

    fun setOvertimeOnly(overtimeOnly: Boolean) {
        this.overtimeOnly = overtimeOnly
    }

    fun isAsm(): Boolean = isAsm

    /**
     * Null until processResponse has run.
     */
    fun getResultsDisplayed() = displayedData

    /**
     * target is the first exam's title when the response listed any exams; type is the
     * Live/Free/Paid value from setTestType.
     */
    fun buildTestDetailsEvent(): TestDetailsDataForEvent {
        val testDetailsDataForEvent = TestDetailsDataForEvent()
        testDetailsDataForEvent.testId = testId
        testDetailsDataForEvent.testName = testName
        testDetailsDataForEvent.target = examTitle
        testDetailsDataForEvent.type = testType
        return testDetailsDataForEvent
    }

    /**
     * Both calls run in parallel on ioDispatcher. Neither result is used until both have arrived.
     * Because each async runs inside withContext's scope, an exception from either call cancels
     * the other and is rethrown to the caller.
     */
    suspend fun getTestAllQuestions(
        testId: String,
        testName: String,
        sessionTestId: String,
        testSeriesId: String,
        testType: String,
        source: String,
        type: String,
        userTestId: Int
    ): QuestionReAttemptData {
        this.sessionTestId = sessionTestId
        this.testSeriesId = testSeriesId
        return withContext(ioDispatcher) {
            val response = async {
                apiService.getStudentTestResult(
                    testId,
                    testName,
                    sessionTestId,
                    testSeriesId,
                    testType,
                    source,
                    type,
                    userTestId
                )
            }
            val savedResponse = async {
                apiService.getNorraRio(testId, testType, source, type, userTestId)
            }

            processResponse(response.await(), savedResponse.await(), testId)
        }
    }

    /**
     * Copies test metadata from the response, rebuilds the status filters and drawer, and builds
     * one QuestionReAttemptQuestionItem per response in section order. The same questionList and
     * sectionFilters objects go into originalData, displayedData and the returned value, so later
     * item edits made through any of them show in all three.
     */
    private fun processResponse(
        response: QuestionsResponse,
        savedResponse: NorraRioListResponse,
        testId: String
    ): QuestionReAttemptData {

        this.testId = testId
        this.testName = response.data.testName ?: EMPTY_STRING
        this.containsSections = response.data.containsSections
        this.hasSkipOptionSupport = response.data.hasSkipOptionSupport
        this.skipOption = response.data.skipOption.toString()
        // examTitle changes only when at least one exam is listed; otherwise it keeps whatever an
        // earlier load left.
        if (response.data.exams.isNullOrEmpty().not()) {
            this.examTitle = response.data.exams!![0].title
        }
        this.isFree = response.data.isFree
        this.isLive = response.data.isLive
        // Runs after isFree and isLive are read from the same response, so testType agrees with
        // them.
        this.setTestType(response.data.isFree, response.data.isLive)
        this.questionsResponse = response
        this.isAsm = response.data.isAsm
        norraRioListResponse = savedResponse
        val languages = response.data.languages

        // Summary entries are stripped before the items are built, so MarkedForReview and
        // TipsAndTricks never appear as filters.
        setAttemptStatusFilters(removeSummaryFilters(response.data.filters))

        val sections = response.data.sections
        val questionList = ArrayList<QuestionReAttemptQuestionItem>()
        val sectionFilters = ArrayList<HashMap<String, Boolean>>()

        // With no sections the question list stays empty and sectionItems keeps its earlier
        // contents, although the section filter list is still built below.
        if (!sections.isNullOrEmpty()) {
            setSectionsAndQuestions(response, savedResponse, testId)
            sections.forEach { section ->
                section.responses?.forEach {
                    questionList.add(
                        buildQuestionItem(
                            it!!.question,
                            it.answer,
                            it.questionNumber,
                            response.data.showCalculator,
                            section.title,
                            savedResponse
                        )
                    )
                }
            }
        }

        // The "All Sections" entry is always first and starts selected; applyResponseToData and
        // mergeResponsesIntoFilters rely on index 0 being this entry.
        sectionFilters.add(
            hashMapOf(
                ALL_SECTIONS to true
            )
        )

        val subjectFiltersList = response.data.subjectFilters
        // Subject entries are added only when there are at least two subjects: ["Maths"] gives
        // just [{All Sections: true}], while ["Maths", "Reasoning"] gives three entries with both
        // subjects unselected.
        if (subjectFiltersList != null && subjectFiltersList.size > 1) {
            subjectFiltersList.forEach {
                sectionFilters.add(
                    hashMapOf(
                        it to false
                    )
                )
            }
        }

        originalData = QuestionReAttemptData(
            questionList,
            sectionFilters,
            getCourseIdOrNull(response),
            getCreatedOnOrNull(response),
            languages,
            containsSections
        )
        displayedData = QuestionReAttemptData(
            questionList,
            sectionFilters,
            getCourseIdOrNull(response),
            getCreatedOnOrNull(response),
            languages,
            containsSections
        )
        return QuestionReAttemptData(
            questionList,
            sectionFilters,
            getCourseIdOrNull(response),
            getCreatedOnOrNull(response),
            languages,
            containsSections
        )
    }

    /**
     * Builds one item per filter map, using the map's first key as the status. isChecked restores
     * an earlier selection when this runs again after a reload, and isLast is true for the item
     * built from the last position of the input list.
     */
    private fun setAttemptStatusFilters(list: List<HashMap<String, String>>?) {
        attemptStatusFilters.clear()
        if (!list.isNullOrEmpty()) {
            list.forEachIndexed { index, hashMap ->
                val isLast = index == list.size - 1
                val isChecked = if (selectedFilters.isNotEmpty()) {
                    (hashMap.keys.elementAt(0) in selectedFilters)
                } else false
                // Overtime gets no status item; overtime filtering goes through the separate
                // overtimeOnly flag instead.
                if (hashMap.keys.elementAt(0) != "Overtime") {
                    attemptStatusFilters.add(
                        AttemptStatusFilterItem(
                            mapStatusLabel(hashMap.keys.elementAt(0), hasSkipOptionSupport),
                            isLast,
                            isChecked,
                            getStatusStringRes(hashMap.keys.elementAt(0))
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns a new list without the MarkedForReview and TipsAndTricks maps, judged by each map's
     * first key; null or empty input gives null. map is used only for its side effect of filling
     * filteredList.
     */
    fun removeSummaryFilters(list: List<HashMap<String, String>>?): List<HashMap<String, String>>? {
        var hashMapList: List<HashMap<String, String>>?
        val filteredList = ArrayList<HashMap<String, String>>()
        if (!list.isNullOrEmpty()) {
            list.map {
                if (it.keys.elementAt(0) != "MarkedForReview" && it.keys.elementAt(0) != "TipsAndTricks") {
                    filteredList.add(it)
                }
            }
            hashMapList = filteredList
        } else hashMapList = null
        return hashMapList
    }

    /**
     * For a named section it marks only that name selected, keeps that section's questions and,
     * when a status or overtime filter is active, narrows them with matchesFilter. Example: flags
     * [{All Sections: true}, {Maths: false}, {Reasoning: false}] with filterName "Maths" become
     * [{All Sections: false}, {Maths: true}, {Reasoning: false}]. displayedData gets the
     * unfiltered section list, so filterQuestions can later filter within the section. A null
     * resultsData yields empty lists.
     */
    fun filterBySection(
        filterName: String,
        resultsData: QuestionReAttemptData?
    ): QuestionReAttemptData? {
        return if (filterName != ALL_SECTIONS) {
            val sectionFilters = ArrayList<HashMap<String, Boolean>>()
            val questionList = mutableListOf<QuestionReAttemptQuestionItem>()
            val filteredQuestionList = ArrayList<QuestionReAttemptQuestionItem>()
            resultsData?.sectionsFilterList?.forEach {
                val name = it.keys.elementAt(0)
                sectionFilters.add(
                    hashMapOf(
                        name to (filterName == name)
                    )
                )
            }
            resultsData?.questionsList?.forEach {
                if (it.sectionName == filterName) {
                    questionList.add(it)
                    if (selectedFilters.isNotEmpty() || overtimeOnly) {
                        if (matchesFilter(it)) filteredQuestionList.add(it)
                    }
                }
            }
            val courseId = resultsData?.specificExamId
            val createdOn = resultsData?.createdOn
            val languages = resultsData?.languages
            displayedData = QuestionReAttemptData(
                questionList,
                sectionFilters,
                courseId,
                createdOn,
                languages,
                containsSections
            )
            // With no filter active, filteredQuestionList is never filled, so this branch returns
            // the whole section; with a filter active, the filtered list is returned even when it
            // is empty.
            if (filteredQuestionList.isEmpty() && selectedFilters.isEmpty() && !overtimeOnly) {
                QuestionReAttemptData(
                    questionList,
                    sectionFilters,
                    courseId,
                    createdOn,
                    languages,
                    containsSections
                )
            } else {
                QuestionReAttemptData(
                    filteredQuestionList,
                    sectionFilters,
                    courseId,
                    createdOn,
                    languages,
                    containsSections
                )
            }
        } else {
            // Choosing "All Sections" restores displayedData from originalData. With a filter
            // active, displayedData becomes a new object holding the full list, and only the
            // returned copy is filtered.
            if ((selectedFilters.isNotEmpty() || overtimeOnly) && originalData != null) {
                val questionList = mutableListOf<QuestionReAttemptQuestionItem>()
                originalData?.questionsList?.forEach {
                    if (matchesFilter(it)) questionList.add(it)
                }
                displayedData = QuestionReAttemptData(
                    originalData!!.questionsList,
                    originalData!!.sectionsFilterList,
                    originalData!!.specificExamId,
                    originalData!!.createdOn,
                    originalData!!.languages,
                    containsSections
                )
                QuestionReAttemptData(
                    questionList,
                    originalData!!.sectionsFilterList,
                    originalData!!.specificExamId,
                    originalData!!.createdOn,
                    originalData!!.languages,
                    containsSections
                )
            } else {
                // Here displayedData and originalData become the same object, so later edits
                // through either reference affect both.
                displayedData = originalData
                originalData
            }
        }
    }

    /**
     * Filters displayedData, not originalData, so the result stays within the section last chosen
     * in filterBySection. Status labels are matched first, and overtimeOnly then also requires
     * response.isOvertime. With no labels selected only the overtime test applies, and with
     * neither set, the filter state is reset and displayedData itself is returned.
     */
    suspend fun filterQuestions(): QuestionReAttemptData? {
        // The labels here must match the names stored in selectedFilters for a question to be
        // kept. matchesFilter gives each state the same label.
        return if (selectedFilters.isNotEmpty()) {
            joinFilters(selectedFilters)
            val questionList = mutableListOf<QuestionReAttemptQuestionItem>()
            displayedData?.questionsList?.forEach {
                // Personality questions are labelled by their isPersonalityQuestion flag before
                // attemptStatus is looked at, so a selected "Personality" label keeps them
                // whatever their stored status.
                var questionAttemptStatus = "Personality"
                if (!it.isPersonalityQuestion) {
                    questionAttemptStatus = when (it.attemptStatus) {
                        QuestionState.CORRECT -> "Correct"
                        QuestionState.WRONG -> "Incorrect"
                        QuestionState.SKIPPED, QuestionState.SKIP_OPTION_SELECTED -> "Unattempted"
                        QuestionState.UNSEEN -> "Unattempted"
                        QuestionState.PERSONALITY_QUESTION -> "Personality"
                        QuestionState.OVERTIME -> "Overtime"
                        QuestionState.PARTIAL -> "Partially Correct"
                        QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN -> "No option selected"
                    }
                }
                // Example: with selectedFilters ["Incorrect"] and overtimeOnly on, an incorrect
                // answer is kept only if its response is flagged isOvertime, and a correct
                // overtime answer is dropped.
                if (questionAttemptStatus in selectedFilters) {
                    if (overtimeOnly) {
                        if (it.response.isOvertime) questionList.add(it)
                    } else questionList.add(it)
                }
            }

            if (displayedData != null) {
                val data = QuestionReAttemptData(
                    questionList,
                    displayedData!!.sectionsFilterList,
                    displayedData!!.specificExamId,
                    displayedData!!.createdOn,
                    displayedData!!.languages,
                    containsSections
                )
                // The copy holds the filtered list, so displayedData itself stays unfiltered.
                data
            } else null
        } else if (overtimeOnly) {
            // Reached only when no labels are selected; it requires displayedData to be set and
            // keeps just the overtime-flagged answers.
            val questionList = mutableListOf<QuestionReAttemptQuestionItem>()
            displayedData!!.questionsList.forEach {
                if (it.response.isOvertime) questionList.add(it)
            }
            val data = QuestionReAttemptData(
                questionList,
                displayedData!!.sectionsFilterList,
                displayedData!!.specificExamId,
                displayedData!!.createdOn,
                displayedData!!.languages,
                containsSections
            )
            data
        } else {
            // Nothing is selected, so this resets the checked flags on the filter items and
            // returns the displayedData object itself rather than a copy.
            clearFilters()
            displayedData
        }
    }

    /**
     * Uses the same status-to-label mapping as filterQuestions, but driven only by attemptStatus.
     * The when over QuestionState must stay exhaustive, so a new state needs a label here and in
     * filterQuestions. Returns true for a selected label (also requiring isOvertime when
     * overtimeOnly is on) and for an overtime answer when only overtimeOnly is set. Returns false
     * when no filter is active.
     */
    fun matchesFilter(questionReAttemptItem: QuestionReAttemptQuestionItem): Boolean {
        val questionAttemptStatus = when (questionReAttemptItem.attemptStatus) {
            QuestionState.CORRECT -> "Correct"
            QuestionState.WRONG -> "Incorrect"
            QuestionState.SKIPPED -> "Unattempted"
            QuestionState.UNSEEN -> "Unattempted"
            QuestionState.PERSONALITY_QUESTION -> "Personality"
            QuestionState.OVERTIME -> "Overtime"
            QuestionState.PARTIAL -> "Partially Correct"
            QuestionState.SKIP_OPTION_SELECTED -> "Unattempted"
            QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN -> "No option selected"
        }

        return when {
            selectedFilters.isNotEmpty() && questionAttemptStatus in selectedFilters -> {
                if (overtimeOnly) questionReAttemptItem.response.isOvertime
                else true
            }
            selectedFilters.isEmpty() && overtimeOnly -> questionReAttemptItem.response.isOvertime
            else -> false
        }
    }

    /**
     * Fetches the test result again, passing an empty test name, and merges it into data and the
     * held copies; the saved-question list is not requested again, and the cached one is reused.
     */
    suspend fun getLanguageWiseChangedData(
        testSeriesId: String,
        testId: String,
        sessionTestId: String,
        data: QuestionReAttemptData?,
        testType: String,
        source: String,
        type: String,
        userTestId: Int
    ): QuestionReAttemptData {
        return withContext(ioDispatcher) {
            val languageData = async {
                apiService.getStudentTestResult(
                    testId,
                    EMPTY_STRING,
                    sessionTestId,
                    testSeriesId,
                    testType,
                    source,
                    type,
                    userTestId
                )
            }
            applyResponseToData(languageData.await(), data)
        }
    }

    /**
     * Rebuilds the drawer from the new response. Then, for each item in data, it finds the
     * question with the same id, swaps in the new question and answer while carrying over the
     * bookmark flag, and rebuilds the language content. Requires data, the response's sections and
     * their responses to be non-null.
     */
    private fun applyResponseToData(
        response: QuestionsResponse,
        data: QuestionReAttemptData?
    ): QuestionReAttemptData {

        norraRioListResponse?.let { setSectionsAndQuestions(response, it, testId) }

        for (questionToChange in data!!.questionsList) {
            for (section in response.data.sections!!) {
                for (questionResponseItem in section.responses!!) {
                    val question = questionResponseItem!!.question
                    val answer = questionResponseItem.answer
                    if (questionToChange.questionId == question.id) {
                        val savedStatus = questionToChange.response.isBookMarked
                        questionToChange.response = answer
                        questionToChange.response.isBookMarked = savedStatus
                        questionToChange.question = question
                        questionToChange.question.isBookMarked = savedStatus
                        questionToChange.sectionName = section.title
                        questionToChange.savedQuestionAllLangContent =
                            buildLanguageContent(questionToChange.question, questionToChange.response, savedStatus)
                        // break leaves only the loop over this section's responses; the remaining
                        // sections are still searched for the same id.
                        break
                    }
                }
            }
        }

        // Section filter names are refreshed from the response while selection flags are kept by
        // position: index 0 stays "All Sections", and index i takes subjectFilters[i - 1].
        // Example: old [{All Sections: false}, {Maths: true}] with subjectFilters ["Algebra"]
        // becomes [{All Sections: false}, {Algebra: true}]. The new subject list is expected in
        // the same order and at least as long.
        val sectionFilters = ArrayList<HashMap<String, Boolean>>()
        val firstSectionFilter = data.sectionsFilterList.getOrNull(0)
        val filterStatus = firstSectionFilter?.get(firstSectionFilter.keys.elementAt(0))
        sectionFilters.add(
            hashMapOf(
                ALL_SECTIONS to filterStatus!!
            )
        )
        for (i in 1 until data.sectionsFilterList.size) {
            val subjectFilters = response.data.subjectFilters?.get(i - 1)
            val statusOfSubjectFilter = data.sectionsFilterList[i][data.sectionsFilterList[i].keys.elementAt(0)]
            sectionFilters.add(
                hashMapOf(
                    subjectFilters!! to statusOfSubjectFilter!!
                )
            )
        }
        data.sectionsFilterList = sectionFilters

        // Applies the same replacement to displayedData and originalData, so their items and
        // filter names follow this response too.
        mergeResponsesIntoFilters(response)
        return data
    }

    /**
     * Repeats the question swap and filter renaming of applyResponseToData for displayedData and
     * then originalData, without the bookmark carry-over or language content. Both must be set,
     * and each needs a non-empty sectionsFilterList. When the two are the same object, the work is
     * simply done twice with the same result.
     */
    fun mergeResponsesIntoFilters(response: QuestionsResponse) {

        for (questionToChange in displayedData!!.questionsList) {
            for (section in response.data.sections!!) {
                for (questionResponseItem in section.responses!!) {
                    val question = questionResponseItem!!.question
                    val answer = questionResponseItem.answer
                    if (questionToChange.questionId == question.id) {
                        questionToChange.response = answer
                        questionToChange.question = question
                        questionToChange.sectionName = section.title
                        break
                    }
                }
            }
        }

        val sectionFilters = ArrayList<HashMap<String, Boolean>>()
        val filterStatus = displayedData!!.sectionsFilterList[0][displayedData!!.sectionsFilterList[0].keys.elementAt(0)]
        sectionFilters.add(
            hashMapOf(
                ALL_SECTIONS to filterStatus!!
            )
        )
        for (i in 1 until displayedData!!.sectionsFilterList.size) {
            val subjectFilters = response.data.subjectFilters?.get(i - 1)
            val statusOfSubjectFilter = displayedData!!.sectionsFilterList[i][displayedData!!.sectionsFilterList[i].keys.elementAt(0)]
            sectionFilters.add(
                hashMapOf(
                    subjectFilters!! to statusOfSubjectFilter!!
                )
            )
        }
        displayedData!!.sectionsFilterList = sectionFilters

        for (questionToChange in originalData!!.questionsList) {
            for (section in response.data.sections!!) {
                for (questionResponseItem in section.responses!!) {
                    val question = questionResponseItem!!.question
                    val answer = questionResponseItem.answer
                    if (questionToChange.questionId == question.id) {
                        questionToChange.response = answer
                        questionToChange.question = question
                        questionToChange.sectionName = section.title
                        break
                    }
                }
            }
        }

        val filters = ArrayList<HashMap<String, Boolean>>()
        val filterStatus2 = originalData!!.sectionsFilterList[0][originalData!!.sectionsFilterList[0].keys.elementAt(0)]
        filters.add(
            hashMapOf(
                ALL_SECTIONS to filterStatus2!!
            )
        )
        for (i in 1 until originalData!!.sectionsFilterList.size) {
            val subjectFilters = response.data.subjectFilters?.get(i - 1)
            val statusOfSubjectFilter = originalData!!.sectionsFilterList[i][originalData!!.sectionsFilterList[i].keys.elementAt(0)]
            filters.add(
                hashMapOf(
                    subjectFilters!! to statusOfSubjectFilter!!
                )
            )
        }
        originalData!!.sectionsFilterList = filters
    }

    /**
     * Only the English key is filled, and only when the answer has non-empty solution text and the
     * question has content; otherwise the map is empty. The options and solution are cleaned in
     * place, so the Question and Answer passed in are changed too.
     */
    private fun buildLanguageContent(
        question: Question,
        answer: Answer,
        isSaved: Boolean
    ): SavedQuestionAllLangContent {
        val mapOfLanguageToQuestionContent = hashMapOf<String, SavedQuestionContent>()
        if (answer.solutions != null) {
            if (answer.solutions.value.isNullOrEmpty().not() && question.ques != null) {
                val options = stripOptionValues(question.ques.options)
                val comp = LibsCommon.strip(question.ques.comp)
                val nRange = answer.numericalRangeModel
                val quesValue = LibsCommon.strip(question.ques.value)
                var solutionLangContent = answer.solutions

                solutionLangContent = stripSolutionValue(solutionLangContent)

                mapOfLanguageToQuestionContent[LANG_EN] =
                    SavedQuestionContent(
                        isSaved,
                        options,
                        comp,
                        nRange,
                        quesValue,
                        solutionLangContent
                    )
            }
        }
        return SavedQuestionAllLangContent(
            mapOfLanguageToQuestionContent,
            question,
            answer
        )
    }

    /**
     * Writes the stripped value back into each option and returns the same list; null or empty
     * input returns null.
     */
    private fun stripOptionValues(optionsList: List<OptionsItem>?): List<OptionsItem>? {
        var list: List<OptionsItem>? = null
        if (optionsList.isNullOrEmpty().not()) {
            for (option in optionsList!!) {
                option.value = LibsCommon.strip(option.value)
            }
            list = optionsList
        }
        return list
    }

    /**
     * Modifies the given Solutions and returns that same object.
     */
    fun stripSolutionValue(solutionLangContent: Solutions): Solutions {
        solutionLangContent.value = LibsCommon.strip(solutionLangContent.value)

        return solutionLangContent
    }

    /**
     * Replaces sectionItems with new, collapsed section headers and refills sectionsQuestionsMap
     * per section title. Skip support is read from this response rather than from the stored
     * field. Entries for titles missing from the new response stay in the map.
     */
    private fun setSectionsAndQuestions(
        response: QuestionsResponse,
        savedResponse: NorraRioListResponse,
        testId: String
    ) {
        val mutableSectionItems = mutableListOf<Any>()

        val skipOptionSupport = response.data.hasSkipOptionSupport

        val sections = response.data.sections
        if (!sections.isNullOrEmpty()) {

            sections.forEach { section ->
                buildSectionItem(mutableSectionItems, section, savedResponse, skipOptionSupport)
                buildQuestionItems(section, savedResponse, skipOptionSupport)
            }
        }
        sectionItems = mutableSectionItems
    }

    /**
     * Counts each response by its stored status and adds one header row. Sections with no
     * responses get no row, so the division below never sees zero questions.
     */
    private fun buildSectionItem(
        mutableSectionItems: MutableList<Any>,
        section: SectionsItem,
        savedResponse: NorraRioListResponse,
        skipOptionSupport: Boolean
    ) {
        var isMamcq = false

        val sectionName = when {
            !section.title.isNullOrEmpty() -> section.title
            else -> "All Questions"
        }

        if (!section.responses.isNullOrEmpty()) {
            var sectionQuestionCount = 0
            var correctCount = 0
            var incorrectCount = 0
            var partialCount = 0
            var skippedCount = 0
            var unattemptedCount = 0
            var overtimeCount = 0
            var sectionSavedCount = 0

            section.responses!!.forEach {
                sectionQuestionCount++

                when (it!!.answer.studentResStatus) {
                    "Correct" -> correctCount++
                    "Incorrect" -> incorrectCount++
                    "Overtime" -> overtimeCount++
                    "Skip Option Selected" -> {
                        // With skip support, "Skip Option Selected" counts as skipped, and
                        // "Unattempted" or any unknown status counts as unattempted. Without it,
                        // "Unattempted" and unknown statuses count as skipped, and "Skip Option
                        // Selected" is not counted in any bucket.
                        if (skipOptionSupport)
                            skippedCount++
                    }
                    "Unattempted" -> {
                        if (skipOptionSupport)
                            unattemptedCount++
                        else
                            skippedCount++
                    }
                    "Partially Correct" -> partialCount++
                    else -> {
                        if (skipOptionSupport)
                            unattemptedCount++
                        else
                            skippedCount++
                    }
                }

                // A question adds to the saved count when its id appears in the saved response's
                // qids.
                if (savedResponse.data.qids != null && savedResponse.data.qids!!.contains(it.question.id)) {
                    sectionSavedCount++
                }

                // A single question of type "mamcq" switches the whole section to the
                // partial-aware percentage and partial count.
                if (it.question.type == MAMCQ) {
                    isMamcq = true
                }
            }

            // Percent attempted, in integer arithmetic: 6 correct, 2 incorrect and 1 overtime out
            // of 10 gives 90, and 2 out of 3 gives 66 because the division truncates. Partial
            // answers count only in MAMCQ sections.
            val sectionPercent =
                if (isMamcq)
                    100 * (partialCount + correctCount + incorrectCount + overtimeCount) / sectionQuestionCount
                else
                    100 * (correctCount + incorrectCount + overtimeCount) / sectionQuestionCount

            mutableSectionItems.add(
                TestSolutionNavDrawerSectionItem(
                    sectionName,
                    sectionPercent,
                    sectionSavedCount,
                    correctCount,
                    incorrectCount,
                    if (isMamcq) partialCount else null,
                    skippedCount,
                    false,
                    unattemptedCount,
                    skipOptionSupport
                )
            )
        }
    }

    /**
     * Builds one drawer row per response and stores the section's rows under its title, replacing
     * any entry already stored there. Two untitled sections therefore share the "All Questions"
     * key, and the later one wins.
     */
    private fun buildQuestionItems(
        section: SectionsItem,
        savedResponse: NorraRioListResponse,
        skipOptionSupport: Boolean
    ) {
        if (!section.responses.isNullOrEmpty()) {
            val sectionName = when {
                !section.title.isNullOrEmpty() -> section.title
                else -> "All Questions"
            }
            val questionItems = mutableListOf<Any>()
            section.responses?.forEach { question ->
                var quesStatus = when (question!!.answer.studentResStatus) {
                    "Correct" -> QuestionState.CORRECT
                    "Incorrect" -> QuestionState.WRONG
                    "Overtime" -> QuestionState.OVERTIME
                    "Partially Correct" -> QuestionState.PARTIAL
                    "Unattempted" -> {
                        // Unattempted becomes NO_OPTION_SELECTED_FOR_RAJASTHAN under skip support;
                        // every other unmatched status, including "Skip Option Selected", becomes
                        // UNSEEN.
                        if (skipOptionSupport)
                            QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN
                        else
                            QuestionState.UNSEEN
                    }
                    else -> QuestionState.UNSEEN
                }
                // The personality flag overrides any status taken from the answer.
                if (question.question.isPersonalityQuestion) {
                    quesStatus = QuestionState.PERSONALITY_QUESTION
                }
                // Newlines are replaced with spaces so the stored preview text is a single line.
                val htmlValuePreQsPaper = LibsCommon.strip(question.question.getHTMLValue()).replace("\n", " ")
                questionItems.add(
                    TestSolutionNavDrawerQuestionItem(
                        question.question.id,
                        question.questionNumber,
                        quesStatus,
                        htmlValuePreQsPaper,
                        (savedResponse.data.qids != null && savedResponse.data.qids!!.contains(question.question.id)),
                        sectionName,
                        question.question.isPersonalityQuestion,
                        skipOptionSupport
                    )
                )
            }
            sectionsQuestionsMap[sectionName] = questionItems
        }
    }

    /**
     * Maps the stored status to a QuestionState the same way buildQuestionItems does, but reads
     * the stored hasSkipOptionSupport field, so processResponse must set that field first. The
     * Question and Answer are modified in place: skipOption and both isBookMarked flags are
     * written before they go into the item.
     */
    private fun buildQuestionItem(
        question: Question,
        answer: Answer,
        quesCount: String,
        showCalculator: Boolean,
        sectionName: String,
        norraRioListResponse: NorraRioListResponse
    ): QuestionReAttemptQuestionItem {
        val dbAttemptStatus = answer.studentResStatus
        val timeState: TimeState?
        var attemptStatus = QuestionState.UNSEEN

        question.skipOption = skipOption

        attemptStatus = when (dbAttemptStatus) {
            "Correct" -> QuestionState.CORRECT
            "Incorrect" -> QuestionState.WRONG
            "Overtime" -> QuestionState.OVERTIME
            "Unattempted" -> {
                if (hasSkipOptionSupport)
                    QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN
                else
                    QuestionState.UNSEEN
            }
            "Partially Correct" -> QuestionState.PARTIAL
            else -> QuestionState.UNSEEN
        }
        if (question.isPersonalityQuestion) {
            attemptStatus = QuestionState.PERSONALITY_QUESTION
        }
        val isSaved = isSavedQuestion(norraRioListResponse, question.id)
        // Only UNSEEN counts as unattempted for timing; NO_OPTION_SELECTED_FOR_RAJASTHAN and
        // personality questions are timed as attempted.
        timeState = getTimeState(
            answer.stats.averageTime,
            answer.studentResponse.time,
            attemptStatus == QuestionState.UNSEEN
        )
        val correctPercent = getCorrectPercent(answer.stats)

        question.isBookMarked = isSaved
        answer.isBookMarked = isSaved
        return QuestionReAttemptQuestionItem(
            question.id,
            quesCount,
            attemptStatus,
            question,
            answer,
            timeState,
            showCalculator,
            sectionName,
            correctPercent,
            buildLanguageContent(question, answer, isSaved),
            question.isPersonalityQuestion,
            hasSkipOptionSupport
        )
    }

    /**
     * Share of all students who answered correctly, truncated: 37 correct out of 120 students
     * gives 30.83, returned as "30". Zero students or zero correct answers give null rather than
     * "0".
     */
    private fun getCorrectPercent(stats: Stats): String? {
        val correctPercent = when {
            stats.totalStudents != 0.0 && stats.attempts.correct != 0 -> ((stats.attempts.correct
                .toDouble() / stats.totalStudents) * 100).toInt().toString()
            else -> null
        }
        return correctPercent
    }

    /**
     * Either time being 0.0 gives null. For attempted questions, faster than average is SUPERFAST,
     * exactly average is ONTIME and slower is SLOW. Unattempted ones can only be SLOW or ONTIME:
     * with an average of 40 and 25 spent, an attempted question is SUPERFAST but an unattempted
     * one is ONTIME.
     */
    private fun getTimeState(
        averageTime: Double,
        timeSpent: Double,
        isUnattempted: Boolean
    ): TimeState? {
        val timeState: TimeState?
        timeState = when {
            averageTime == 0.0 || timeSpent == 0.0 -> {
                null
            }
            !isUnattempted -> {
                when {
                    timeSpent < averageTime -> {
                        TimeState.SUPERFAST
                    }
                    timeSpent == averageTime -> {
                        TimeState.ONTIME
                    }
                    else -> {
                        TimeState.SLOW
                    }
                }
            }
            timeSpent > averageTime -> {
                TimeState.SLOW
            }
            else -> {
                TimeState.ONTIME
            }
        }
        return timeState
    }

    /**
     * Runs the vote on ioDispatcher. The async is awaited at once, so this behaves like a plain
     * sequential call, and any error from feedbackRepo reaches the caller.
     */
    suspend fun postLikeDislikeFeedback(
        testId: String,
        type: String,
        feedbackValue: String
    ): LikeDislikeOnSolutionPostResponse {
        return withContext(ioDispatcher) {
            async { postLikeDislike(testId, type, feedbackValue) }.await()
        }
    }

    private suspend fun postLikeDislike(
        testId: String,
        type: String,
        feedbackValue: String
    ): LikeDislikeOnSolutionPostResponse {
        return feedbackRepo.voteQuestionSolution(testId, type, feedbackValue)
    }

    /**
     * An empty createdOn is turned into null, so empty and missing values look the same to
     * callers.
     */
    private fun getCreatedOnOrNull(questionsResponse: QuestionsResponse): String? {
        val createdOnOrNull: String?
        createdOnOrNull = if (questionsResponse.data.createdOn.isNullOrEmpty()) {
            null
        } else questionsResponse.data.createdOn
        return createdOnOrNull
    }

    /**
     * Same normalisation for courseId, which is passed on as specificExamId.
     */
    private fun getCourseIdOrNull(questionsResponse: QuestionsResponse): String? {
        val courseIdOrNull: String?
        courseIdOrNull = if (questionsResponse.data.courseId.isNullOrEmpty()) null
        else questionsResponse.data.courseId
        return courseIdOrNull
    }

    /**
     * Each label is followed by a comma, the last one included: ["Correct", "Incorrect"] gives
     * "Correct,Incorrect,".
     */
    private fun joinFilters(filters: List<String>): String {
        val filterStringBuilder = StringBuilder()
        filters.iterator().forEach {
            filterStringBuilder.append(it).append(",")
        }
        return filterStringBuilder.toString()
    }

    /**
     * Returns the Int for a status key. "Unattempted" depends on hasSkipOptionSupport, "Skip
     * Option Selected" shares the plain unattempted value, and any unknown key falls back to the
     * value used for "Correct".
     */
    private fun getStatusStringRes(status: String): Int {
        return when (status) {
            "All Questions" -> R.string.all_title
            "Correct" -> R.string.correct
            "Incorrect" -> R.string.incorrect
            "Unattempted" -> if (hasSkipOptionSupport) R.string.no_option_selected else R.string.unattempted
            "Partially Correct" -> R.string.partially_correct
            "Overtime" -> R.string.test_overtime
            "Personality" -> R.string.personality
            "MarkedForReview" -> R.string.mark_for_review
            "TipsAndTricks" -> R.string.tips_n_tricks
            "Skip Option Selected" -> R.string.unattempted
            else -> R.string.correct
        }
    }

    /**
     * Display label for a stored status: "Skip Option Selected" is shown as "Unattempted", and
     * "Unattempted" becomes "No option selected" when skip options are supported; other statuses
     * pass through unchanged. These match the labels matchesFilter produces, for example "No
     * option selected" for NO_OPTION_SELECTED_FOR_RAJASTHAN.
     */
    private fun mapStatusLabel(dbStatus: String, hasSkipOptionSupport: Boolean): String {
        return when (dbStatus) {
            "Skip Option Selected" -> "Unattempted"
            "Unattempted" -> {
                if (hasSkipOptionSupport)
                    "No option selected"
                else
                    "Unattempted"
            }
            else -> dbStatus
        }
    }

    /**
     * The flags come straight from the stored status string, and skipped is true for anything
     * else, including "Unattempted", "Skip Option Selected" and unknown values. Time scoring, the
     * message and the icon are delegated to welnoNexRepo, while the three times come from the
     * answer.
     */
    fun buildSpeedDetailsParams(
        question: Question,
        answer: Answer,
        quesNum: String
    ): SpeedDetailsDialogParams {
        val status = answer.studentResStatus
        val correct = status == "Correct"
        val partiallyCorrect = status == "Partially Correct"
        val incorrect = status == "Incorrect"
        val overtime = status == "Overtime"
        val skipped = !(correct || partiallyCorrect || incorrect || overtime)

        val timeScore = welnoNexRepo.getTimeStateScore(answer, question)
        val stateTitle = welnoNexRepo.getTimeStateMessageRes(answer, question)
        val statePic = welnoNexRepo.getResponseStatusIcon(answer, question)
        val hasSelectedLangTips = welnoNexRepo.hasSelectedLangTips(answer)

        val bestTime = answer.stats.bestTime
        val averageTime = answer.stats.averageTime
        val myTime = answer.studentResponse.time

        return SpeedDetailsDialogParams(
            quesNum,
            correct,
            partiallyCorrect,
            incorrect,
            skipped,
            overtime,
            timeScore,
            stateTitle,
            bestTime,
            averageTime,
            myTime,
            statePic,
            hasSelectedLangTips
        )
    }

    /**
     * isLive takes precedence, so a test that is both live and free is reported as "Live".
     */
    private fun setTestType(isFree: Boolean, isLive: Boolean) {
        testType = when {
            isLive -> "Live"
            isFree -> "Free"
            else -> "Paid"
        }
    }

    /**
     * False when the response, its data or its qids are missing or empty.
     */
    private fun isSavedQuestion(
        norraRioListResponse: NorraRioListResponse?,
        questionId: String
    ): Boolean {
        return if (norraRioListResponse != null && norraRioListResponse.data != null) {
            val qids = norraRioListResponse.data.qids
            !qids.isNullOrEmpty() && qids.contains(questionId)
        } else false
    }

    /**
     * Walks sectionItems once. It remembers the header whose title matches the event's section
     * and, if that section is expanded, flips the inline question row, stopping at that row. The
     * same row in sectionsQuestionsMap is flipped too, and the header's savedCount then moves by
     * one. The count changes on each event without checking the row's previous flag, so a repeated
     * event for the same state shifts it again.
     */
    fun updateBookmark(savedQuestionBookmarkUnbookmarkEvent: SavedQuestionBookmarkUnbookmarkEvent): List<Any> {
        val questionId = savedQuestionBookmarkUnbookmarkEvent.questionId
        val isBookMarked = savedQuestionBookmarkUnbookmarkEvent.isBookmark

        var sectionToUpdate: TestSolutionNavDrawerSectionItem? = null
        var sectionIndexToUpdate = -1

        for (index in sectionItems.indices) {
            val solutionItem = sectionItems[index]

            if (solutionItem is TestSolutionNavDrawerSectionItem) {
                if (solutionItem.sectionTitle == savedQuestionBookmarkUnbookmarkEvent.sectionName) {
                    sectionToUpdate = solutionItem
                    sectionIndexToUpdate = index
                }
            }

            if (solutionItem is TestSolutionNavDrawerQuestionItem) {
                if (solutionItem.quesId == questionId) {
                    solutionItem.isBookmarked = isBookMarked
                    break
                }
            }
        }

        // Rows in the map can be the same objects that toggleSection inserted into sectionItems,
        // in which case this sets a flag already set above.
        if (sectionsQuestionsMap.keys.contains(savedQuestionBookmarkUnbookmarkEvent.sectionName)) {
            val questions = sectionsQuestionsMap[savedQuestionBookmarkUnbookmarkEvent.sectionName]
            questions?.forEach { loopItem ->
                if (loopItem is TestSolutionNavDrawerQuestionItem) {
                    if (loopItem.quesId == savedQuestionBookmarkUnbookmarkEvent.questionId) {
                        loopItem.isBookmarked = savedQuestionBookmarkUnbookmarkEvent.isBookmark
                    }
                }
            }
            questions?.let { sectionsQuestionsMap[savedQuestionBookmarkUnbookmarkEvent.sectionName!!] = it }
        }

        // The header is written back at its own index; the MutableList cast works because
        // sectionItems was built with mutableListOf.
        if (sectionToUpdate != null) {
            if (sectionToUpdate!!.sectionTitle == savedQuestionBookmarkUnbookmarkEvent.sectionName) {
                if (isBookMarked)
                    sectionToUpdate!!.savedCount = sectionToUpdate!!.savedCount + 1
                else
                    sectionToUpdate!!.savedCount = sectionToUpdate!!.savedCount - 1

                (sectionItems as MutableList<Any>)[sectionIndexToUpdate] = sectionToUpdate!!
            }
        }
        return sectionItems
    }

    /**
     * Expanding inserts the section's stored question rows directly after its header, and
     * collapsing removes every question row carrying that section title. Example: with headers [A,
     * B] and three rows stored for B, expanding B puts the rows at indices 2, 3 and 4. The list is
     * edited in place and returned.
     */
    fun toggleSection(
        testSolutionNavDrawerSectionItem: TestSolutionNavDrawerSectionItem,
        expanded: Boolean
    ): List<Any> {
        // Size is taken once so that rows inserted while expanding are not revisited
        val size = sectionItems.size
        for (index in 0 until size) {
            val solutionItem = sectionItems[index]

            if (solutionItem is TestSolutionNavDrawerSectionItem) {
                if (solutionItem.sectionTitle == testSolutionNavDrawerSectionItem.sectionTitle) {
                    solutionItem.isOpened = expanded
                    if (expanded) {
                        getSectionQuestions(testSolutionNavDrawerSectionItem.sectionTitle)?.let { questions ->
                            if (questions.isNotEmpty()) {
                                questions.forEachIndexed { questionIndex, questionItem ->
                                    if (questionItem is TestSolutionNavDrawerQuestionItem) {
                                        @Suppress("UNCHECKED_CAST")
                                        (sectionItems as MutableList<in TestSolutionNavDrawerQuestionItem>).add(
                                            index + questionIndex + 1,
                                            questionItem
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        val questions = mutableListOf<TestSolutionNavDrawerQuestionItem>()
                        sectionItems.forEachIndexed { _, loopItem ->
                            if (loopItem is TestSolutionNavDrawerQuestionItem) {
                                if (loopItem.sectionTitle == testSolutionNavDrawerSectionItem.sectionTitle) {
                                    questions.add(loopItem)
                                }
                            }
                        }
                        // Removal matches rows by equality, and the scan stops once a collapse has
                        // removed anything.
                        if (questions.isNotEmpty()) {
                            @Suppress("UNCHECKED_CAST")
                            (sectionItems as MutableList<in TestSolutionNavDrawerQuestionItem>).removeAll(
                                questions
                            )
                            break
                        }
                    }
                }
            }
        }
        return sectionItems
    }

    /**
     * ALL_SECTIONS is both the key of the first section filter entry and the value filterBySection
     * compares against; MAMCQ is compared with question.type.
     */
    companion object {
        private val EMPTY_STRING = ""
        private val LANG_EN = "en"
        private val ALL_SECTIONS = "All Sections"
        private val MAMCQ = "mamcq"
    }
}
