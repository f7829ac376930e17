/*
 * Loads a test attempt through TestApi2 and builds TestAttemptDetails plus view data for the
 * question palette, submit confirmation, optional section summary and quiz overview.
 * getQuestionsData fetches questions and saved answers, then buildQuestionsData fills
 * sectionDetailsHashMap and questionsMap, which getNavigationFragmentData,
 * buildInstructionViewType and adjustRemTime read later. getTestStateData copies server state into
 * the same details object and into this repository's own fields. Answers saved through the DAO are
 * sent by postUnSyncedQuestions as one offlineSync post and deleted once a response returns. Each
 * remote call goes through a wrapper class given testApi and runs on ioDispatcher.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi2
import app.database.dao.TestQuestionDao
import app.config.AppPreferences
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tests.asm.Option
import com.dornerio.tbapp.models.tests.asm.PostQuestionSyncResponse
import com.dornerio.tbapp.models.tests.asm.QuestionResponseBody
import com.dornerio.tbapp.models.tests.asm.QuestionResponseDetails
import com.dornerio.tbapp.models.tests.asm.SpecificExam
import com.dornerio.tbapp.models.tests.asm.Target
import com.dornerio.tbapp.models.tests.asm.TargetGroup
import com.dornerio.tbapp.models.tests.asm.TargetSuperGroup
import com.dornerio.tbapp.models.tests.asm.TestQuestions
import com.dornerio.tbapp.models.tests.asm.customClasses.SectionSummaryData
import com.dornerio.tbapp.models.tests.asm.customClasses.SubmitTestData
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNonNumericalData
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNumericalData
import com.dornerio.tbapp.models.tests.attempt.GenericQuestionData
import com.dornerio.tbapp.models.tests.attempt.GenericSectionDetails
import com.dornerio.tbapp.models.tests.attempt.QuestionDetails
import com.dornerio.tbapp.models.tests.attempt.TestAttemptDetails
import com.dornerio.tbapp.models.tests.attempt.TestAttemptGridViewItem
import com.dornerio.tbapp.models.tests.attempt.TestAttemptListViewItem
import com.dornerio.tbapp.models.tests.attempt.TestAttemptNavigationData
import com.dornerio.tbapp.models.tests.attempt.TestAttemptNavigationSectionData
import com.dornerio.tbapp.models.tests.attempt.TestAttemptSubSectionItem
import com.dornerio.tbapp.models.tests.instructions.ChosenOptionalSectionResponseBody
import com.dornerio.tbapp.models.tests.instructions.OptionalSectionResponseBody
import com.dornerio.tbapp.models.tests.instructions.TestInstructionViewType
import com.dornerio.tbapp.models.tests.instructions.TestInstructionsResponse
import com.dornerio.tbapp.models.tests.instructions.TestOptionalSectionSummaryData
import com.dornerio.tbapp.models.tests.response.TestResponses
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.NorraRioListResponse
import com.dornerio.tbapp.models.tests.state.TestState
import com.dornerio.tbapp.models.tests.syncResponse.TestQuestionResponse
import com.dornerio.tbapp.models.tests.testQuizRevamped.QuizOverviewData
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Subclass of BaseRepo, which supplies the retrofit, ioDispatcher and safeAsync used below.
 * Besides the TestAttemptDetails that callers pass in, each instance keeps its own state: refresh
 * and active flags, remaining time, attempt count and grid preference. Later calls read that
 * state, so offline sync sends the attempt count from the latest test state on this same instance
 * that carried attemptsCompleted.
 */
class TestAttemptRepo : BaseRepo() {

    /**
     * Created once per repository from the BaseRepo retrofit instance and handed to every wrapper
     * coroutine below.
     */
    private var testApi: TestApi2 = retrofit.create(TestApi2::class.java)

    /**
     * Taken from the AppDatabase singleton; holds the locally saved question responses that
     * hasTestQuestions, postUnSyncedQuestions, deleteSyncedQuestionFromDB and fetchQuestionIds
     * read or remove.
     */
    private val testAttemptDao: TestQuestionDao = AppDatabase.getInstance().getTestQuestionDao()

    /**
     * Stays null until a test state carries isRefresh. updateTestState assigns it only while it is
     * null, so the first server value is kept for the life of this instance, and isRefreshEnabled
     * reports true before that.
     */
    private var refreshState: Boolean? = null

    /**
     * Starts true and is replaced by the server isActive each time a test state supplies it.
     */
    private var isActive = true

    /**
     * Stays -1 until a test state carries attemptsCompleted, then holds attemptsCompleted + 1 (2
     * completed gives 3); postUnSyncedQuestions sends it with the offline sync.
     */
    private var attemptCount = -1

    /**
     * Raw remT from the latest test state. adjustRemTime changes only the copy in
     * TestAttemptDetails, so this field keeps the server value.
     */
    private var remTime = 0

    /**
     * Matched against question.type in buildQuestionsData; a non-null type equal to neither
     * numericalType nor mcqType is treated as multiple-answer.
     */
    private val numericalType = "numerical"

    private val mcqType = "mcq"

    private val mamcqType = "mamcq"

    /**
     * Set by setGridViewEnabled and copied into isGridView of each navigation result; defaults to
     * the grid.
     */
    private var hasGridView: Boolean = true

    /**
     * Returns only isActive, which stays true until a test state sets it.
     */
    fun isRefreshOrActive() = isActive

    fun isRefreshEnabled() = refreshState ?: true

    /**
     * True when the DAO returns a non-null, non-empty list across all tests; the query runs on the
     * caller's thread because this method does not switch dispatchers.
     */
    fun hasTestQuestions() = !testAttemptDao.getAllTestQuestions().isNullOrEmpty()

    fun setGridViewEnabled(enable: Boolean) {
        hasGridView = enable
    }
    fun getAttemptCount(): Int {
        return remTime
    }

    /**
     * Reads pass validity straight from AppPreferences; no repository state is involved.
     */
    fun isGlobalPassUnderValidity() = AppPreferences.isGlobalPassUnderValidity()

    fun normalizeComp(comp: String): String {
        return comp
    }

    /**
     * Selection JSON passed with the force-update request; its only key, forceAndroidUpdate, is
     * the field buildInstructionViewType reads from the result.
     */
    private fun forceUpdateFieldsJson(): String {
        return """{"forceAndroidUpdate": 1}"""
    }

    /**
     * Selection JSON shared by both question fetches, getQuestionsData and getSelectedLangData.
     * Nested objects list keys for sections, for langFilteredSections and for each of their
     * langFilteredQuestions, including ques.comp, ques.value and ques.options, which are used to
     * build question text.
     */
    private fun testAttemptDetailsFieldsJson(): String {
        return """{"skipDuration":1,"skipOption":1,"hasSkipOptionSupport":1,"zenleLorSecInTest":1,"endTime":1,"purchaseInfo":1, "title": 1, "duration": 1, "specificExams": 1, "servesOn": 1, "target": 1, "targetGroup": 1, "targetSuperGroup": 1, "isFree": 1, "sectionTimeSharedFlag": 1, "isSectionalSubmit": 1, "instructions": 1, "sections": {"isTimeShared": 1,"subsections": 1,"isOptional": 1,"SSSNo": 1,"SSNo": 1, "compDetails": 1, "hasOptionalQuestions": 1, "maxAttemptableCount": 1 }, "isLive": 1, "optionalQuesPresent": 1, "languages": 1, "showCalculator": 1, "showNormalCalculator": 1, "langFilteredSections": {"isTimeShared": 1,"subsections": 1,"isOptional": 1,"SSSNo": 1,"SSNo": 1,"title": 1, "time": 1, "qCount": 1, "hasOptionalQuestions": 1, "maxAttemptableCount": 1, "langFilteredQuestions": {"skipMarks":1,"SSSNo": 1,"subjectLang":1,"_id": 1, "lang": 1, "negMarks": 1, "posMarks": 1, "isNum": 1, "type": 1, "ques": {"comp": 1, "value": 1, "options": 1}}}}"""
    }

