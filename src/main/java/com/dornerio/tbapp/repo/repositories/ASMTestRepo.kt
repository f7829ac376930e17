/*
 * Holds the in-memory state of one sectioned test attempt and turns server data into the item
 * lists a test screen renders. getAsmViewPagerFragmentDetails fetches the questions, the test
 * state and the saved responses, then hands them to populateTestData, which rebuilds the
 * per-section map, the timing values and the flags. buildNavItems, buildSectionsSummary and
 * buildSubmitSummary read that map and return empty lists until it has been filled.
 * getAsmTestQuestions pages in questions through buildQuestionList, numbering them per section. As
 * answers and bookmarks change, syncQuestionResponses and the update methods keep the rendered
 * items, the per-section id lists and the cached responses in step, and charge the time spent
 * against remainingTime.
 */
package com.dornerio.tbapp.repo.repositories

import android.os.Build
import android.text.TextUtils
import app.api2.TestApi2
import app.config.AppPreferences
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.models.courseVideo.notes.models.UploadImageResponse
import com.dornerio.tbapp.model.Questions
import com.dornerio.tbapp.models.tests.asm.ASMTestQuestionHeader
import com.dornerio.tbapp.models.tests.asm.CompDetail
import com.dornerio.tbapp.models.tests.asm.Option
import com.dornerio.tbapp.models.tests.asm.PostQuestionSyncResponse
import com.dornerio.tbapp.models.tests.asm.QuestionResponseBody
import com.dornerio.tbapp.models.tests.asm.TestQuestions
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMFixedComp
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMFixedCompQuestionPlusOptions
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMFixedCompQuestions
import com.dornerio.tbapp.models.tests.asm.customClasses.ASMTestTitle
import com.dornerio.tbapp.models.tests.asm.customClasses.AttemptedSectionData
import com.dornerio.tbapp.models.tests.asm.customClasses.AttemptedSectionsSummaryData
import com.dornerio.tbapp.models.tests.asm.customClasses.CollapsedNavItemData
import com.dornerio.tbapp.models.tests.asm.customClasses.CompTestQuestion
import com.dornerio.tbapp.models.tests.asm.customClasses.ExpandedNavItemData
import com.dornerio.tbapp.models.tests.asm.customClasses.FixedPageCompDetails
import com.dornerio.tbapp.models.tests.asm.customClasses.ReportQuestionData
import com.dornerio.tbapp.models.tests.asm.customClasses.SectionDetails
import com.dornerio.tbapp.models.tests.asm.customClasses.SectionsSummaryTitleData
import com.dornerio.tbapp.models.tests.asm.customClasses.SinglePageCompTestOptionsList
import com.dornerio.tbapp.models.tests.asm.customClasses.SubmitTestData
import com.dornerio.tbapp.models.tests.asm.customClasses.UnattemptedSectionsSummaryData
import com.dornerio.tbapp.models.tests.response.QuestionResponse
import com.dornerio.tbapp.models.tests.response.TestResponses
import com.dornerio.tbapp.models.tests.state.TestState
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import java.util.regex.Pattern

class ASMTestRepo : BaseRepo() {

    /**
     * Created once, when the repository is constructed, from the Retrofit instance that BaseRepo
     * provides; every network method below goes through it.
     */
    private var api = getRetrofit().create(TestApi2::class.java)

    // The test service, for the fetch helpers (selectedLangInstructionsData, viewPagerDetails*).
    val service: TestApi2 get() = api

    /**
     * Keyed by 1-based section number (list index + 1). populateTestData replaces the whole map,
     * while the update and sync methods change the id lists inside its entries in place.
     */
    private var sectionDetails = HashMap<Int, SectionDetails>()
    /**
     * Saved responses keyed by question id. The builders read the selected option and bookmark
     * from it, and syncQuestionResponses writes new answers back into it.
     */
    private var responses: TestResponses? = null
    /**
     * Next question number to show in each section. It starts at 1 on a section's first fetch and
     * is never reset here, so numbering continues across successive page fetches of the same
     * section.
     */
    private var questionCounts = HashMap<Int, Int>()
    private var testState: TestState? = null
    /**
     * Total test duration from the question data. updateRemainingTime subtracts the state's
     * remaining time from it to get the time already spent.
     */
    private var duration = 0
    /**
     * Set through setSectionBase; used only as sectionBase + 1 for the comprehension number in the
     * single-page range title.
     */
    private var sectionBase = 0
    private var sectionTimeShared = false
    private var title = ""
    /**
     * Time left for the current section, or for the whole test when section time is shared.
     * updateRemainingTime derives it and syncQuestionResponses lowers it by each synced question's
     * time.
     */
    private var remainingTime = 0
    /**
     * Remaining time of the whole test as reported by the test state; populateTestData sets it and
     * nothing here decreases it.
     */
    private var testRemainingTime = 0
    /**
     * Id of the question most recently passed to syncQuestionResponses.
     */
    private var lastQuestionId = ""
    /**
     * The three flags below keep their previous value when the question data leaves the matching
     * field null.
     */
    private var sectionalSubmit = false
    /**
     * Filled by populateTestData with the non-empty language codes from the question data, in
     * their order.
     */
    private var languages = ArrayList<String>()
    private var live = false

