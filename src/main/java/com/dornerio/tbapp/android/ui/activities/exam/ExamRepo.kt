/*
 * Builds the row list for an exam screen and turns quiz responses into list items. getExamResponse
 * runs five fetches at once on ioDispatcher, wraps the results in one ExamResponses, and
 * addAllSections appends rows to that object's items list in a fixed order. getExamQuizzesResponse
 * merges popular quizzes and quiz categories into one numbered list. getCategoriesQuizzesResponse
 * attaches DailyQuizItems to the response it fetched. The quizIndex field persists between calls,
 * and several section builders trim the response's own lists in place to maxVisibleItems.
 */
package com.dornerio.tbapp.android.ui.activities.exam

import com.dornerio.tbapp.R
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.student.api.AttemptedTestApi
import com.dornerio.tbapp.android.dailyquiz.list.DailyQuizCategoryItem
import com.dornerio.tbapp.android.dailyquiz.list.DailyQuizItem
import com.dornerio.tbapp.android.dailyquiz.list.DailyQuizSectionItem
import com.dornerio.tbapp.android.groupPasses.passes.PassesService
import com.dornerio.tbapp.android.groupPasses.passes.models.pageScreen.PassesPageRespose
import com.dornerio.tbapp.android.meldavex.models.items.MeldaVexItem
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.ProductsRepo
import com.dornerio.tbapp.models.dashboard.PassHeading
import com.dornerio.tbapp.android.ui.activities.exam.items.CuratedCoursesItem
import com.dornerio.tbapp.android.ui.activities.exam.items.ExamTabItem
import com.dornerio.tbapp.android.ui.activities.exam.items.ExamTabsItem
import app.elite.postpurchase.TestSeriesItem
import com.dornerio.tbapp.android.ui.activities.exam.enrolledcourses.EnrolledCourseItem
import com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse.ExamDetailsResponse
import com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse.ExamResponses
import com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse.ExamEntitiesResponse
import com.dornerio.tbapp.models.misc.PracticeSection
import com.dornerio.tbapp.android.ui.activities.exam.models.examcategoriesquizzes.CategoriesQuizzesResponse
import com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes.ExamPopularQuizzesResponse
import com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes.ExamQuizzesCategoriesResponse
import com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes.ExamQuizzesResponses
import com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes.Test as QuizTest
import masterclass.data2.HeaderItem
import com.dornerio.tbapp.android.ui.activities.examselection.repo.ExamSelectionRepo
import com.dornerio.tbapp.android.ui.activities.elratra.models.LiveVideosReponse.LiveVideoResponse
import com.dornerio.tbapp.android.ui.activities.elratra.models.PopularVideosReponse.PopularVideosResponse
import com.dornerio.tbapp.android.ui.activities.elratra.models.VideoCategoryResponse.VideoCategoryResponse
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.general.MySharedPreferences
import com.dornerio.tbapp.model.MyTests
import com.dornerio.tbapp.model.Test
import com.dornerio.tbapp.model.TestCategory
import com.dornerio.tbapp.model.TestPattern
import com.dornerio.tbapp.model.common.DeleteTargetResponse
import com.dornerio.tbapp.model.common.PostTargetResponse
import com.dornerio.tbapp.utils.PassUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ExamRepo : BaseRepo() {
    /**
     * Both services are created from BaseRepo's getRetrofit once, when the repo is constructed,
     * and are reused by every fetch.
     */
    private val examService = getRetrofit().create(ExamService::class.java)
    /**
     * This is the running position given to each category quiz when examId is not 1. Nothing here
     * resets it, so a second page of quizzes on the same instance continues numbering where the
     * first page ended.
     */
    private var quizIndex = 0
    private val passesService = getRetrofit().create(PassesService::class.java)
    /**
     * This caps enrolled courses, quizzes, unattempted courses and videos at 4 rows, and having
     * more than 4 adds a view_all action. Curated courses use a threshold of 3 instead and are not
     * trimmed.
     */
    private val maxVisibleItems = 4
    private val examSelectionRepo = ExamSelectionRepo()
    private val productsRepo = ProductsRepo()
    private val tbPassesRepo = AttemptedTestApi()

    /**
     * Counts chapters per section name and keeps the order in which each name first appears. For
     * example, sections A, B, A give sectionsIndex {0:A, 1:B} and counts {A:2, B:1}, which yields
     * PracticeSection(details, "A", "2") and then (details, "B", "1"). A null or empty chapter
     * list returns an empty list.
     */
    private fun buildPracticeSections(examDetailsResponse: ExamResponses): ArrayList<PracticeSection> {
        val practiceChapters = examDetailsResponse.getExamEntitiesResponse().examEntitiesData.overView.practiceChapters
        val details = examDetailsResponse.getExamDetailsResponse().examData.details
        val practiceSections = ArrayList<PracticeSection>()
        if (practiceChapters != null && !practiceChapters.isEmpty()) {
            // HashMap does not keep insertion order, so this map from first-seen position to name
            // restores it for the second loop.
            val sectionsIndex = HashMap<Int, String?>()
            val sections = HashMap<String, Int?>()
            var count = 0
            var items = 0
            while (count < practiceChapters.size) {
                val practiceChapter = practiceChapters[count]
                val section = practiceChapter.section
                if (sections.containsKey(section)) {
                    sections[section] = sections[section]?.plus(1)
                } else {
                    // The post-increment gives the first new name key 0, so the keys run from 0 to
                    // size-1 with no gaps. The second loop relies on this.
                    sectionsIndex[items++] = section
                    sections[section] = 1
                }
                count++
            }
            count = 0
            while (count < sectionsIndex.size) {
                val name = sectionsIndex[count]
                // A lookup that yields null is skipped, so it produces no PracticeSection.
                if(name!=null)
                // The count goes into PracticeSection as a string, for example "2".
                sections[name]?.let { practiceSections.add(PracticeSection(details, name, it.toString())) }
                count++
            }
        }
        return practiceSections
    }

    /**
     * With examId 1, only the first test is kept, and its position is sectionValue cast to Int (a
     * value above Int range wraps). For any other exam, every test is kept and numbered from
     * quizIndex. All items use viewType 4. The list is written into the same response object,
     * which is then returned.
     */
    private fun buildCategoryQuizItems(response: CategoriesQuizzesResponse, sectionValue: Long, examId: Long): CategoriesQuizzesResponse {
        val list = ArrayList<Any>()
        if (examId == 1L) {
            val tests = response.categoriesQuizzesData.tests
            if (tests.isNotEmpty()) {
                // setCallback-style preparation is not assumed here; setCustomVariables is simply
                // called before toTest, as with every QuizTest conversion in this class.
                tests[0].setCustomVariables()
                val dailyQuizItem = DailyQuizItem(sectionValue.toInt(), tests[0].toTest(),"")
                dailyQuizItem.viewType = 4
                list.add(dailyQuizItem)
            }
        } else {
            for (test in response.categoriesQuizzesData.tests) {
                test.setCustomVariables()
                val dailyQuizItem = DailyQuizItem(quizIndex, test.toTest(), "")
                dailyQuizItem.viewType = 4
                list.add(dailyQuizItem)
                quizIndex++
            }
        }
        response.categoriesQuizzesData.dailyQuizQuizItems = list
        return response
    }

    /**
     * Lays out popular quizzes first and categories after, each group led by a
     * DailyQuizSectionItem only when it is non-empty. One counter numbers both groups. For
     * example, 2 tests and 2 categories give: section 0, quiz 1, quiz 2, section 3, category 3,
     * category 4.
     */
    private fun buildQuizzesResponses(quizzesCategoriesResponse: ExamQuizzesCategoriesResponse, quizzesResponses: ExamPopularQuizzesResponse): ExamQuizzesResponses {
        var count = 1
        val items = ArrayList<Any>()
        if (!quizzesResponses.examPopularQuizzesData.tests.isEmpty()) {
            items.add(DailyQuizSectionItem(0))
        }
        for (test in quizzesResponses.examPopularQuizzesData.tests) {
            test.setCustomVariables()
            val dailyQuizItem = DailyQuizItem(count, test.toTest(), "")
            items.add(dailyQuizItem)
            count++
        }

        if (!quizzesCategoriesResponse.examQuizzesCategoriesData.categories.isEmpty()) {
            items.add(DailyQuizSectionItem(3))
        }
        for (category in quizzesCategoriesResponse.examQuizzesCategoriesData.categories) {
            // The third TestCategory argument continues the same counter used for the quizzes, not
            // a per-category index.
            val categoryItem = DailyQuizCategoryItem(TestCategory(category._id, category.name, count))
            categoryItem.count = category.count
            items.add(categoryItem)
            count++
        }
        return ExamQuizzesResponses(quizzesCategoriesResponse, quizzesResponses, items)
    }

    /**
     * Copies a quiz into the app's Test model. availFrom fills both servesOn and availFrom, and
     * course.id becomes selectedExam. attemptedTestDetails stays null unless toTestDetails finds a
     * completed attempt.
     */
    private fun QuizTest.toTest(): Test {
        val test = Test()
        test.title = this.title
        test.id = this.id
        test.isFree = this.isFree
        test.liveIs = this.isLive
        test.servesOn = this.availFrom
        test.attemptedTestDetails = this.toTestDetails()
        test.availFrom = this.availFrom
        test.availTill = this.availTill
        test.category = this.category
        test.isAttempted = this.isAttempted
        // A fresh TestPattern must be assigned before its time can be set from duration.
        test.pattern = TestPattern()
        test.pattern.time = this.duration
        test.selectedExam = this.course.id
        test.selectedExamName = this.categoryName
        test.totalMarks = this.totalMark
        test.totalQuestions = this.questionCount
        test.resumable = this.resumable
        return test
    }

    /**
     * The rows are added by mutating examResponses.items, so the returned object already holds the
     * full list.
     */
    private fun buildExamResponses(examDetailsResponse: ExamDetailsResponse, examResponse: ExamEntitiesResponse, eventGsonTBPasses: EventGsonTBPasses, eventGsonStudent: EventGsonStudent, passesPageRespose: PassesPageRespose): ExamResponses {
        val examResponses = ExamResponses(examDetailsResponse, examResponse, eventGsonTBPasses, eventGsonStudent, passesPageRespose)
        addAllSections(examResponses)
        return examResponses
    }

    /**
     * Adds an enrolled_tests header and then one TestSeriesItem per series, only when the list is
     * present and non-empty. setCustomProperties runs on each series' details after it is wrapped.
     */
    private fun addAttemptedTestSeries(examResponses: ExamResponses) {
        val items = examResponses.items
        val attemptedTestSeries = examResponses.examEntitiesResponse.examEntitiesData.overView.attemptedTestSeries
        if (attemptedTestSeries != null && !attemptedTestSeries.isEmpty()) {
                items.add(HeaderItem(titleInt = R.string.enrolled_tests, titleStyle = R.style.Body2DarkLeft, screen = "source_app_strings"))
                for (testSeries in attemptedTestSeries) {
                    val testSeriesItem = TestSeriesItem(testSeries)
                    testSeries.details.setCustomProperties()
                    items.add(testSeriesItem)
                }
        }
    }

    /**
     * Adds a header and then one CuratedCoursesItem that holds the whole list, with no trimming.
     * view_all appears only when there are more than 3 courses.
     */
    private fun addCuratedCourses(examResponses: ExamResponses) {
        val items = examResponses.items
        val curatedCourses = examResponses.examEntitiesResponse.examEntitiesData.overView.curatedUnAttemptedCourses
        val examDetails = examResponses.getExamDetailsResponse().examData.details
        if (curatedCourses != null && !curatedCourses.isEmpty()) {
                items.add(HeaderItem(titleInt = R.string.subject_mastery_course, titleStyle = R.style.Body2DarkLeft, screen = "source_app_strings",
                        actionText = if (curatedCourses.size > 3) R.string.view_all else null, examDetails = examDetails))
                // This is read after the header is added, so it is the index the
                // CuratedCoursesItem is about to take. If items held 5 rows before the header, the
                // index is 6.
                examResponses.horizontalCoursesStartIndex = items.size
                val curatedCoursesItem = CuratedCoursesItem(curatedCourses)
                items.add(curatedCoursesItem)
            }
        }

    /**
     * Adds a header and at most maxVisibleItems EnrolledCourseItems. Each one carries the
     * response's curTime and a rounded progress percentage.
     */
    private fun addEnrolledCourses(examResponses: ExamResponses) {
        val items = examResponses.items
        val enrolledCourses = examResponses.examEntitiesResponse.examEntitiesData.overView.enrolledCourses
        val examDetails = examResponses.examDetailsResponse.examData.details

        if (enrolledCourses != null && !enrolledCourses.isEmpty()) {
            items.add(HeaderItem(titleInt = R.string.enrolled_courses, titleStyle = R.style.Body2DarkLeft, screen = "source_app_strings",
                    actionText = if (enrolledCourses.size > maxVisibleItems) R.string.view_all else null, examDetails = examDetails))
            if (enrolledCourses.size > maxVisibleItems) {
                // Clearing the subList removes the extra courses from the response's own list, so
                // anything reading this list later sees only the first 4.
                enrolledCourses.subList(maxVisibleItems, enrolledCourses.size).clear()
            }
            for (course in enrolledCourses) {
                // For example, 3 of 8 gives 37.5, which rounds to 38. A totalCount of 0 does not
                // throw in float division: 0/0 gives NaN, which Math.round turns into 0.
                course.progressPercentage = Math.round(course.progress.count.toFloat() / course.progress.totalCount.toFloat() * 100f)
                items.add(EnrolledCourseItem(examResponses.examEntitiesResponse.curTime, course))
            }

        }
    }

    /**
     * The call order is the row order on screen. addPassHeading runs after the course and
     * test-series steps have trimmed their lists. It checks only whether those lists are empty,
     * and trimming to 4 never empties a list.
     */
    private fun addAllSections(examResponses: ExamResponses) {
        addPracticeSectionsTabs(examResponses)
        addAttemptedTestSeries(examResponses)
        addEnrolledCourses(examResponses)
        addUnAttemptedTestSeries(examResponses)
        addUnAttemptedCourses(examResponses)
        addCuratedCourses(examResponses)
        addPassHeading(examResponses)
        addQuizzesSection(examResponses)
        addPracticeSection(examResponses)
        addVideosSection(examResponses)
    }

    /**
     * Always adds one ExamTabsItem with four tabs as the first row. Each tab holds a reference to
     * the same ExamResponses.
     */
    private fun addPracticeSectionsTabs(examResponses: ExamResponses) {
        val items = examResponses.items
        val tabIems = ArrayList<ExamTabItem>()
        tabIems.add(ExamTabItem(R.drawable.ic_videos, R.string.videos, examResponses))
        tabIems.add(ExamTabItem(R.drawable.ic_quizzes_svg, R.string.quizzes, examResponses))
        tabIems.add(ExamTabItem(R.drawable.ic_practice, R.string.practice, examResponses))
        tabIems.add(ExamTabItem(R.drawable.ic_updates, R.string.updates, examResponses))
        items.add(ExamTabsItem(tabIems))
    }

    /**
     * Adds a pass heading only when the global pass is not expired, when enrolled courses or
     * attempted test series are missing or empty, and when there is at least one curated course,
     * unattempted course or unattempted test series to offer.
     */
    private fun addPassHeading(examResponses: ExamResponses) {
        val overView = examResponses.examEntitiesResponse.examEntitiesData.overView
        // Despite the name, this flag is true when the list is null or empty. The same holds for
        // attemptedTestSeries on the next line.
        val enrolledCourses = (overView.enrolledCourses == null || overView.enrolledCourses.isEmpty())
        val attemptedTestSeries = overView.attemptedTestSeries == null || overView.attemptedTestSeries.isEmpty()
        val curatedCourses = overView.curatedUnAttemptedCourses != null && !overView.curatedUnAttemptedCourses.isEmpty()
        val unAttemptedCourses = overView.unAttemptedCourses != null && !overView.unAttemptedCourses.isEmpty()
        val unAttemptedTestSeries = overView.unAttemptedTestSeries != null && !overView.unAttemptedTestSeries.isEmpty()
        val claim = (unAttemptedTestSeries || curatedCourses || unAttemptedCourses)
        val show = (enrolledCourses || attemptedTestSeries)
        val isExpired = PassUtils.PassFormatter.isExpired(examResponses.eventGsonStudent.data.globalPassExpiry)
        if (!isExpired && show && claim) {
            val items = examResponses.items
            var passHeading: PassHeading? = null
            val tbPasses = examResponses.eventGsonTBPasses.data.tbPasses
            // The heading is built only when the user has at least one tb pass. Otherwise
            // passHeading stays null and nothing is added.
            if (tbPasses != null && !tbPasses.isEmpty()) {
                passHeading = PassUtils.PassFormatter.
                getPassHeading(examResponses.eventGsonTBPasses, examResponses.eventGsonStudent.data.globalPassExpiry) as PassHeading
            }
            if (passHeading != null) {
                items.add(passHeading)
                // The MeldaVexItem follows the heading only when the pass details carry an expiry.
                if(passHeading.passDetails.expiry!=null){
                    items.add(MeldaVexItem(isHomeContext= false))
                }
            }
        }
    }

    /**
     * buildPracticeSections runs even when the chapter list is null or empty. It then returns an
     * empty list, and no header is added.
     */
    private fun addPracticeSection(examResponses: ExamResponses) {
        val items = examResponses.items
        val practiceChapters = examResponses.examEntitiesResponse.examEntitiesData.overView.practiceChapters
        val practiceSections = buildPracticeSections(examResponses)
        val examDetails = examResponses.examDetailsResponse.examData.details
        if (practiceChapters != null && !practiceChapters.isEmpty()) {
            items.add(HeaderItem(titleInt = R.string.practice, titleStyle = R.style.Body2DarkLeft,
                    screen = "source_app_strings", examDetails = examDetails))
            items.addAll(practiceSections)
        }
    }

    /**
     * Adds a quizzes header and at most maxVisibleItems DailyQuizItems, after trimming the
     * response's list in place. Every quiz here gets position 0, unlike the numbered lists built
     * by buildQuizzesResponses.
     */
    private fun addQuizzesSection(examResponses: ExamResponses) {
        val items = examResponses.items
        val quizzes = examResponses.examEntitiesResponse.examEntitiesData.overView.quizzes
        val examDetails = examResponses.examDetailsResponse.examData.details
        val actionStringInt = if (quizzes != null && quizzes.size > maxVisibleItems)
            R.string.view_all else null
        if (quizzes != null && !quizzes.isEmpty()) {
            items.add(HeaderItem(titleInt = R.string.quizzes, titleStyle = R.style.Body2DarkLeft,
                    screen = "source_app_strings", actionText = actionStringInt, examDetails = examDetails))
            if (quizzes.size > maxVisibleItems) {
                quizzes.subList(maxVisibleItems, quizzes.size).clear()
            }
            for (test in quizzes) {
                test.setCustomVariables()
                val testData = test.toTest()
                items.add(DailyQuizItem(0, testData, ""))
            }

        }
    }

    /**
     * Unattempted test series are added as rows directly, not wrapped, and are neither trimmed nor
     * given a view_all action.
     */
    private fun addUnAttemptedTestSeries(examResponses: ExamResponses) {
        val items = examResponses.items
        val testSeries = examResponses.examEntitiesResponse.examEntitiesData.overView.unAttemptedTestSeries
        if (testSeries != null && !testSeries.isEmpty()) {
            items.add(HeaderItem(titleInt = R.string.test_series, titleStyle = R.style.Body2DarkLeft, screen = "source_app_strings"))
            for (testSer in testSeries) {
                testSer.details.setCustomProperties()
                items.add(testSer)
            }
        }
    }

    /**
     * The courses are trimmed in place to maxVisibleItems and then added as rows directly. The
     * view_all action is decided before the trim, from the full size.
     */
    private fun addUnAttemptedCourses(examResponses: ExamResponses) {
        val items = examResponses.items
        val courses = examResponses.examEntitiesResponse.examEntitiesData.overView.unAttemptedCourses
        val examDetails = examResponses.examDetailsResponse.examData.details
        val actionInt = if (courses != null && courses.size > maxVisibleItems) R.string.view_all else null
        if (courses != null && !courses.isEmpty()) {
            items.add(HeaderItem(titleInt = R.string.full_length_courses, titleStyle = R.style.Body2DarkLeft,
                    screen = "source_app_strings", actionText = actionInt, examDetails = examDetails))
            if (courses.size > maxVisibleItems) {
                courses.subList(maxVisibleItems, courses.size).clear()
            }

            items.addAll(courses)
        }
    }

    /**
     * Before each video is added, it is stamped with the response's curTime, so all video rows
     * share one server time.
     */
    private fun addVideosSection(examResponses: ExamResponses) {
        val items = examResponses.items
        val videos = examResponses.examEntitiesResponse.examEntitiesData.overView.videos
        val curTime = examResponses.examEntitiesResponse.curTime
        val examDetails = examResponses.examDetailsResponse.examData.details
        val actionStringInt = if (videos != null && videos.size > maxVisibleItems)
            R.string.view_all else null
        if (videos != null && !videos.isEmpty()) {
            items.add(HeaderItem(titleInt = R.string.videos, titleStyle = R.style.Body2DarkLeft,
                    screen = "source_app_strings", actionText = actionStringInt, examDetails = examDetails))
            if (videos.size > maxVisibleItems) {
                videos.subList(maxVisibleItems, videos.size).clear()
            }
            for (video in videos) {
                video.curTime=curTime
                items.add(video)
            }

        }
    }

    /**
     * Returns details only for a quiz with status "completed" and non-null studentDetails; any
     * other quiz gets null. Each student field is copied only when present, so absent ones keep
     * TestDetails' defaults.
     */
    private fun QuizTest.toTestDetails(): MyTests.TestDetails? {
        return if (this.status == "completed" && this.studentDetails != null) {
            val details = MyTests.TestDetails(this.id)
            val studentDetails = this.studentDetails

            studentDetails.marks?.let {
                details.marks=it.toInt()
            }
            studentDetails.timeTaken?.let {
                details.time=it.toInt()
            }
            studentDetails.correct?.let {
                details.correctQuestions=it.toInt()
            }
            studentDetails.createdOn?.let {
                details.attemptedOn=it
            }
            studentDetails.totalAnswered?.let {
                details.attempted=it.toInt()
            }
            studentDetails.tid?.let {
                details.tid=it
            }
            details
        } else {
            null
        }
    }

    suspend fun fetchExamDetails(examId: String): ExamDetailsResponse {
        return examService.getExamDetails(examId)
    }

    /**
     * Runs the fetch on ioDispatcher. The async is awaited at once, so this behaves like a direct
     * call on that dispatcher.
     */
    suspend fun getExamDetailsResponse(examId: String): ExamDetailsResponse {
        return withContext(ioDispatcher) {
            val lExam = async { fetchExamDetails(examId) }
            lExam.await()
        }
    }

    suspend fun fetchExamEntities(examId: String): ExamEntitiesResponse {
        return examService.getExamEntities(examId)
    }

    suspend fun fetchPopularQuizzes(examId: String, from: String): ExamPopularQuizzesResponse {
        return examService.getPopularQuizzes(examId, from)
    }

    suspend fun fetchQuizzesCategories(lang: String): ExamQuizzesCategoriesResponse {
        return examService.getQuizzesCategories(lang)
    }

    private fun combineQuizzes(examQuizzesCategoriesResponse: ExamQuizzesCategoriesResponse, examPopularQuizzesResponse: ExamPopularQuizzesResponse): ExamQuizzesResponses {
        return buildQuizzesResponses(examQuizzesCategoriesResponse, examPopularQuizzesResponse)
    }

    private fun attachCategoryQuizzes(examCategoriesResponse: CategoriesQuizzesResponse, sectionValue: Long, examId: Long): CategoriesQuizzesResponse {
        return buildCategoryQuizItems(examCategoriesResponse, sectionValue, examId)
    }

    /**
     * Both requests run at once. If either one throws, withContext cancels the other and rethrows,
     * so no partial list is built.
     */
    suspend fun getExamQuizzesResponse(examId: String, from: String): ExamQuizzesResponses {
        return withContext(ioDispatcher) {
            val lQuizzesCategories = async { fetchQuizzesCategories(examId) }
            val lPopularQuizzes = async { fetchPopularQuizzes(examId, from) }
            combineQuizzes(lQuizzesCategories.await(), lPopularQuizzes.await())
        }
    }

    private fun combineExamResponses(examDetailsResponse: ExamDetailsResponse, examEntitiesResponse: ExamEntitiesResponse,
                                     eventGsonTBPasses: EventGsonTBPasses, eventGsonStudent: EventGsonStudent,
                                     passesPageRespose: PassesPageRespose): ExamResponses {
        return buildExamResponses(examDetailsResponse, examEntitiesResponse, eventGsonTBPasses, eventGsonStudent, passesPageRespose)
    }

    /**
     * All five requests start together and are awaited in the order combineExamResponses expects.
     * A failure in any one cancels the rest and propagates to the caller.
     */
    suspend fun getExamResponse(examId: String): ExamResponses {
        return withContext(ioDispatcher) {
            val lExamDetails = async { fetchExamDetails(examId) }
            val lExamEntities = async { fetchExamEntities(examId) }
            val lTbPasses = async { productsRepo.fetchTestPasses() }
            val lEventGstudent = async { tbPassesRepo.getJallaRix() }
            val lPassesPage = async { fetchPassesPage() }
            combineExamResponses(lExamDetails.await(), lExamEntities.await(), lTbPasses.await(), lEventGstudent.await(), lPassesPage.await())
        }
    }

    suspend fun fetchVideoCategories(from: String): VideoCategoryResponse {
        return examService.getVideoCategories(from)
    }

    suspend fun fetchLiveVideos(from: String): LiveVideoResponse {
        return examService.getLiveVideos(from)
    }

    suspend fun fetchPopularVideos(from: String): PopularVideosResponse {
        return examService.getPopularVideos(from)
    }

    /**
     * Sends a fixed JSON object string as the single argument of the passes page request.
     */
    suspend fun fetchPassesPage(): PassesPageRespose {
        val allTest = "{\"onlineCourses\":1,\"mockTests\":1}"
        return passesService.getPassesPage(allTest)
    }

    /**
     * Wraps the single target in a one-element list, because examSelectionRepo takes a list.
     * deleteTarget below does the same.
     */
    suspend fun postTarget(target: String): PostTargetResponse {
        val targets = ArrayList<String>()
        targets.add(target)
        return examSelectionRepo.postTargetsAdd(targets)
    }

    suspend fun deleteTarget(target: String): DeleteTargetResponse {
        val targets = ArrayList<String>()
        targets.add(target)
        return examSelectionRepo.deleteTargets(targets)
    }

    /**
     * Reads the stored token on every call and sends it as the authorization argument, together
     * with the section filter and examId.
     */
    private suspend fun fetchCategoriesQuizzesWithToken(languageCode: String, apiType: String, sectionKey: String
                                                                ,sectionValue:Long , examId: Long): CategoriesQuizzesResponse {
        val authorization = MySharedPreferences.getToken()
        return examService.getCategoriesQuizzes(languageCode, authorization, apiType,
                sectionKey, sectionValue, examId)
    }

    /**
     * The fetch and the item building both run on ioDispatcher. Because buildCategoryQuizItems
     * advances quizIndex, calls on the same instance share that counter.
     */
    suspend fun getCategoriesQuizzesResponse(languageCode: String, apiType: String, sectionKey: String
                                             ,sectionValue:Long , examId: Long): CategoriesQuizzesResponse {
        return withContext(ioDispatcher) {
            val lCategoriesQuizzes = async {fetchCategoriesQuizzesWithToken(languageCode,
                    apiType,sectionKey,sectionValue,examId)}
            val categoryQuizzes = lCategoriesQuizzes.await()
            val finalQuizzes = attachCategoryQuizzes(categoryQuizzes,sectionValue,examId)
            return@withContext finalQuizzes
        }
    }

}