    /**
     * Selection JSON for the overview instructions call. buildQuizOverview reads these keys,
     * summing the sections' qCount into the question count and their maxM into total marks.
     */
    private fun testInstructionsFieldsJson(): String {
        return """{"zenleLorSecInTest": 1,"isLive": 1, "title": 1, "duration": 1, "languages": 1, "endTime":1 , "sections": {"qCount": 1, "maxM": 1}}"""
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, and pads each part below 10 with
     * a leading zero. For example, 3725 gives 1 h, the remainder 125 gives 2 m and the remainder 5
     * gives 5 s, so "01:02:05". Hours are not capped, so 360000 gives "100:00:00".
     * buildInstructionViewType uses it for the time-left row.
     */
    fun formatHms(hms: Int) : String{
        var time = hms
        val h: Int = time/3600
        time %= 3600
        val m: Int = time/60
        time %= 60
        val s: Int = time

        var temp = ""
        temp += if (h < 10) "0$h:" else "$h:"
        temp += if(m< 10) "0$m:" else "$m:"
        temp += if(s<10) "0$s" else "$s"
        return temp
    }

    /**
     * Applies the same padding to minutes and seconds only. Minutes are not capped at 59, so 125
     * gives "02:05" and 3725 gives "62:05".
     */
    fun formatMinutesSeconds(sec: Int) : String{
        var time = sec
        val m: Int = time/60
        time %= 60
        val s: Int = time

        var temp = ""
        temp += if(m< 10) "0$m:" else "$m:"
        temp += if(s<10) "0$s" else "$s"
        return temp
    }

    /**
     * Builds the question palette twice from the same data, as a list view (finalData) and a grid
     * view (gridViewData), with one section entry in each per sectionDetailsHashMap entry, in the
     * map's iteration order. Returns a one-element list holding TestAttemptNavigationData. It
     * relies on buildQuestionsData having given the questions contiguous questionIndex values
     * 0..n-1, and each section its firstQuestionIndex and lastQuestionIndex in that numbering.
     */
    fun getNavigationFragmentData(
        testAttemptDetails: TestAttemptDetails,
        selectedSection: Int,
        currentQuestionId: String
    ): List<Any> {

        val gridViewData = ArrayList<Any>()
        val finalData = ArrayList<Any>()

        val currentNavigationData = TestAttemptNavigationSectionData()
        val oneSectionGridData = TestAttemptNavigationSectionData()

        // Collects every question so they can be sorted by global index; after sorting, list
        // position equals questionIndex, which the subList below depends on.
        val questions = ArrayList<QuestionDetails>()
        for (qDetail in testAttemptDetails.questionsMap) {
            questions.add(qDetail.value)
        }

        // A list of zero or one items is already in order, so sorting is skipped.
        if(questions.size > 1)
            questions.sortBy { it.questionIndex }

        // Palette position passed to each item. It runs on across sections only for time-shared
        // tests without sectional submit; otherwise it restarts at 0 for every section. For
        // example, with two sections of three questions, shared time gives the second section 3,
        // 4, 5, while the other modes give it 0, 1, 2.
        var indexCounter = 0

        for (eachEntry in testAttemptDetails.sectionDetailsHashMap) {

            val sectionDetails = eachEntry.value

            if (!testAttemptDetails.timeShared || testAttemptDetails.sectionalSubmit)
                indexCounter = 0

            // The subList end is exclusive, so +1 includes the section's last question; the result
            // is a view into questions, not a copy.
            val questionDetails =
                questions.subList(sectionDetails.firstQuestionIndex, sectionDetails.lastQuestionIndex + 1)

            // Counts questions with no recorded state: total minus attempted and unattempted, and
            // minus skipped too when skip support is on. For example, 10 total, 4 attempted, 2
            // unattempted and 1 skipped gives 4 without skip support and 3 with it.
            val questionsCount =
                if(!testAttemptDetails.hasSkipOptionSupport) sectionDetails.totalQuestions - sectionDetails.attemptedList.size - sectionDetails.unattemptedList.size
                else ( sectionDetails.totalQuestions - sectionDetails.attemptedList.size - sectionDetails.unattemptedList.size - sectionDetails.skippedQuestionsList.size)

            // List-view entry. Exactly one of the four booleans after selectedSection is true, one
            // for each combination of timeShared and sectionalSubmit: shared without sectional
            // submit, shared with it, unshared with it, unshared without it. The argument after
            // them is false here and true in the grid copy below, which is otherwise built from
            // identical values.
            val currentSectionData = TestAttemptNavigationSectionData(
                sectionDetails.name,
                sectionDetails.markedForReviewList.size,
                sectionDetails.attemptedList.size,
                sectionDetails.unattemptedList.size,
                sectionDetails.skippedQuestionsList.size,
                questionsCount,
                ArrayList(),
                sectionDetails.sectionNumber,
                selectedSection,
                testAttemptDetails.timeShared && !testAttemptDetails.sectionalSubmit,
                testAttemptDetails.timeShared && testAttemptDetails.sectionalSubmit,
                !testAttemptDetails.timeShared && testAttemptDetails.sectionalSubmit,
                !testAttemptDetails.timeShared && !testAttemptDetails.sectionalSubmit,
                false,
                sectionDetails.hasOptionalQuestions,
                sectionDetails.maxAttemptableCount,
                sectionDetails.subsections,
                sectionDetails.showSubSectionList,
                testAttemptDetails.hasSkipOptionSupport
            )

            // Grid-view twin of the entry above; only the flag after the four mode booleans
            // differs, and it is true here.
            val oneSectionCurrentSectionData = TestAttemptNavigationSectionData(
                sectionDetails.name,
                sectionDetails.markedForReviewList.size,
                sectionDetails.attemptedList.size,
                sectionDetails.unattemptedList.size,
                sectionDetails.skippedQuestionsList.size,
                questionsCount,
                ArrayList(),
                sectionDetails.sectionNumber,
                selectedSection,
                testAttemptDetails.timeShared && !testAttemptDetails.sectionalSubmit,
                testAttemptDetails.timeShared && testAttemptDetails.sectionalSubmit,
                !testAttemptDetails.timeShared && testAttemptDetails.sectionalSubmit,
                !testAttemptDetails.timeShared && !testAttemptDetails.sectionalSubmit,
                true,
                sectionDetails.hasOptionalQuestions,
                sectionDetails.maxAttemptableCount,
                sectionDetails.subsections,
                sectionDetails.showSubSectionList,
                testAttemptDetails.hasSkipOptionSupport
            )

            // Adds one header per titled subsection, in subsection order, to both entries; the
            // grid header gets true as its last argument and the list header gets false. A
            // subsection without a title adds no header. Questions below find their header by
            // position sssNo - 1.
            sectionDetails.subsections?.forEach {
                val subsectionGridTitle = it.title?.let { it2 ->
                    TestAttemptSubSectionItem(
                        it2,
                        ArrayList(),
                        true
                    )
                }
                if (subsectionGridTitle != null) {
                    oneSectionCurrentSectionData.data += subsectionGridTitle
                }

                val subsectionListTitle = it.title?.let { it2 ->
                    TestAttemptSubSectionItem(
                        it2,
                        ArrayList(),
                        false
                    )
                }
                if (subsectionListTitle != null) {
                    currentSectionData.data += subsectionListTitle
                }
            }

            // Reset for each question. It becomes true when any marked response equals skipOption
            // as text, for example skipOption 5 with markedResponses ["5"].
            var skipQuestion: Boolean

            for (q in questionDetails) {

                skipQuestion = false

                q.markedResponses?.forEach {
                    if (it == testAttemptDetails.skipOption.toString()) skipQuestion = true
                }

                // Grid cell. Its answered flag means markedResponses is non-empty, so a question
                // answered with the skip option counts as answered and is also flagged by
                // skipQuestion.
                val gridData = TestAttemptGridViewItem(
                    q.questionId,
                    q.questionNumber.toString(),
                    q.markedResponses.size > 0,
                    q.isMarkedForReview,
                    indexCounter,
                    q.isAttempted,
                    (currentQuestionId == q.questionId),
                    testAttemptDetails.hasSkipOptionSupport,
                    skipQuestion
                )

                // List row. The type label checks multiple-answer first, then numerical, then
                // comprehension, so a comprehension question that is also MAMCQ is labelled
                // "Multiple Correct Type".
                val listData = TestAttemptListViewItem(
                    q.sectionNumber,
                    q.questionId,
                    q.isMarkedForReview,
                    q.markedResponses,
                    q.questionValue,
                    if (q.isMAMCQ) "Multiple Correct Type" else (if (q.isNumerical) "Numerical Type" else if (q.isComp) "Comprehension Type" else ""),
                    q.questionNumber,
                    indexCounter,
                    q.markedResponses.size > 0,
                    q.isAttempted,
                    (currentQuestionId == q.questionId),
                    testAttemptDetails.hasSkipOptionSupport,
                    skipQuestion,
                )

                // Without subsections, items are appended in index order. With subsections, each
                // item goes into the header at position sssNo - 1, so sssNo 2 uses the second
                // header. If that position is missing or does not hold a
                // TestAttemptSubSectionItem, getOrNull and as? yield null and the question is left
                // out of both views.
                if (!sectionDetails.showSubSectionList) {
                    oneSectionCurrentSectionData.data += gridData
                    currentSectionData.data += listData
                } else {
                    var subSectionPos = q.sssNo
                    (oneSectionCurrentSectionData.data.getOrNull(subSectionPos - 1) as? TestAttemptSubSectionItem)?.let { it.subSectionQuestionList +=
                        gridData
                    }
                    (currentSectionData.data.getOrNull(subSectionPos - 1) as? TestAttemptSubSectionItem)?.let { it.subSectionQuestionList +=
                        listData
                    }
                }
                // Advances for every question, including one left out above, so later positions
                // still follow the sorted order.
                indexCounter++
            }

            finalData.add(currentSectionData)
            gridViewData.add(oneSectionCurrentSectionData)
        }

        // hasTestInstructions is true when buildQuestionsData stored at least one instruction
        // string.
        val navigationData = TestAttemptNavigationData()
        navigationData.gridView = gridViewData
        navigationData.listView = finalData
        navigationData.isGridView = hasGridView
        navigationData.hasTestInstructions = testAttemptDetails.testInstructions.isNotEmpty()
        navigationData.hasSkipOptionSupport = testAttemptDetails.hasSkipOptionSupport

        return listOf(navigationData)
    }

    /**
     * Builds six label/value rows for one optional section, in a fixed order: name, question
     * count, answered, not answered, marked for review, and answered and marked. Not answered is
     * total minus attempted, so the unattempted and skipped lists play no part. For example, total
     * 10, attempted [a, b, c] and marked [b, d] give 3 answered, 7 not answered, 2 marked and 1
     * both.
     */
    fun buildOptionalSectionSummary(
        genericSectionDetails: GenericSectionDetails,
        testAttemptDetails: TestAttemptDetails
    ) : TestOptionalSectionSummaryData{
        val selectedSection = genericSectionDetails.sectionNumber
        val finalSummaryData = ArrayList<Any>()

        // A null list counts as zero here and in the rows below.
        val attemptedSection = genericSectionDetails.attemptedList?.size ?: 0

        val unAttemptedSection =
            (genericSectionDetails.totalQuestions) - (genericSectionDetails.attemptedList?.size ?: 0)

        val markedForReview = genericSectionDetails.markedForReviewList?.size ?: 0

        // Counts attempted ids that also appear in markedForReviewList, one for each attempted
        // entry.
        var attemptedAndMarkedForReview = 0
        genericSectionDetails.attemptedList?.forEach {
            if (genericSectionDetails.markedForReviewList.contains(it))
                attemptedAndMarkedForReview++
        }

        val questionPaletteCount = genericSectionDetails.totalQuestions

        // Each row pairs a string resource id for the label with its value as text.
        finalSummaryData.add(
            SectionSummaryData(
                R.string.optional_section_name, genericSectionDetails.name
            )
        )

        finalSummaryData.add(
            SectionSummaryData(
                R.string.number_of_questions, genericSectionDetails.totalQuestions.toString()
            )
        )

        finalSummaryData.add(
            SectionSummaryData(
                R.string.answered, attemptedSection.toString()
            )
        )

        finalSummaryData.add(
            SectionSummaryData(
                R.string.not_answered, unAttemptedSection.toString()
            )
        )

        finalSummaryData.add(
            SectionSummaryData(
                R.string.mark_for_review, markedForReview.toString()
            )
        )
        finalSummaryData.add(
            SectionSummaryData(
                R.string.answered_and_marked_for_review, attemptedAndMarkedForReview.toString()
            )
        )
        return TestOptionalSectionSummaryData(finalSummaryData)
    }

    /**
     * Estimates offline time in seconds from stored rows: the span from the earliest
     * firstTimeStamp to the latest timeStamp, divided by 1000. For example, firstTimeStamps 1000
     * and 4000 with timeStamps 9000 and 61000 give 60000 / 1000 = 60. A span of zero or less falls
     * back to the first row's time, and a failed conversion returns 0. data must be non-empty
     * because data[0] is read first; postUnSyncedQuestions returns before calling this on an empty
     * list.
     */
    fun computeTimeSpent(data: List<TestQuestionResponse>) : Int{
        var maxTimeStamp = data[0].timeStamp
        var startTimeStamp = data[0].firstTimeStamp

        val count = data.size
        // One pass over the remaining rows tracks the latest timeStamp and the earliest
        // firstTimeStamp separately, so the two may come from different rows.
        if(count > 1) {
            for (prop in 1 until count) {
                if (data[prop].timeStamp > maxTimeStamp) {
                    maxTimeStamp = data[prop].timeStamp
                }

                if (data[prop].firstTimeStamp < startTimeStamp) {
                    startTimeStamp = data[prop].firstTimeStamp
                }
            }
            // Any exception from the conversions is swallowed, and the method falls through to
            // return 0.
            try {
                val result = maxTimeStamp.toLong() - startTimeStamp.toLong()
                return if (result > 0) (result / 1000).toInt() else data[0].time.toInt()
            } catch (exp: Exception) {

            }
        }else{
            // This branch is reached only with exactly one row, because an empty list has already
            // failed at data[0].
            if(data.size == 1){
                try{
                    val result = data[0].timeStamp.toLong() - data[0].firstTimeStamp.toLong()
                    return if (result > 0) (result / 1000).toInt() else data[0].time.toInt()
                }catch (exp: java.lang.Exception){

                }
            }
        }
        return 0
    }

    /**
     * Copies exam metadata from the question response into finalData. Each list is replaced only
     * when present, so earlier values survive a missing field. servesOn is always assigned, and a
     * missing value becomes the text "null" through toString. isFree is true only for an explicit
     * true.
     */
    fun fillTestDetails(
        data: TestQuestions,
        finalData: TestAttemptDetails
    ){
        if (data.data?.specificExams != null) {
            finalData.specificExams = data.data?.specificExams as MutableList<SpecificExam>
        }
        finalData.servesOn = data.data?.servesOn.toString()
        if (data.data?.target != null) {
            finalData.target = data.data?.target as MutableList<Target>
        }
        if (data.data?.targetGroup != null) {
            finalData.targetGroup = data.data?.targetGroup as MutableList<TargetGroup>
        }
        if (data.data?.targetSuperGroup != null) {
            finalData.targetSuperGroup = data.data?.targetSuperGroup as MutableList<TargetSuperGroup>
        }
        finalData.isFree = data.data?.isFree == true
    }

    /**
     * Applies a question fetch in another language to the existing attempt. For each returned
     * question whose id is already in questionsMap, it replaces the language, the text and, in
     * option-bearing entries, the options. Ids not in the map are ignored, and section, response
     * and index data are left alone.
     */
    private fun updateLanguageData(testQuestionData: TestQuestions, testAttemptDetails: TestAttemptDetails){
        val langFilteredSections = testQuestionData.data?.langFilteredSections
        if(langFilteredSections != null){
            for(section in langFilteredSections){

                var questionValue: String

                val langFilteredQuestions = section.langFilteredQuestions
                if (langFilteredQuestions != null) {
                    for (question in langFilteredQuestions) {
                        questionValue =
                            if (question.ques != null && question.ques?.comp != null && !(question.ques?.comp?.isBlank() == true)) "${question.ques?.comp}\n"
                            else ""
                        // questionValue holds comp plus a newline when comp is non-blank. Unlike
                        // buildQuestionsData, this adds no comprehension header or <br> tags
                        // before the question value is appended.
                        if(question.ques != null && question.ques?.value != null)
                            questionValue += question.ques?.value

                        val questionId = question.id ?: ""
                        val currentOptions: List<Option> = question.ques?.options ?: emptyList()
                        val currentQuestionLang = question.lang ?: ""

                        testAttemptDetails.questionsMap[questionId]?.let {

                            it.questionLang = currentQuestionLang
                            // The stored text goes through LibsCommon.strip and RepoUtil's
                            // resolveImageSources, the same processing buildQuestionsData applies,
                            // and the GenericQuestionData entries below copy this processed text.
                            it.questionValue = RepoUtil.companion.resolveImageSources(LibsCommon.strip(questionValue))

                            for(q in it.questionData){

                                if(q is GenericQuestionData){
                                    q.value = it.questionValue
                                }

                                // Option values are processed in place on the response's Option
                                // objects, and that same list is then attached to the entry, so
                                // the entry and the response share the objects. isLangChanged is
                                // set to true and the entry's question text is replaced.
                                if(q is GenericOptionNonNumericalData){
                                    var optionData = ""
                                    currentOptions.forEach { currentOption ->
                                        currentOption.value?.let { value ->
                                            optionData = value
                                            currentOption.value = RepoUtil.companion.resolveImageSources(LibsCommon.strip(optionData))
                                        }
                                    }
                                    val answers = q
                                    answers.options = currentOptions as MutableList<Option>

                                    answers.isLangChanged = true
                                    answers.question = it.questionValue
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Builds the submit confirmation rows. The first true flag among showAll, showSingle and
     * isSectionalSubmit picks the scope. showAll totals all sections and shows the formatted
     * remaining time. showSingle covers the section keyed sectionNumber, with blank time.
     * isSectionalSubmit covers that section for sectional tests and all sections otherwise, also
     * with blank time. With all three false, the row list is empty, but forceAndroidUpdate is
     * still set.
     */
    fun buildInstructionViewType(showAll: Boolean, showSingle: Boolean, isSectionalSubmit: Boolean, sectionNumber: Int, testAttemptDetails: TestAttemptDetails, forceUpdate: TestInstructionsResponse): TestInstructionViewType {

        val finalData: ArrayList<Any> = ArrayList()

        // Unattempted means the unattemptedList size when skip support is on, and total minus
        // attempted otherwise. No-option-selected is total minus attempted minus unattempted, and
        // it gets a row only with skip support. For example, total 20, attempted 12 and
        // unattemptedList 3 give 3 unattempted and 5 no option with skip support, or 8 unattempted
        // without it.
        var unAttemptedQuestions = 0
        var attemptedQuestions = 0
        var markedQuestions = 0
        var noOptionSelectedQuestions = 0
        if (showAll) {
            for ((_, value) in testAttemptDetails.sectionDetailsHashMap.entries) {
                attemptedQuestions += value.attemptedList.size
                unAttemptedQuestions +=
                    if(testAttemptDetails.hasSkipOptionSupport) value.unattemptedList.size
                    else value.totalQuestions - value.attemptedList.size
                noOptionSelectedQuestions += value.totalQuestions - value.attemptedList.size - value.unattemptedList.size
                markedQuestions += value.markedForReviewList.size
            }
            finalData.add(SubmitTestData(R.drawable.time, R.string.time_left, formatHms(testAttemptDetails.remTime), "1"))
            finalData.add(SubmitTestData(R.drawable.ic_circle_check, R.string.practice_attempted, attemptedQuestions.toString(), "0"))
            finalData.add(SubmitTestData(R.drawable.ic_circle_minus, R.string.unattempted, unAttemptedQuestions.toString(), "0"))
            finalData.add(SubmitTestData(R.drawable.ic_submit_marked_for_review, R.string.marked, markedQuestions.toString(), "0"))
            if(testAttemptDetails.hasSkipOptionSupport) finalData.add(SubmitTestData(R.drawable.ic_question_no_option_marked_light, R.string.no_option_selected, noOptionSelectedQuestions.toString(), "0"))
        } else if (showSingle) {
            for ((key, value) in testAttemptDetails.sectionDetailsHashMap.entries) {
                if (key == sectionNumber) {
                    attemptedQuestions = value.attemptedList.size
                    unAttemptedQuestions =
                        if(testAttemptDetails.hasSkipOptionSupport) value.unattemptedList.size
                        else value.totalQuestions - value.attemptedList.size
                    noOptionSelectedQuestions = value.totalQuestions - value.attemptedList.size - value.unattemptedList.size
                    // markedQuestions starts at 0 and at most one key can equal sectionNumber, so
                    // += here yields that section's count.
                    markedQuestions += value.markedForReviewList.size
                }
            }
            finalData.add(SubmitTestData(R.drawable.time, R.string.time_left, "", "1"))
            finalData.add(SubmitTestData(R.drawable.ic_circle_check, R.string.practice_attempted, attemptedQuestions.toString(), "0"))
            finalData.add(SubmitTestData(R.drawable.ic_circle_minus, R.string.unattempted, unAttemptedQuestions.toString(), "0"))
            finalData.add(SubmitTestData(R.drawable.ic_submit_marked_for_review, R.string.marked, markedQuestions.toString(), "0"))
            if(testAttemptDetails.hasSkipOptionSupport) finalData.add(SubmitTestData(R.drawable.ic_question_no_option_marked_light, R.string.no_option_selected, noOptionSelectedQuestions.toString(), "0"))
        } else if (isSectionalSubmit) {
            if (testAttemptDetails.sectionalSubmit) {
                for ((key, value) in testAttemptDetails.sectionDetailsHashMap.entries) {
                    if (key == sectionNumber) {
                        attemptedQuestions = value.attemptedList.size
                        unAttemptedQuestions =
                            if(testAttemptDetails.hasSkipOptionSupport) value.unattemptedList.size
                            else value.totalQuestions - value.attemptedList.size
                        markedQuestions = value.markedForReviewList.size
                        noOptionSelectedQuestions = value.totalQuestions - value.attemptedList.size - value.unattemptedList.size
                    }
                }
            } else {
                for ((_, value) in testAttemptDetails.sectionDetailsHashMap.entries) {
                    attemptedQuestions += value.attemptedList.size
                    unAttemptedQuestions +=
                        if(testAttemptDetails.hasSkipOptionSupport) value.unattemptedList.size
                        else value.totalQuestions - value.attemptedList.size
                    markedQuestions += value.markedForReviewList.size
                    noOptionSelectedQuestions += value.totalQuestions - value.attemptedList.size - value.unattemptedList.size
                }
            }
            finalData.add(SubmitTestData(R.drawable.time, R.string.time_left, "", "1"))
            finalData.add(SubmitTestData(R.drawable.ic_circle_check, R.string.practice_attempted, attemptedQuestions.toString(), "0"))
            finalData.add(SubmitTestData(R.drawable.ic_circle_minus, R.string.unattempted, unAttemptedQuestions.toString(), "0"))
            finalData.add(SubmitTestData(R.drawable.ic_submit_marked_for_review, R.string.marked, markedQuestions.toString(), "0"))
            if(testAttemptDetails.hasSkipOptionSupport) finalData.add(SubmitTestData(R.drawable.ic_question_no_option_marked_light, R.string.no_option_selected, noOptionSelectedQuestions.toString(), "0"))
        }

        val viewType = TestInstructionViewType(finalData)
        // A missing forceAndroidUpdate in the response counts as false.
        viewType.forceAndroidUpdate = forceUpdate.data?.forceAndroidUpdate ?: false
        return viewType
    }

    /**
     * Central builder for an attempt. It copies test settings onto testAttemptDetails, then walks
     * langFilteredSections, numbering sections from 1 and questions globally from 0. It stores a
     * GenericSectionDetails per section and a QuestionDetails per question id, and saved responses
     * sort each question into the section's attempted, unattempted, skipped and review lists.
     * maxMarks and ssNoSiblingHashMap are added to rather than reset, so a second call on the same
     * details adds to them again. Returns the non-null question ids in order.
     */
    private fun buildQuestionsData(
        data: TestQuestions,
        responseData: TestResponses,
        optionalSectionResponseData: NorraRioListResponse,
        testAttemptDetails: TestAttemptDetails,
        optionalSectionData: ChosenOptionalSectionResponseBody?
    ): List<Any> {

        // Saved question ids from the NorraRio response; a question listed here gets fIdFlag,
        // which is stored as isBookmarked.
        val optionalSectionResponse = optionalSectionResponseData.data.qids
        val questionIds = ArrayList<Any>()

        // Settings copied with ?.let keep their previous value when the response omits them;
        // totalDuration falls back to 0, and testName may become null.
        testAttemptDetails.totalDuration = data.data?.duration ?: 0
        testAttemptDetails.testName = data.data?.title
        data.data?.purchaseInfo?.let {
            testAttemptDetails.purchaseInfo = it
        }
        data.data?.isLive?.let {
            testAttemptDetails.isLiveTest = it
        }
        data.data?.sectionTimeSharedFlag?.let {
            testAttemptDetails.timeShared = it
        }
        data.data?.isSectionalSubmit?.let {
            testAttemptDetails.sectionalSubmit = it
        }
        data.data?.hasSectionWithOptionalQuestions?.let {
            testAttemptDetails.hasSectionWithOptionalQuestions = it
        }

        // Instruction entries with null values are dropped; navigation data reports that
        // instructions exist when this list is non-empty.
        val list =  ArrayList<String>()

        data.data?.instructions?.forEach{
            it.value?.let { value ->
                list.add(value)
            }
        }

        testAttemptDetails.testInstructions = list

        // Null or blank language entries are dropped.
        val listOfStringsWithoutNullValues: ArrayList<String> =  ArrayList<String>()

        data.data?.languages?.forEach{ element ->
            if(element != null && !element.isBlank()){
                listOfStringsWithoutNullValues.add(element)
            }
        }

        testAttemptDetails.testLanguages = listOfStringsWithoutNullValues

        data.data?.showCalculator?.let {
            testAttemptDetails.showCalculator = it
        }

        data.data?.showNormalCalculator?.let {
            testAttemptDetails.showNormalCalculator = it
        }

        data.data?.endTime?.let {
            testAttemptDetails.endTime = it
        }

        // Skip settings default to off, 0 and 0L when missing; skipOption is later compared as
        // text with marked options.
        testAttemptDetails.hasSkipOptionSupport = data.data?.hasSkipOptionSupport ?: false
        testAttemptDetails.skipOption = data.data?.skipOption ?: 0
        testAttemptDetails.skipDuration = data.data?.skipDuration ?: 0L

        data.data?.let {
            testAttemptDetails.zenleLorSecInTest = it.zenleLorSecInTest
        }

        // questionCounter is the global index of the last question built, so it starts at -1 and
        // the first question gets 0; questionCounter + 1 is the index the next question will get.
        // For example, if section 1 holds indices 0 to 2, section 2 gets firstQuestionIndex 3.
        var questionCounter = -1
        var sectionNumber = 0

        // Sections are numbered 1, 2, ... in response order. Each number gets a fresh
        // GenericSectionDetails that replaces any entry left from an earlier call, and the fields
        // below are set on it through map lookups.
        data.data?.langFilteredSections?.forEach { section ->

            sectionNumber++
            testAttemptDetails.sectionDetailsHashMap[sectionNumber] = GenericSectionDetails()
            // lastVisitedQuestionIndex starts at the section's first question index.
            testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.lastVisitedQuestionIndex = questionCounter + 1
            testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.isSubSectionTimeShared = section.isTimeShared
            // Non-empty subsections make getNavigationFragmentData group questions under
            // subsection headers by sssNo.
            testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.showSubSectionList = !section.subsections.isNullOrEmpty()
            testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.subsections = section.subsections
            section.title?.let{
                testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.name = it
            }
            testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.isOptionalSection = (if(section.isOptional) true else false)
            section.hasOptionalQuestions?.let {
                testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.hasOptionalQuestions = it
            }
            section.maxAttemptableCount?.let {
                testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.maxAttemptableCount = it.toInt()
            }
            testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.sectionNumber = sectionNumber
            section.time?.let {
                testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.duration = it.toInt()
            }
            section.qCount?.let {
                testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.totalQuestions = it.toInt()
            }

            testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.ssNo = section.ssNo
            testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.sssNo = section.sssNo
            testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.firstQuestionIndex = questionCounter + 1

            // Number of the next subsection expected. When a question's SSSNo equals it, that
            // subsection's lastVisitedQuestionIndex is set to the question's global index and the
            // counter moves on, so each subsection records its first question. For example, SSSNo
            // 1, 1, 2, 2 at indices 5 to 8 gives 5 and 7. A skipped number, such as 1 then 3,
            // leaves the counter waiting at 2, so later subsections are not matched.
            var subSectionNumber = 1

            // questionNumber restarts at 1 in each section and is the number shown and checked
            // against comprehension ranges; questionCounter is the index across the whole test.
            section.langFilteredQuestions?.forEachIndexed { index, question ->

                val questionNumber = index + 1
                questionCounter++
                val questionId = question.id ?: ""

                // Only non-null ids go into the returned list.
                question.id?.let { questionIds.add(it) }

                var hasComp = false
                val comp = question.ques?.comp
                // For a non-blank comp, the text starts with a comprehension header when one of
                // the compDetails ranges of the section whose ssNo equals sectionNumber contains
                // questionNumber; if several ranges match, the last one wins. For example, range 3
                // to 5 and question 4 give the header ending "(Que No. 3 - 5)", followed by " <br>
                // ", the comp text and "<br> ". hasComp is set even when no range matches.
                var questionValue =
                    if (comp != null && !comp.isBlank()) {

                        var compString = ""
                        val sectionInstructions = data.data?.sections
                        if (sectionInstructions != null) {
                            for (sectionInstructionData in sectionInstructions) {
                                if (sectionInstructionData.ssNo == sectionNumber) {
                                    val compDetails = sectionInstructionData.compDetails
                                    if (compDetails != null) {
                                        for (compDetailsData in compDetails) {
                                            val compQuesFrom = compDetailsData.compQuesFrom?.toInt()

                                            val compQuesTo =  compDetailsData.compQuesTo?.toInt()

                                            if(compQuesFrom != null && compQuesTo != null){
                                                if (compQuesFrom <= questionNumber && questionNumber <= compQuesTo) {
                                                    val beginningOfCompInstruction = "<u><i>Comprehension:</i></u>"
                                                    compString = "$beginningOfCompInstruction (Que No. " + compQuesFrom + " - " + compQuesTo+")"
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        hasComp = true
                        compString += " <br> " + normalizeComp(comp) + "<br> "
                        compString
                    } else "" + ""

                // The question value is appended after any comprehension text.
                questionValue += question.ques?.value ?: "" + ""

                val questionLang = question.lang ?: ""

                // Missing negMarks, skippedMarks or posMarks count as 0. Only questions with
                // posMarks add to maxMarks; for example, 50 questions at 2 marks add 100.
                val negMarks: Float = question.negMarks?.toFloat() ?: 0F
                var skipMarks=0.0f
                var posMarks = 0.0f
                if(question.skippedMarks!=null)
                { skipMarks= question.skippedMarks?.toFloat() ?: 0f}
                if(question.posMarks!=null){
                    posMarks = question.posMarks?.toFloat() ?: 0F
                    testAttemptDetails.maxMarks += posMarks
                }
                val sssNo = question.SSSNo
                if(sssNo == subSectionNumber) {
                    testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.subsections?.getOrNull(subSectionNumber - 1)?.lastVisitedQuestionIndex=questionCounter
                    subSectionNumber++
                }

                var isMCQ = false
                var isMAMCQ = false

                // The type, when present, overrides isNum only for numerical questions
                var isNumerical = question.isNum ?: false
                val questionType = question.type
                if (questionType != null) {
                    // Any non-null type other than numerical or mcq sets isMAMCQ; with a null
                    // type, both MCQ flags stay false. isNum true with type mcq leaves isNumerical
                    // and isMCQ both true, and the numerical branch below then wins when options
                    // are built.
                    when (questionType) {
                        numericalType -> {
                            isNumerical = true
                        }
                        mcqType -> {
                            isMCQ = true
                        }
                        else -> {
                            isMAMCQ = true
                        }
                    }
                }

                // Collects every marked answer for this question, single and multiple; navigation
                // and skip detection read it.
                val markedResponses = ArrayList<String>()

                val subjectLangEnable = !question.subjectLang.isNullOrEmpty()

                // Classifies the saved single answer. A non-blank markedOption is recorded and
                // puts the question in attemptedList; with skip support, an answer equal to
                // skipOption as text moves it to unattemptedList instead (skipOption 9 with answer
                // "9"). A blank answer counts as skipped with skip support and as not marked
                // without it. A null answer counts as skipped only with skip support and a
                // response entry for the id.
                val markedOptionSomeFlag: Boolean = if (responseData.data?.get(questionId)?.markedOption != null) {
                    val markedOption = responseData.data?.get(questionId)?.markedOption
                    if (markedOption != null) {
                        if (!markedOption.isBlank()) {
                            markedResponses.add(markedOption)
                            testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.attemptedList?.add(questionId)
                            if(testAttemptDetails.hasSkipOptionSupport && markedOption == testAttemptDetails.skipOption.toString()) {
                                testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.attemptedList?.remove(questionId)
                                testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.unattemptedList?.add(questionId)
                            }
                            true
                        } else if (!testAttemptDetails.hasSkipOptionSupport) {
                            false
                        } else {
                            testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.skippedQuestionsList?.add(questionId)
                            true
                        }
                    } else false
                }else{

                    if(testAttemptDetails.hasSkipOptionSupport) {
                        if(responseData.data?.containsKey(questionId) == true) {
                            testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.skippedQuestionsList?.add(questionId)
                            true
                        } else{
                            false
                        }
                    }else{
                        false
                    }

                }

                // A non-empty multiMarkedOptions adds all its answers and adds the id to
                // attemptedList, independently of the single-answer branch above.
                val multipleOptionSomeFlag: Boolean = if ((responseData.data?.get(questionId)?.multiMarkedOptions) != null
                    && responseData.data?.get(questionId)?.multiMarkedOptions?.isEmpty() == false) {
                    markedResponses.addAll(responseData.data?.get(questionId)?.multiMarkedOptions ?: mutableListOf())
                    testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.attemptedList?.add(questionId)
                    true
                } else false

                // A true isBookmarked from the responses puts the id in markedForReviewList and is
                // stored as isMarkedForReview; the question's isBookmarked is set from fIdFlag
                // instead.
                val bookmarked: Boolean? = responseData.data?.get(questionId)?.isBookmarked
                val isBookMarked: Boolean = if (bookmarked != null) {
                    if (bookmarked) {
                        testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.markedForReviewList?.add(questionId)
                    }
                    bookmarked
                } else false

                val fIdFlag =
                    optionalSectionResponse != null &&
                    !optionalSectionResponse.isEmpty() && optionalSectionResponse.contains(questionId)


                // The question counts as attempted when any response flag is set, when
                // isBookmarked is present at all (even as false), or when it is a saved id.
                val isAttempted = markedOptionSomeFlag || multipleOptionSomeFlag || bookmarked != null || fIdFlag

                // A missing time gives 0.
                val timeSpentSeconds: Long = responseData.data?.get(questionId)?.time?.toInt()?.toLong() ?: 0

                var options: ArrayList<Any> = ArrayList()
                // Option values are stripped and image-resolved in place on the response objects
                // before they are wrapped below.
                question.ques?.options?.forEach {option ->
                    option.value?.let {
                        option.value = RepoUtil.companion.resolveImageSources(LibsCommon.strip(it))
                    }
                }

                // A numerical question gets one entry carrying its first marked response, or an
                // empty string. Any other question gets one option entry only when the response
                // has options; otherwise questionData stays empty.
                if (isNumerical) {
                    val markedValue = if(markedResponses.size>0) markedResponses[0] else ""
                    options = arrayListOf(GenericOptionNumericalData(markedValue,questionId,sectionNumber,RepoUtil.companion.resolveImageSources(LibsCommon.strip(questionValue))))

                } else {
                    question.ques?.options?.let { quesOptions ->
                        options = arrayListOf(
                            GenericOptionNonNumericalData(
                                RepoUtil.companion.resolveImageSources(LibsCommon.strip(questionValue)), quesOptions as MutableList<Option>, sectionNumber, markedResponses, questionId, isMCQ, isMAMCQ,false
                            )
                        )
                    }
                }

                // Overwritten for each question, so after the loop it holds the section's last
                // global index, which getNavigationFragmentData uses with firstQuestionIndex for
                // subList.
                testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.lastQuestionIndex = questionCounter

                val questionDetails = QuestionDetails()
                questionDetails.isMAMCQ = isMAMCQ
                questionDetails.isMCQ = isMCQ
                questionDetails.isNumerical = isNumerical
                questionDetails.questionId = questionId
                questionDetails.sectionNumber = sectionNumber
                questionDetails.questionValue = RepoUtil.companion.resolveImageSources(LibsCommon.strip(questionValue))
                questionDetails.negMarks = negMarks
                questionDetails.posMarks = posMarks
                questionDetails.skippedMarks = skipMarks
                questionDetails.questionNumber = questionNumber
                questionDetails.questionData = options
                questionDetails.isBookmarked = fIdFlag
                questionDetails.isMarkedForReview = isBookMarked
                questionDetails.elapsedTime = timeSpentSeconds
                // Encodes position as s~section~q~number, for example "s~2~q~4" for question 4 of
                // section 2.
                questionDetails.formattedCurrentQuestion = "s~$sectionNumber~q~$questionNumber"

                questionDetails.questionLang = questionLang
                questionDetails.isComp = hasComp
                questionDetails.questionIndex = questionCounter

                questionDetails.isAttempted = isAttempted
                questionDetails.markedResponses = markedResponses
                questionDetails.subjectLang = subjectLangEnable
                questionDetails.sssNo = sssNo
                // A later question with the same id replaces the earlier entry.
                testAttemptDetails.questionsMap[questionId] = questionDetails

            }

            // When zenleLorSecInTest is set, sections that share an ssNo are grouped in
            // ssNoSiblingHashMap in section order, with the first one creating the list. For
            // example, sections 3 and 4 with ssNo 3 give the list [section 3, section 4].
            if (testAttemptDetails.zenleLorSecInTest) {
                if (testAttemptDetails.ssNoSiblingHashMap.containsKey(section.ssNo)) {
                    val genericSectionDetail = testAttemptDetails.sectionDetailsHashMap[sectionNumber]
                    if (genericSectionDetail != null) {
                        testAttemptDetails.ssNoSiblingHashMap[section.ssNo]?.add(genericSectionDetail)
                    }
                } else {
                    testAttemptDetails.ssNoSiblingHashMap[section.ssNo] = ArrayList()
                    testAttemptDetails.sectionDetailsHashMap[sectionNumber]?.let { genericSectionDetail ->
                        testAttemptDetails.ssNoSiblingHashMap[section.ssNo]?.add(
                            genericSectionDetail
                        )
                    }
                }
            }

        }

        // Each chosen optional section names an ssNo group and a subsection serial, and every
        // section in that group whose sssNo equals that serial is marked chosen. The loop variable
        // holds the GenericSectionDetails entries from ssNoSiblingHashMap.
        optionalSectionData?.optionalSections?.forEach { chosenOptionalSections ->
            testAttemptDetails.ssNoSiblingHashMap[chosenOptionalSections.sectionSerialNumber]?.forEach { questionDetails ->

                if (questionDetails.sssNo == chosenOptionalSections.subSectionSerialNumber) {
                    questionDetails.isChosen = true
                }
            }
        }
        // adjustRemTime runs after totalDuration, timeShared and the section durations are set
        // above, because it reads all three; it uses whatever remTime the details object holds at
        // this point.
        fillTestDetails(data, testAttemptDetails)
        adjustRemTime(testAttemptDetails)

        return questionIds

    }

    /**
     * Combines instructions and test state into the overview. The question count sums the
     * sections' qCount and the marks sum their maxM; for example, qCount 10 and 15 with maxM 20
     * and 30 give 25 questions and 50 marks. The call to action reads resume when isRefresh was
     * true and start otherwise. Missing fields keep the QuizOverviewData defaults.
     */
    private fun buildQuizOverview(data: TestInstructionsResponse, testStateResponse: TestState): QuizOverviewData {
        val finalQuizOverviewData = QuizOverviewData()
        data.data?.let {
            finalQuizOverviewData.isLive = it.isLive
        }
        data.data?.endTime?.let {
            finalQuizOverviewData.endTime = it
        }
        data.data?.title?.let {
            finalQuizOverviewData.quizName = it
        }
        data.data?.duration?.let {
            finalQuizOverviewData.time = it.toInt()
        }
        testStateResponse.data?.isActive?.let {
            finalQuizOverviewData.isActive = it
        }

        val list =  ArrayList<String>()
        data.data?.languages?.forEach{ element ->
            if(element != null && !element.isBlank()){
                list.add(element)

            }
        }
        finalQuizOverviewData.languageInfo = list

        var questionCount = 0
        data.data?.sections?.forEach { sectionData ->
            sectionData.qCount?.let {
                questionCount += it.toInt()
            }
        }
        finalQuizOverviewData.questionCount = questionCount

        var marks = 0F
        data.data?.sections?.forEach { section ->
            section.maxM?.let {
                marks += it.toFloat()
            }
        }
        finalQuizOverviewData.marks = marks

        testStateResponse.data?.isRefresh?.let {
            finalQuizOverviewData.resumingTest = it
        }

        finalQuizOverviewData.quizCTA = if (finalQuizOverviewData.resumingTest) R.string.resume_quiz else R.string.start_quiz

        testStateResponse.data?.finalStuLang?.let {
            finalQuizOverviewData.lastAttemptedQuizLanguage = it
        }

        return finalQuizOverviewData
    }

    /**
     * Removes one stored row for the test and question on ioDispatcher.
     */
    suspend fun deleteSyncedQuestionFromDB(
        currentTestId: String,
        currentQuestionId: String
    ) {
        withContext(ioDispatcher) {
            testAttemptDao.deleteTestQuestions(currentTestId, currentQuestionId)
        }
    }

    /**
     * Copies the server test state into testAttemptDetails and into this repository's fields,
     * skipping each value the state omits. A remT value is stored in both places and then narrowed
     * by adjustRemTime. pypLimitReached true also sets isFromPYP, while false leaves isFromPYP as
     * it was. attemptsCompleted also sets attemptCount to one more.
     */
    private fun updateTestState(data: TestState, testAttemptDetails: TestAttemptDetails){
        refreshState = refreshState ?: data.data?.isRefresh

        data.data?.isRefresh?.let{
            testAttemptDetails.isRefresh = it
        }

        data.data?.isASM?.let{
            testAttemptDetails.isAsm = it
        }
        data.data?.isActive?.let{
            isActive = it
        }
        data.data?.remT?.let{
            remTime = it.toInt()
            testAttemptDetails.remTime = remTime
            adjustRemTime(testAttemptDetails)
        }
        data.data?.let {
            testAttemptDetails.showPassPitch = it.showPassPitch
        }
        data.data?.let {
            testAttemptDetails.showProPitch = it.showProPitch
        }

        data.data?.pypLimitReached?.let{
            testAttemptDetails.pypLimitReached = it
            if (it){
                testAttemptDetails.isFromPYP= true
            }
        }
        data.data?.currentQuestion?.let{
            testAttemptDetails.currentQuestion = it
        }
        data.data?.finalStuLang?.let{
            testAttemptDetails.lastAttemptedTestLang = it
        }
        data.data?.hasChosenSections?.let{
            testAttemptDetails.hasChosenSections = it
        }
        data.data?.studentActivityCount?.let{
            testAttemptDetails.studentActivityCount = it
        }
        data.data?.attemptsCompleted?.let{
            testAttemptDetails.attemptsCompleted = it
            attemptCount = testAttemptDetails.attemptsCompleted + 1
        }
    }

    /**
     * For tests without shared time, turns the test-wide remaining time into the time left in the
     * current section. limit is the time used so far. Sections are walked in map order, summing
     * their durations, and the first section ending after limit sets remTime to its end minus
     * limit. For example, durations 600, 900 and 300, with totalDuration 1800 and remTime 1000,
     * give limit 800; section 2 ends at 1500, so remTime becomes 700. If limit reaches the sum of
     * durations, or time is shared, remTime is left unchanged.
     */
    fun adjustRemTime(testAttemptDetails: TestAttemptDetails){
        val limit = testAttemptDetails.totalDuration - testAttemptDetails.remTime
        var seen  = 0;

        if(!testAttemptDetails.timeShared){
            for ((_,value) in testAttemptDetails.sectionDetailsHashMap.entries){
                if(limit < seen + value.duration){
                    testAttemptDetails.remTime = seen + value.duration - limit
                    break;
                }
                seen += value.duration
            }
        }

    }

    /**
     * Loads everything for an attempt into testAttemptDetails and returns the question ids from
     * buildQuestionsData.
     */
    suspend fun getQuestionsData(
        currentTestId: String,
        lessonId: String,
        parentId: String,
        parentType: String,
        hsSubscriptionId: String,
        testAttemptDetails: TestAttemptDetails
    ): List<Any> {
        return withContext(ioDispatcher) {
            // async followed at once by await runs this fetch to completion before anything else
            // starts.
            val testQuestion = async {QuizQuestionsFetchCoroutine(
                testApi,
                currentTestId,
                lessonId,
                hsSubscriptionId,
                parentId,
                parentType,
                testAttemptDetails,
                testAttemptDetailsFieldsJson()
            ).execute()}.await()

            // The questions call is awaited first because whether the optional-section call is
            // made depends on its zenleLorSecInTest flag; the responses and saved-questions
            // calls that follow run concurrently.
            val optionalSectionData = if(testQuestion.data?.zenleLorSecInTest == true)
                async {QuestionsDataAttemptCoroutine(
                    testApi,
                    currentTestId,
                    testAttemptDetails
                ).execute()}.await()
            else null

            val quizResponsesData = async {QuizResponsesFetchCoroutine(
                testApi,
                currentTestId,
                hsSubscriptionId,
                parentId,
                parentType,
                testAttemptDetails
            ).execute()}

            val norraRioData = async {NorraRioFetchCoroutine(
                testApi,
                currentTestId,
                parentId,
                parentType,
                hsSubscriptionId,
                testAttemptDetails
            ).execute()}

            // Optional-section choices are fetched only when the test reports
            // zenleLorSecInTest; otherwise null is passed and no section is ever marked
            // chosen.
            buildQuestionsData(testQuestion, quizResponsesData.await(), norraRioData.await(), testAttemptDetails, optionalSectionData?.data)

        }
    }

    /**
     * Instructions and state are fetched concurrently, and both are awaited before the overview is
     * built.
     */
    suspend fun getQuizOverviewData(
        currentTestId: String,
        hsSubscriptionId: String,
        lessonId: String,
        parentId: String,
        attemptNo: Int,
        forceUpdate: Boolean
    ): QuizOverviewData {
        return withContext(ioDispatcher) {
            val testInstructionsData = async {QuizOverviewInstructionsCoroutine(
                testApi,
                currentTestId,
                attemptNo,
                testInstructionsFieldsJson()
            ).execute()}
            val testStateResponse = async {QuizOverviewStateCoroutine(
                testApi,
                currentTestId,
                parentId,
                lessonId,
                hsSubscriptionId,
                attemptNo,
                forceUpdate
            ).execute()}
            buildQuizOverview(testInstructionsData.await(), testStateResponse.await())
        }
    }

    /**
     * Fetches the questions again, with the same field selection, and rewrites text and options in
     * testAttemptDetails in place; nothing is returned.
     */
    suspend fun getSelectedLangData(
        currentTestId: String,
        hsSubscriptionId: String,
        lessonId: String,
        parentId: String,
        parentType: String,
        testAttemptDetails: TestAttemptDetails
    ) {
        withContext(ioDispatcher) {
            val testQuestionsData = async { SelectedLangQuizQuestionsCoroutine(
                testApi,
                currentTestId,
                hsSubscriptionId,
                parentType,
                lessonId,
                parentId,
                testAttemptDetails,
                testAttemptDetailsFieldsJson()
            ).execute() }.await()
            updateLanguageData(testQuestionsData, testAttemptDetails)
        }
    }

    /**
     * Fetches the force-update flag first, then builds the confirmation rows from the counts in
     * testAttemptDetails.
     */
    suspend fun getTestAttemptConfirmationDetailsAndUpadteCheck(
        showAll: Boolean,
        showSingle: Boolean,
        isSectionalSubmit: Boolean,
        sectionNumber: Int,
        testAttemptDetails: TestAttemptDetails
    ): TestInstructionViewType {
        return withContext(ioDispatcher) {
            val forceUpdateData = async {ForceUpdateInstructionsCoroutine(
                testApi,
                testAttemptDetails,
                forceUpdateFieldsJson()
            ).execute()}.await()

            buildInstructionViewType(
                showAll,
                showSingle,
                isSectionalSubmit,
                sectionNumber,
                testAttemptDetails,
                forceUpdateData
            )
        }
    }

    /**
     * Fetches the test state and applies it through updateTestState, which changes both
     * testAttemptDetails and this repository's fields.
     */
    suspend fun getTestStateData(
        currentQuestion: String,
        hsSubscriptionId: String,
        lessonId: String,
        parentId: String,
        testAttemptDetails: TestAttemptDetails,
        skipValidity: Boolean,
        currentTestId: Int,
        norraRioLoadedAsFalse: Boolean
    ) {
        withContext(ioDispatcher) {
            val testStateData = async {TestStateFetchCoroutine(
                testApi,
                currentQuestion,
                parentId,
                hsSubscriptionId,
                lessonId,
                skipValidity,
                currentTestId,
                norraRioLoadedAsFalse
            ).execute()}.await()
            updateTestState(testStateData, testAttemptDetails)
        }
    }

    /**
     * Posts one batch of responses and returns the wrapper's nullable result;
     * postUnSyncedQuestions treats null as no response and keeps its rows.
     */
    suspend fun postQuestionResponse(
        testId: String,
        body: QuestionResponseBody,
        parentId: String,
        parentType: String,
        lessonId: String,
        attemptCount: Int
    ): PostQuestionSyncResponse? {
        return withContext(ioDispatcher) {
            async {
                PostQuestionResponseCoroutine(
                    testApi,
                    testId,
                    body,
                    lessonId,
                    parentId,
                    parentType,
                    attemptCount
                ).execute()
            }.await()
        }
    }

    /**
     * Sends every stored row for the test as one offlineSync request, and returns early when no
     * rows exist. Rows are keyed by quesId, so a later row with the same id replaces an earlier
     * one. testId, parentId, parentType, lessonId and currentQuestion come from the last row.
     */
    suspend fun postUnSyncedQuestions(currentTestId: String){
        val questions: List<TestQuestionResponse>? =
            testAttemptDao.getTestQuestionsByTest(currentTestId)

        if (questions.isNullOrEmpty()) {
            return
        }

        val questionResponseBody = QuestionResponseBody()
        val detailsMap = HashMap<String, QuestionResponseDetails>()
        var lessonId = ""
        var parentType = ""
        var parentId = ""
        var currentQuestion = ""
        var testId = ""
        for (i in 0 until questions.size){

            val details = QuestionResponseDetails()
            testId = questions[i].testId
            parentId = questions[i].parentId ?: ""
            parentType = questions[i].parentType ?: ""
            lessonId = questions[i].lessonId ?: ""
            currentQuestion = questions[i].currentQuestionId
            details.isBookmarked = questions[i].isBookmarked
            details.lang = questions[i].lang
            // multiMarkedOptions is set only when non-empty, and a missing markedOption is sent as
            // an empty string.
            if(!questions[i].multiMarkedOptions.isNullOrEmpty())
                details.multiMarkedOptions = questions[i].multiMarkedOptions!!.toTypedArray()
            details.markedOption = if(!questions[i].markedOption.isNullOrEmpty())
                questions[i].markedOption!! else ""
            details.sectionNumber = questions[i].sectionNo
            // A time that fails to convert leaves details.time at its default.
            try {
                details.time = questions[i].time.toInt()
            }catch (exp: java.lang.Exception){

            }
            detailsMap[questions[i].quesId] = details
        }

        questionResponseBody.task = "offlineSync"
        questionResponseBody.currentQuestion = currentQuestion
        // computeTimeSpent always gets a non-empty list here because of the early return above.
        questionResponseBody.offlineTimeSpent = computeTimeSpent(questions)
        questionResponseBody.responses = detailsMap
        // attemptCount is this repository's field, -1 unless a test state with attemptsCompleted
        // was applied on this instance. A null result returns without deleting anything.
        val syncResponse = postQuestionResponse(testId, questionResponseBody, parentId, parentType, lessonId, attemptCount)
            ?: return

        // Rows are deleted only after the post call returns a response; only the ids
        // put into the sent map are removed.
        for(questionId in questionResponseBody.responses.keys){
            deleteSyncedQuestionFromDB(testId, questionId)
        }

    }

    /**
     * Reads straight from the DAO without switching dispatchers.
     */
    suspend fun fetchQuestionIds(): List<String>? = testAttemptDao.getQuestionIds()

    /**
     * As with the other post wrappers, async is awaited immediately, so the caller suspends until
     * the call completes and then receives its nullable result.
     */
    suspend fun postSelectedLangForTest(
        questionId: String,
        selectedLang: String,
        quizId: Int
    ): PostResponseBody? {
        return withContext(ioDispatcher) {
            async {
                PostSelectedLanguageCoroutine(
                    testApi,
                    questionId,
                    selectedLang,
                    quizId
                ).execute()
            }.await()
        }
    }

    /**
     * Sends the preferred language for the quiz, with the same await-at-once pattern as
     * postSelectedLangForTest.
     */
    suspend fun postQuizPreferredLanguage(
        language: String,
        currentQuiz: Int
    ): PostResponseBody? {
        return withContext(ioDispatcher) {
            async {
                PostPreferredLanguageCoroutine(
                    testApi,
                    language,
                    currentQuiz
                ).execute()
            }.await()
        }
    }

    /**
     * Sends the optional section choice with its section number and ssNo, with the same
     * await-at-once pattern.
     */
    suspend fun postOptionalSectionResponse(
        currentTestId: String,
        optionalSectionRequest: OptionalSectionResponseBody,
        sectionNumber: Int,
        ssNo: Int
    ): PostResponseBody? {
        return withContext(ioDispatcher) {
            async {
                PostOptionalSectionCoroutine(
                    testApi,
                    currentTestId,
                    optionalSectionRequest,
                    sectionNumber,
                    ssNo
                ).execute()
            }.await()
        }
    }

    /**
     * Uses BaseRepo's safeAsync instead of async. The wrapper receives batchCourseId,
     * keyWeekWatchableId and then isCompleted, a different order from this method's parameters.
     */
    suspend fun submitMentorshipSubtaskStatus(isCompleted: String, batchCourseId: String, keyWeekWatchableId: String): BaseResponse<Any>? {
        return withContext(ioDispatcher) {
            safeAsync {
                SubmitMentorshipSubtaskCoroutine(testApi, batchCourseId, keyWeekWatchableId, isCompleted).execute()
            }.await()
        }
    }
}