    /**
     * Produces one navigation row per section: the row for currentSection is an
     * ExpandedNavItemData and every other row is a CollapsedNavItemData, each carrying the same
     * figures. Rows follow the map's iteration order, and an empty map gives an empty list.
     */
    fun buildNavItems(currentSection: Int): List<Any> {
        val list = mutableListOf<Any>()

        if (sectionDetails.isNotEmpty()) {
            sectionDetails.forEach { (key, value) ->
                if (key == currentSection) {
                    //Adding the current expanded item
                    list.add(
                        ExpandedNavItemData(
                            sectionName = value.title,
                            sectionProgress = if (value.totalQuestionsCount > 0) value
                                .drameFenList
                                .size * 100 / value.totalQuestionsCount
                            else 0, //To prevent from dividing by zero
                            attemptedQuestions = value.drameFenList.size.toString(),
                            markedQuestions = value.markedQuestionsList.size
                                .toString(),
                            unattemptedQuestions = (
                                value.totalQuestionsCount -
                                    value.drameFenList
                                        .size
                                ).toString()
                        )
                    )
                } else {
                    // Same figures as the expanded row; only the item type differs, so the adapter
                    // can draw it collapsed.
                    list.add(
                        CollapsedNavItemData(
                            sectionName = value.title,
                            sectionProgress = if (value.totalQuestionsCount > 0) {
                                (
                                    value
                                        .drameFenList
                                        .size * 100 / value.totalQuestionsCount
                                    )
                            } else {
                                0
                            },
                            attemptedQuestions = (
                                value
                                    .drameFenList
                                    .size
                                ).toString(),
                            markedQuestions = value.markedQuestionsList.size
                                .toString(),
                            unattemptedQuestions = (
                                value.totalQuestionsCount -
                                    value.drameFenList
                                        .size
                                ).toString()
                        )
                    )
                }
            }
        }
        return list
    }

    /**
     * Builds the summary list shown between sections or from the menu. Sections numbered above
     * currentSection get their instructions and title, the current and earlier sections get a
     * six-row statistics block, and a header item is placed on top.
     */
    fun buildSectionsSummary(currentSection: Int, calledFromMenu: Boolean): List<Any> {
        val list = mutableListOf<Any>()

        if (sectionDetails.isNotEmpty()) {

            sectionDetails.forEach { (key, value) ->
                val total = value.totalQuestionsCount
                val attempted = value.drameFenList.size
                val unattempted = (
                    value.totalQuestionsCount -
                        value.drameFenList
                            .size
                    )
                val marked = value.markedQuestionsList.size
                val markedAnswered = value.markedAndAttemptedQuestionList.size

                val listItems = mutableListOf<AttemptedSectionData>()
                // A section with a higher number than currentSection has not been reached yet, so
                // only its instructions and title are shown.
                if (key > currentSection) {
                    //Adding titles and descriptions
                    list.add(
                        UnattemptedSectionsSummaryData(
                            description = value.instructions,
                            isInstruction = true
                        )
                    )

                    // The instruction item is added before the title item, so each upcoming
                    // section shows its instructions first.
                    list.add(UnattemptedSectionsSummaryData(description = value.title))
                } else {
                    // The six rows are section name, question count, answered, not answered,
                    // marked and answered-and-marked; only the last row sets isLastElement.
                    listItems.add(
                        AttemptedSectionData(
                            title = R.string.section_test,
                            titleValue = value.title,
                            isLastElement = false
                        )
                    )
                    listItems.add(
                        AttemptedSectionData(
                            title = R.string.no_of_ques,
                            titleValue = total.toString(),
                            isLastElement = false
                        )
                    )
                    listItems.add(
                        AttemptedSectionData(
                            title = R.string.answered,
                            titleValue = attempted.toString(),
                            isLastElement = false
                        )
                    )
                    listItems.add(
                        AttemptedSectionData(
                            title = R.string.not_answered,
                            titleValue = unattempted.toString(),
                            isLastElement = false
                        )
                    )
                    listItems.add(
                        AttemptedSectionData(
                            title = R.string.marked_for_review,
                            titleValue = marked.toString(),
                            isLastElement = false
                        )
                    )
                    // The finished block is inserted at index 0 rather than appended, so reached
                    // sections appear in reverse iteration order and ahead of the upcoming
                    // sections.
                    listItems.add(
                        AttemptedSectionData(
                            title = R.string.answered_marked_for_review,
                            titleValue = markedAnswered.toString(),
                            isLastElement = true
                        )
                    )

                    //Adding item that contains title and list
                    list.add(0, AttemptedSectionsSummaryData(sectionName = value.title, list = listItems))
                }
            }

            // Header choice: from the menu on a live test it uses check_status, from the menu
            // otherwise it uses analysis, and any call not from the menu uses skip. The header is
            // inserted last at index 0, so it sits above everything.
            if (calledFromMenu && live) {
                list.add(0, SectionsSummaryTitleData(skipText = R.string.check_status, calledFromMenu))
            } else if (calledFromMenu && !live) {
                list.add(0, SectionsSummaryTitleData(skipText = R.string.analysis, calledFromMenu))
            } else {
                list.add(0, SectionsSummaryTitleData(skipText = R.string.skip, calledFromMenu))
            }
        }
        return list
    }

    /**
     * Returns the src value of the first img tag in the HTML. Empty input is returned as it is,
     * and input without a matching tag gives "".
     */
    fun getFirstImageSrc(htmlString: String): String {
        if (TextUtils.isEmpty(htmlString)) {
            return htmlString
        }
        // The src value may be quoted with single or double quotes, and spaces are allowed around
        // the equals sign; the captured group excludes the quotes.
        val pattern = Pattern.compile(
            "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>"
        )
        val matcher = pattern.matcher(htmlString)

        while (matcher.find()) {
            val imgSrc = matcher.group(1) // Group 1 contains the 'src' attribute value
            if (imgSrc != null) {
                return if (imgSrc.startsWith("//")) {
                    "https:$imgSrc" // Prepend "https:" to URLs starting with "//"
                } else {
                    imgSrc
                }
            }
        }
        return ""
    }

    /**
     * Builds the four submit-dialog rows: time left, attempted, unattempted and marked. If section
     * is a known key, only that section is counted; otherwise the counts are summed over all
     * sections.
     */
    fun buildSubmitSummary(section: Int): List<Any> {
        val list = mutableListOf<Any>()
        var totalAnswered = 0
        var totalUnanswered = 0
        var totalMarkedForReview = 0
        if (sectionDetails.isNotEmpty()) {
            // Any key not in the map, for example 0, selects the whole-test totals.
            if (sectionDetails.containsKey(section)) {
                val details = sectionDetails[section]
                totalAnswered = details?.drameFenList?.size ?: 0
                totalUnanswered = (details?.totalQuestionsCount ?: 0) - totalAnswered
                totalMarkedForReview = details?.markedQuestionsList?.size ?: 0
            } else {
                // Example: section 1 has 10 questions with 4 answered, and section 2 has 5
                // questions with 5 answered. The totals are answered 9 and unanswered 1 + 5...
                // correctly 6 + 0 = 6.
                sectionDetails.forEach { (_, value) ->
                    totalAnswered += value.drameFenList.size
                    totalUnanswered += (value.totalQuestionsCount - value.drameFenList.size)
                    totalMarkedForReview += value.markedQuestionsList.size
                }
            }

            // The time row is added with an empty value and itemColor "1", unlike the count rows,
            // which carry "0".
            list.add(
                SubmitTestData(
                    resourceId = R.drawable.time,
                    itemName = R.string.time_left,
                    itemValue = "",
                    itemColor = "1"
                )
            )

            list.add(
                SubmitTestData(
                    resourceId = R.drawable.ic_circle_check,
                    itemName = R.string.practice_attempted,
                    itemValue = totalAnswered.toString(),
                    itemColor = "0"
                )
            )

            list.add(
                SubmitTestData(
                    resourceId = R.drawable.ic_circle_minus,
                    itemName = R.string.unattempted,
                    itemValue = totalUnanswered.toString(),
                    itemColor = "0"
                )
            )

            list.add(
                SubmitTestData(
                    resourceId = R.drawable.ic_submit_marked_for_review,
                    itemName = R.string.marked,
                    itemValue = totalMarkedForReview.toString(),
                    itemColor = "0"
                )
            )
        }
        return list
    }

    /**
     * Turns one page of fetched questions into render items. With isSinglePageComp it returns a
     * single FixedPageCompDetails wrapping a header list and a question list; otherwise it returns
     * a flat list of passage, header, question and option items. In both modes it numbers
     * questions through questionCounts, stamps every option with its question id, 1-based index
     * and tag, and records the last question id in the section's details.
     */
    private fun buildQuestionList(
        questions: TestQuestions,
        currentSection: Int,
        isSinglePageComp: Boolean,
        totalCount: Int,
        currentPagePosition: Int
    ): List<Any> {
        val list = mutableListOf<Any>()
        // In this mode the passage and range title go into itemList, and all per-question items go
        // into subItemslist.
        if (isSinglePageComp) {
            val itemList = mutableListOf<Any>()
            val subItemslist = mutableListOf<Any>()
            var compQuestionTitleAdded = false

            // asmInformationOrdering selects the layout: when true, each question gets its own
            // text item and a "your answer" title; when false, the question text travels inside
            // the options item and a single route title precedes the questions.
            val isIOrdering = sectionDetails[currentSection]?.asmInformationOrdering ?: false
            /**updating the question count on section base*/

            if (!questionCounts.containsKey(currentSection))
                // Only the first fetch of a section seeds the counter, so a later page of the same
                // section continues from where the previous page stopped.
                questionCounts[currentSection] = 1

            // Questions of every language-filtered section in the response are processed in order,
            // and all of them are numbered under currentSection.
            questions.data?.langFilteredSections?.forEach {
                it.langFilteredQuestions?.forEach { ques ->
                    val compQuestionId = ques.id ?: ""
                    val currentQuestionId = ques.id ?: ""

                    // getting which option was selected by user
                    val response =
                        responses?.data?.get(currentQuestionId)?.markedOption ?: ""

                    //getting if bookmarked on the basis of current question
                    val isBookMarked =
                        if (ques.id != null) responses?.data?.get(currentQuestionId)?.isBookmarked
                            ?: false
                        else false

                    // Runs only for the first question of the page, so the range title, the
                    // passage and the route title appear once per call.
                    if (!compQuestionTitleAdded) {

                        // adding comprehension range as per API response
                        itemList.add(
                            ASMTestTitle(
                                title = R.string.comp_range,
                                subTitle = 0,
                                currentComp = sectionBase + 1,
                                skip = totalCount + 1,
                                limit = totalCount + currentPagePosition
                            )
                        )

                        // adding comp question as per API response
                        if ((ques.ques?.comp ?: "").isNotEmpty()) {
                            // Here the passage image comes from getFirstImageSrc, which takes the
                            // first img source, whereas the flat layout below rewrites all image
                            // sources with Questions.correctImagesSrc.
                            val question = LibsCommon.strip(ques.ques?.comp ?: "")
                            val questionsImageUrl = getFirstImageSrc(question)
                            val questionWithHtml = LibsCommon.strip(ques.ques?.comp ?: "")
                            // adding comp question to the upper items list
                            itemList.add(
                                ASMFixedComp(
                                    imageUrl = questionsImageUrl,
                                    rawData = questionWithHtml
                                )
                            )
                        }

                        // Adding the route title once if it is not Information ordering
                        if (!isIOrdering) {
                            subItemslist.add(
                                ASMTestTitle(
                                    title = R.string.shortest_route_from,
                                    subTitle = R.string.passes_building
                                )
                            )
                        }
                        compQuestionTitleAdded = true
                    }

                    // adding subItems title
                    ques.id?.let { headerId ->
                        subItemslist.add(
                            ASMTestQuestionHeader(
                                questionId = headerId,
                                description = questionCounts[currentSection].toString(),
                                tag = "s~$currentSection~q~${questionCounts[currentSection]}",
                                isBookMarked = isBookMarked,
                                optionId = response,
                                sectionNumber = currentSection
                            )
                        )
                    }

                    // if information ordering is true then change the UI accordingly
                    if (isIOrdering) {
                        // Adding Question
                        val questionsWithHtml = LibsCommon.strip(ques.ques?.value ?: "")
                        val questionsImageUrl = getFirstImageSrc(questionsWithHtml)
                        val question = LibsCommon.strip(ques.ques?.value ?: "")
                        subItemslist.add(
                            ASMFixedCompQuestions(
                                imageUrl = questionsImageUrl,
                                rawData = question
                            )
                        )

                        // Adding Your answer
                        subItemslist.add(
                            ASMTestTitle(title = R.string.your_answer, subTitle = 0)
                        )

                        // set up options of question in subItems
                        ques.ques?.options?.forEachIndexed { index, option ->
                            option.apply {
                                // The Option objects from the response are modified in place
                                // before being copied into the new list, so the item and the
                                // response share the same option instances.
                                questionId = compQuestionId
                                // Option ids are 1-based positions: the third option gets 3.
                                optionId = index + 1
                                formattedCurrentQuestion = "s~$currentSection~q~${questionCounts[currentSection]}"
                            }
                        }

                        // adding options to subItems
                        subItemslist.add(
                            ASMFixedCompQuestionPlusOptions(
                                question = "",
                                optionsList = mutableListOf<Option>().apply {
                                    ques.ques?.options?.let {
                                        addAll(it)
                                    }
                                },
                                attemptedOption = response,
                                isMarked = isBookMarked,
                                sectionNumber = currentSection,
                                questionId = compQuestionId
                            )
                        )
                    } else {

                        // if information ordering is false then referring UI as per previous design
                        // set up options of question in subItems
                        ques.ques?.options?.forEachIndexed { index, option ->
                            option.apply {
                                questionId = compQuestionId
                                optionId = index + 1
                                formattedCurrentQuestion = "s~$currentSection~q~${questionCounts[currentSection]}"
                            }
                        }

                        // adding options to subItems
                        subItemslist.add(
                            ASMFixedCompQuestionPlusOptions(
                                question = ques.ques?.value ?: "",
                                optionsList = mutableListOf<Option>().apply {
                                    ques.ques?.options?.let {
                                        addAll(it)
                                    }
                                },
                                attemptedOption = response,
                                isMarked = isBookMarked,
                                sectionNumber = currentSection,
                                questionId = compQuestionId
                            )
                        )
                    }

                    // setting currentQuestionId for last visible question
                    sectionDetails[currentSection]?.apply {
                        // After the loop this holds the id of the last question on the page; with
                        // no questions it keeps its previous value.
                        questionId = currentQuestionId
                    }

                    /**updating the question count on section base*/
                    questionCounts[currentSection]?.let { it1 -> questionCounts[currentSection] = it1.plus(1) }
                }
            }
            /**adding the comp detail to question list*/
            val compDetails = FixedPageCompDetails(
                compList = itemList,
                questionsList = subItemslist
            )
            // Exactly one wrapper is returned in this mode, even when the page has no questions.
            list.add(compDetails)
        } else {
            /**updating the question count on section base*/
            if (!questionCounts.containsKey(currentSection))
                questionCounts[currentSection] = 1

            // In the flat layout the passage is added at most once per section across all pages,
            // because isSinglePageCompAdded stays true in the section's details.
            questions.data?.langFilteredSections?.forEach {
                it.langFilteredQuestions?.forEach { ques ->
                    val questionId = ques.id ?: ""

                    // single page comprehension
                    // get the single page comprehension text if it is not already added
                    if (!(sectionDetails[currentSection]?.isSinglePageCompAdded ?: false)) {

                        // get the comp question from the api response
                        if ((ques.ques?.comp ?: "").isNotEmpty()) {
                            // get comprehension question
                            val questionsWithHtml = LibsCommon.strip(ques.ques?.comp ?: "")
                            // The passage image sources are corrected by
                            // Questions.correctImagesSrc before display, while rawData keeps the
                            // stripped HTML.
                            val questionsImageCorrectUrl = Questions.correctImagesSrc(questionsWithHtml)
                            val question = LibsCommon.strip(ques.ques?.comp ?: "")

                            // adding comp question to the list
                            list.add(
                                CompTestQuestion(
                                    question = questionsImageCorrectUrl,
                                    rawData = question
                                )
                            )
                        }
                        // The flag is set at the first question even when that question has no
                        // passage, so a passage appearing on a later question of the section is
                        // not shown.
                        sectionDetails[currentSection]?.isSinglePageCompAdded = true
                    }

                    // getting which option was selected by user
                    val response =
                        responses?.data?.get(questionId)?.markedOption ?: ""

                    // getting if bookmarked on the basis of current question
                    val isBookMarked =
                        if (ques.id != null) responses?.data?.get(questionId)?.isBookmarked
                            ?: false
                        else false

                    // adding question header
                    ques.id?.let { headerId ->
                        list.add(
                            ASMTestQuestionHeader(
                                questionId = headerId,
                                description = questionCounts[currentSection].toString(),
                                tag = "s~$currentSection~q~${questionCounts[currentSection]}",
                                isBookMarked = isBookMarked,
                                optionId = response,
                                sectionNumber = currentSection
                            )
                        )
                    }
                    //  setting up the image url and the question
                    if (ques.ques?.value != null) {
                        // add correct url for image
                        val questionsWithHtml = LibsCommon.strip(ques.ques?.value ?: "")
                        // The question text item is added only when the question has a value; the
                        // header and options are added regardless.
                        var questionsImageCorrectUrl = Questions.correctImagesSrc(questionsWithHtml)
                        val question = LibsCommon.strip(ques.ques?.value ?: "")
                        list.add(
                            CompTestQuestion(
                                question = questionsImageCorrectUrl,
                                rawData = question
                            )
                        )
                    }
                    // set up options of question
                    ques.ques?.options?.forEachIndexed { index, option ->
                        option.apply {
                            // Explicit this is needed because the local questionId would otherwise
                            // shadow the option's property.
                            this.questionId = questionId
                            this.optionId = index + 1
                            this.formattedCurrentQuestion = "s~$currentSection~q~${questionCounts[currentSection]}"
                        }
                    }
                    list.add(
                        SinglePageCompTestOptionsList(
                            optionList = mutableListOf<Option>().apply {
                                ques.ques?.options?.let {
                                    addAll(it)
                                }
                            },
                            attemptedOption = response,
                            isMarked = isBookMarked,
                            sectionNumber = currentSection,
                            questionId = questionId
                        )
                    )
                    // setting currentQuestionId for last visible question
                    sectionDetails[currentSection]?.apply {
                        this.questionId = questionId
                    }

                    // setting the fetched question count of the section
                    this.questionCounts[currentSection]?.let {
                        // questionsFetchedCount takes the number before the increment, that is the
                        // number of the question just added: a fresh section with 3 questions ends
                        // with questionsFetchedCount 3 and questionCounts 4.
                        sectionDetails[currentSection]?.apply {
                            questionsFetchedCount = it
                        }
                    }

                    /**updating the question count on section base*/
                    this.questionCounts[currentSection]?.let { it1 -> this.questionCounts[currentSection] = it1.plus(1) }
                }
            }
        }
        // Items follow question order, each question contributing its header, optional text and
        // options after the section's passage.
        return list
    }

    /**
     * Loads a fetched test into the repository: it builds a fresh section map from the question
     * data, copies the flags and timing values, counts the saved responses per section, and
     * finally derives remainingTime. currentSection is not read here.
     */
    fun populateTestData(questions: TestQuestions, responses: TestResponses, currentSection: Int, testState: TestState) {
        this.responses = responses
        this.testState = testState
        // testRemainingTime is taken directly from the state, before any section-based adjustment.
        testState.data?.remT?.let { this.testRemainingTime = it.toInt() }

        questions.data?.languages?.forEach {
            if (!it.isNullOrEmpty()) { languages.add(it) }
        }

        // A new map is built and assigned only at the end, so the previous section lists are
        // dropped rather than merged.
        val sectionList = HashMap<Int, SectionDetails>()

        questions.data?.sections?.forEachIndexed { index, section ->
            val sectionTitle = section.title
            val qCount = section.qCount
            // A section lacking a title or a question count gets no entry, and the later loops
            // skip it too through the ?. calls, while the numbering of the following sections
            // still follows their list index.
            if (sectionTitle != null && qCount != null) {
                val sectionDetails = SectionDetails()
                sectionDetails.title = sectionTitle
                sectionList[index + 1] = sectionDetails
                sectionDetails.totalQuestionsCount = qCount.toInt()
            }
        }
        // populate instructions
        questions.data?.asmInstructions?.forEach { asmInstruction ->
            val sectionNumber = asmInstruction.sectionNumber?.toInt()
            val text = asmInstruction.text
            if (sectionNumber != null && text != null) {
                // The cast requires that the instruction's sectionNumber refers to a section
                // registered by the loop above.
                val sectionDetails = sectionList[sectionNumber] as SectionDetails
                sectionDetails.instructions = text
                asmInstruction.time?.let { sectionDetails.instructionsTime = it.toInt() }
                sectionList[sectionNumber] = sectionDetails
            }
        }
        // populate the data
        questions.data?.sections?.forEachIndexed { index, section ->
            section.containsCompSize?.let {
                sectionList[index + 1]?.apply {
                    this.containsCompSize = it
                }
            }

            section.compDetails?.let {
                sectionList[index + 1]?.apply {
                    // The section's compDetails list is stored through a cast to MutableList and
                    // is not copied.
                    this.compDetails = it as MutableList<CompDetail>
                }
            }
            section.time?.let {
                sectionList[index + 1]?.apply {
                    this.sectionTime = it.toInt()
                }
            }
            section.asmInformationOrdering?.let {
                sectionList[index + 1]?.apply {
                    this.asmInformationOrdering = it
                }
            }
        }

        // Has to happen before the responses loop below, which reads the sectionDetails property
        // and not the local map.
        this.sectionDetails = sectionList

        questions.data?.isSectionalSubmit?.let { sectionalSubmit = it }
        questions.data?.sectionTimeSharedFlag?.let { sectionTimeShared = it }
        questions.data?.isLive?.let { live = it }
        questions.data?.duration?.let { duration = it.toInt() }

        // Each saved response is filed under the section number it carries; a response whose
        // section has no entry is ignored.
        responses.data?.forEach { it ->

            var isMarked = false

            // A bookmarked response goes to the marked list, a response with a non-empty option
            // goes to drameFenList, and one with both also goes to the marked-and-attempted list.
            if (it.value.isBookmarked == true) {
                isMarked = true
                sectionDetails[it.value.sectionNumber]?.markedQuestionsList?.add(it.key)
            }

            if (it.value.markedOption?.isNotEmpty() == true) {
                sectionDetails[it.value.sectionNumber]?.drameFenList?.add(it.key)
                if (isMarked) {
                    sectionDetails[it.value.sectionNumber]?.markedAndAttemptedQuestionList?.add(it.key)
                }
            }
        }

        questions.data?.title?.let { title = it }
        // Called last because it needs the state, the duration, sectionTimeShared and the section
        // times set above.
        updateRemainingTime()
    }

    /**
     * Field selection sent with the full test fetch: each requested field of the test, its
     * sections, instructions and language-filtered questions is set to 1.
     */
    fun getTestQuery(): String {
        return "{\"title\": 1, \"sectionTimeSharedFlag\": 1, \"isSectionalSubmit\": 1, \"languages\": 1, \"duration\": 1, \"isLive\": 1, \"sections\": {\"qCount\": 1, \"title\": 1, \"time\": 1, \"containsCompSize\": 1, \"compDetails\": 1, \"asmInformationOrdering\" :1}, \"asmInstructions\": 1, \"langFilteredSections\": {\"qCount\": 1, \"title\": 1, \"time\": 1, \"langFilteredQuestions\": {\"_id\": 1, \"ques\": {\"value\": 1, \"comp\": 1, \"options\": 1, \"isFixedComp\": 1, \"singlePageComp\": 1}}}}"
    }

    /**
     * Returns the test's instruction objects unchanged as a list, or an empty list when there are
     * none.
     */
    fun getAsmInstructions(questions: TestQuestions): List<Any> {
        val list = mutableListOf<Any>()
        questions.data?.asmInstructions?.forEach {
            list.add(it)
        }
        return list
    }

    /**
     * Starts from the state's remaining time. When sections have their own time, it converts that
     * into the time left in the section currently running.
     */
    private fun updateRemainingTime() {
        testState?.data?.remT?.let { remainingTime = it.toInt() }

        if (!sectionTimeShared) {

            // Time already spent in the test: a duration of 60 with 45 remaining means 15 spent.
            var timeSpinned = duration - remainingTime

            sectionDetails.forEach {
                // Walks the sections in map order, consuming their times. With section times 10,
                // 20 and 30 and 15 spent, the first section takes 10, leaving 5, and 5 < 20 gives
                // a remainingTime of 15 for the second section. If the spent time covers every
                // section, remainingTime stays the test-level value.
                if (timeSpinned < it.value.sectionTime) {
                    remainingTime = it.value.sectionTime - timeSpinned
                    return
                } else {
                    timeSpinned -= it.value.sectionTime
                }
            }
        }
    }

    /**
     * Field selection for fetching only the instruction text and section number.
     */
    fun getInstructionQuery(): String {
        return "{\"asmInstructions\": {\"text\": 1, \"sectionNumber\": 1}}"
    }

    /**
     * Adds questionId to the section's drameFenList when an option is chosen and removes it when
     * the option is empty. Nothing changes when currentSection has no entry.
     */
    fun updateAttemptedList(optionId: String, currentSection: Int, questionId: String) {

        if (optionId.isNotEmpty()) {
            // The contains check keeps the list free of duplicates even when the same question is
            // synced from more than one item.
            if (sectionDetails[currentSection]?.drameFenList?.contains(questionId) == false)
                sectionDetails[currentSection]?.drameFenList?.add(questionId)
        } else {
            sectionDetails[currentSection]?.drameFenList?.remove(questionId)
        }
    }

    /**
     * Bookmark counterpart of updateAttemptedList, with the same duplicate check, and no effect
     * for an unknown section.
     */
    fun updateMarkedList(isMarked: Boolean, currentSection: Int, questionId: String) {
        if (isMarked) {
            if (sectionDetails[currentSection]?.markedQuestionsList?.contains(questionId) == false)
                sectionDetails[currentSection]?.markedQuestionsList?.add(questionId)
        } else {
            sectionDetails[currentSection]?.markedQuestionsList?.remove(questionId)
        }
    }

    /**
     * Brings the section's marked-and-attempted list into line with every response in the body: a
     * question that is both bookmarked and answered is added, and any other question is removed.
     */
    private fun updateMarkedAndAttempted(body: QuestionResponseBody, currentSection: Int) {
        var markedAndAttemptedQuestionList = mutableListOf<String>()
        sectionDetails[currentSection]?.apply {
            // This holds a reference to the section's own list, not a copy, so the contains checks
            // see the additions made in the loop. An unknown section leaves it as an empty local
            // list, and the adds and removes below then have no effect.
            markedAndAttemptedQuestionList = sectionDetails[currentSection]?.markedAndAttemptedQuestionList ?: mutableListOf()
        }

        body.responses.forEach {
            if (it.value.isBookmarked && it.value.markedOption.isNotEmpty()) {
                // If not present, add it to the list
                if (!markedAndAttemptedQuestionList.contains(it.key)) {
                    sectionDetails[currentSection]?.markedAndAttemptedQuestionList?.add(it.key)
                }
            } else {
                // If present, remove it from the list
                if (markedAndAttemptedQuestionList.contains(it.key)) {
                    sectionDetails[currentSection]?.markedAndAttemptedQuestionList?.remove(it.key)
                }
            }
        }
    }

    /**
     * Applies a posted response for questionId to the items already on screen and to the
     * repository state, then returns the same list instance with its items changed in place.
     */
    fun syncQuestionResponses(
        list: List<Any>,
        questionResponseBody: QuestionResponseBody,
        questionId: String,
        currentSection: Int
    ): List<Any> {
        // A question can appear as a header and also as an options item; each matching item is
        // updated, and the repeated list updates are harmless because of their duplicate checks.
        list.forEach {
            if (it is ASMTestQuestionHeader) {
                if (it.questionId == questionId) {
                    // update bookmarks
                    questionResponseBody.responses[questionId]?.isBookmarked?.let { bookmarked ->
                        it.marked = bookmarked
                        updateMarkedList(bookmarked, currentSection, questionId)
                    }

                    // update attempted section
                    questionResponseBody.responses[questionId]?.markedOption?.let { sourceOption ->
                        it.attemptedOption = sourceOption
                        updateAttemptedList(sourceOption, currentSection, questionId)
                    }
                }
            }
            if (it is SinglePageCompTestOptionsList) {
                if (it.questionId == questionId) {
                    // update bookmarks
                    questionResponseBody.responses[questionId]?.isBookmarked?.let { bookmarked ->
                        it.isMarked = bookmarked
                        updateMarkedList(bookmarked, currentSection, questionId)
                    }

                    // update attempted section
                    questionResponseBody.responses[questionId]?.markedOption?.let { sourceOption ->
                        it.attemptedOption = sourceOption
                        updateAttemptedList(sourceOption, currentSection, questionId)
                    }
                }
            }
            if (it is ASMFixedCompQuestionPlusOptions) {
                if (it.questionId == questionId) {
                    // update bookmarks
                    questionResponseBody.responses[questionId]?.isBookmarked?.let { bookmarked ->
                        it.isMarked = bookmarked
                        updateMarkedList(bookmarked, currentSection, questionId)
                    }

                    // update attempted section
                    questionResponseBody.responses[questionId]?.markedOption?.let { sourceOption ->
                        it.attemptedOption = sourceOption
                        updateAttemptedList(sourceOption, currentSection, questionId)
                    }
                }
            }
        }

        // Runs over every response in the body, not only questionId.
        updateMarkedAndAttempted(questionResponseBody, currentSection)

        lastQuestionId = questionId
        questionResponseBody.responses[questionId]?.apply {
            // The time recorded for this question is charged against remainingTime; nothing
            // happens when the body has no entry for questionId.
            this@ASMTestRepo.remainingTime -= time
        }

        // setting up marked and option
        questionResponseBody.responses[questionId]?.apply {
            // A question with no cached response gets a new entry holding the time spent on the
            // question. A question that already has one only has its option and
            // bookmark updated. If responses itself is null, nothing is stored.
            if (responses?.data.isNullOrEmpty() || !responses?.data!!.containsKey(questionId)) {
                responses?.data?.put(
                    questionId,
                    QuestionResponse(
                        lang = this.lang,
                        markedOption = markedOption,
                        time = this.time,
                        isBookmarked = isBookmarked
                    )
                )
            } else {
                responses?.data?.get(questionId)?.markedOption = markedOption
                responses?.data?.get(questionId)?.isBookmarked = isBookmarked
            }
        }

        // The caller receives the same list it passed in, now reflecting the new bookmark and
        // option.
        return list
    }

    /**
     * Field selection for paging questions: the language-filtered sections with their question
     * ids, texts, passages and options.
     */
    fun getLangFilterQuery(): String {
        return "{\"langFilteredSections\": {\"qCount\": 1, \"title\": 1, \"time\": 1, \"langFilteredQuestions\": {\"_id\": 1, \"ques\": {\"value\": 1, \"comp\": 1, \"options\": 1, \"isFixedComp\": 1, \"singlePageComp\": 1}}}}"
    }

    // Fetching all the test data
    suspend fun getAsmTestQuestions(
        q: String,
        l: String,
        currentSectionNumber: Int,
        lastSectionEndTime: Int,
        subSection: Int,
        isSkipFetch: Boolean,
        qualifier: Int
    ): List<Any> = withContext(ioDispatcher) {
        // The async result is awaited immediately, so the request runs as a plain sequential call
        // on ioDispatcher.
        val questions = async { api.getTestQuestions(q, l, currentSectionNumber, lastSectionEndTime, subSection, getLangFilterQuery(), "", "", "", qualifier) }.await()
        return@withContext buildQuestionList(
            questions = questions,
            currentSection = currentSectionNumber,
            isSinglePageComp = isSkipFetch,
            totalCount = lastSectionEndTime,
            currentPagePosition = subSection
        )
    }

    // Fetch test data for ViewPager
    suspend fun getAsmViewPagerFragmentDetails(
        q: String,
        l: String,
        currentSectionNumber: Int,
        currentSectionEndTime: Int,
        lastSectionEndTime: Int,
        isTwoPageLayout: Boolean,
        qualifier: Int,
        isSkipFetch: Boolean
    ) {
        withContext(ioDispatcher) {
            // The question and state requests start together.
            val detailsDeferred = async { api.getTestQuestions(q, l, currentSectionNumber, currentSectionEndTime, lastSectionEndTime, getTestQuery(), "", "", "", qualifier) }
            val stateDeferred = async { api.getTestState(q, false, "", "", "", isSkipFetch, qualifier, false) }

            val state = stateDeferred.await()

            // the responses are requested only after the state has arrived
            val responsesDeferred = async { api.getTestResponses(q, "", "", "", qualifier) }

            val questions = detailsDeferred.await()
            val test = responsesDeferred.await()

            // Runs only once all three results are in; a failure in any request propagates out of
            // withContext before any state is replaced.
            populateTestData(questions, test, currentSectionNumber, state)
        }
    }

    /**
     * Section- or test-level time left, as set by updateRemainingTime, syncQuestionResponses or
     * setRemainingTime.
     */
    fun getRemainingTime() = remainingTime

    suspend fun getSelectedLangInstructions(q: String, l: String, currentSection: Int): List<Any> = withContext(ioDispatcher) {
        // Requests only the instruction fields with fixed section, skip and page arguments, and
        // passes currentSection in the last position, where the other fetches pass qualifier.
        val testQuestions = async { api.getTestQuestions(q, l, 1, 0, 1, getInstructionQuery(), "", "", "", currentSection) }.await()
        return@withContext getAsmInstructions(questions = testQuestions)
    }

    suspend fun postQuestionResponse(
        q: String,
        questionResponseBody: QuestionResponseBody,
        qualifier: Int
    ): PostQuestionSyncResponse = withContext(ioDispatcher) {
        // Sends the response body together with its task value; the server reply is returned
        // unchanged, and the local state is changed only by syncQuestionResponses.
        return@withContext async { api.postQuestionResponse(q, questionResponseBody, "", "", "", 0, questionResponseBody.task, qualifier) }.await()
    }

    suspend fun postReportedQuestion(
        q: String,
        qualifier: String,
        fixId: String,
        reportReason: String,
        normalCompVal: String,
        reportImageUrl: String,
        questionId: String,
        fixedPosition: Int
    ): PostResponseBody = withContext(ioDispatcher) {
        // skinfo is true for any theme other than 0, and deviceInfo joins manufacturer, brand and
        // model with spaces.
        val skinfo = AppPreferences.getTheme() != 0
        val deviceInfo =
            "${Build.MANUFACTURER} ${Build.BRAND} ${Build.MODEL}"
        // normalCompVal is passed as two consecutive arguments of reportQuestion.
        return@withContext async { api.reportQuestion(q, qualifier, fixId, reportReason, normalCompVal, normalCompVal, reportImageUrl, skinfo, deviceInfo, questionId, fixedPosition) }.await()
    }

    suspend fun postScreenshot(
        body: MultipartBody.Part
    ): UploadImageResponse = withContext(ioDispatcher) {
        // Uploads the multipart image part and returns the server's upload response.
        return@withContext async { api.uploadQuestionImage(body) }.await()
    }

    suspend fun fetchCalneLin(
        reportQuestionDataList: ReportQuestionData?,
        q: String
    ): List<ReportQuestionData> = withContext(ioDispatcher) {
        // Runs ReportQuestionDataLoader on ioDispatcher and returns whatever its load produces.
        val tempQList = ReportQuestionDataLoader(q, reportQuestionDataList).load()
        return@withContext tempQList
    }

    fun setSectionBase(base: Int) {
        sectionBase = base
    }

    /**
     * Returns the live map, so changes made by callers affect what the builders and update methods
     * see.
     */
    fun getSectionDetails() = sectionDetails

    fun getTitle() = title

    fun getLanguages() = languages

    /**
     * The same cached responses that syncQuestionResponses updates, or null before
     * populateTestData.
     */
    fun getResponses() = responses

    fun getTestState() = testState

    fun isSectionTimeShared() = sectionTimeShared

    fun getDuration() = duration

    /**
     * The test-level time from the state, unlike getRemainingTime, which may be section-level.
     */
    fun getTestRemainingTime() = testRemainingTime

    fun isSectionalSubmit() = sectionalSubmit

    fun isLive() = live

    /**
     * Overrides the remaining time directly; the next sync keeps subtracting from this value.
     */
    fun setRemainingTime(t: Int) {
        this.remainingTime = t
    }
}
