/*
 * Runs one search term against five content categories in parallel and flattens the replies into a
 * single list of headers, item lists and view-all markers for a search screen. getSearchResponse
 * fires the requests and hands them to combineResponses, which calls the section builders in a
 * fixed order. The builders share the tabIndex counter and the sectionsByIndex map, so each
 * section's position depends on which sections came before it. Test items go through a chain of
 * helpers that mark them in place with submission, resume, registration and CTA data. It also
 * reads and saves recent search terms and enrolls or un-enrolls courses.
 */
package app.search2

import android.content.res.Resources
import app.api2.SearchApi2
import app.analysis.attempts.SectionRepo
import app.repo.galvevan.ChapterRepository
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.libs.TextUtil
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.search.SearchTabType
import com.dornerio.tbapp.models.search.SuperSearchTerm
import com.dornerio.tbapp.model.search.TestSearchExtraDetails
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitleWithPosition
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithProgress
import com.dornerio.tbapp.models.galveVan.components.ViewAllWithPosition
import com.dornerio.tbapp.models.galveVan.request.SearchRequest
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.SearchResponse
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.util.CourseUtil
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.resource_module.R
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class SuperSearchRepository(private val resources: Resources) : BaseRepo() {

    /**
     * Retrofit service built from the client that BaseRepo supplies; it is created once per
     * repository instance.
     */
    private val testBookApi = getRetrofit().create(SearchApi2::class.java)

    /**
     * The helper repositories and the DAO are lazy, so each is built on first use and reused
     * afterwards.
     */
    private val searchHelper by lazy { ChapterRepository(resources) }
    private val filterHelper by lazy { SectionRepo(resources) }
    private val selectRepo by lazy { TestBookSelectRepo(resources) }
    private val searchDao by lazy { AppDatabase.getInstance().dao2() }

    /**
     * One-based position of the next section to be emitted. combineResponses resets it to 1 before
     * building, and each builder that emits a section increments it, so a value is only meaningful
     * during one combine pass.
     */
    private var tabIndex = 1

    /**
     * Maps a section position to a snapshot of that section's items. Keys are overwritten on each
     * search but the map is never cleared here, so a position not reached by the current search
     * keeps whatever an earlier search stored there.
     */
    private val sectionsByIndex = HashMap<Int, List<Any>>()

    // Field projection sent with every search request
    private fun getFieldSelection(): String {
        // Every key set to 1 asks for that field, and nested objects pick sub-fields. The same
        // literal is returned on each call, and each of the five requests in getSearchResponse
        // passes it.
        return "{\"count\":1,\"filterDetails\":{\"filterName\":1,\"filterTitle\":1,\"filterQueryKey\":1},\"extraDetails\":1,\"filters\":1,\"order\":1,\"results\":{\"studyTabLesson\":1,\"studyTabNoteChapter\":1,\"curTime\":1,\"studyTabPracticeChapter\":1,\"articles\":{\"post_date\":1,\"post_title\":1,\"post_id\":1,\"post_name\":1,\"post_excerpt\":1,\"post_modified\":1,\"featured_image_url\":1,\"permalink\":1,\"meta\":1,\"terms\":{\"Category\":{\"name\":1,\"term_taxonomy_id\":1}}},\"courses\":{\"_id\":1,\"courses\":1,\"title\":1,\"titles\":1,\"oldCost\":1,\"enrolled\":1,\"purchaseInfo\":1,\"m\":{\"count\":1,\"filterDetails\":{\"filterName\":1,\"filterTitle\":1,\"filterQueryKey\":1},\"extraDetails\":1,\"filters\":1,\"order\":1,\"results\":{\"studyTabLesson\":1,\"studyTabChapter\":1,\"studyTabPractice\":1,\"articles\":{\"post_date\":1,\"post_title\":1,\"post_id\":1,\"post_name\":1,\"post_excerpt\":1,\"post_modified\":1,\"featured_image_url\":1,\"permalink\":1,\"meta\":1,\"terms\":{\"Category\":{\"name\":1,\"term_taxonomy_id\":1}}},\"courses\":{\"_id\":1,\"courses\":1,\"purchaseInfo\":1,\"title\":1,\"titles\":1,\"oldCost\":1,\"minCost\":1,\"cost\":1,\"releaseDate\":1,\"availTill\":1,\"offerStart\":1,\"offerEnd\":1,\"lastFreezedOn\":1,\"createdOn\":1,\"isRecommended\":1,\"quantity\":1,\"freeTestCount\":1,\"courseLogo\":1,\"items\":1,\"enrolled\":1,\"classProperties\":{\"classType\":1,\"languageInfo\":1,\"materialLangInfo\":1,\"languagesInfo\":1,\"showLiveCourseTag\":1,\"color\":1,\"contentDuration\":1,\"slug\":1,\"isCoachNotAvailable\":1,\"deeplink\":1,\"languagesTags\":1,\"courseBadge\":1,\"courseCardBadgeDetails\":1},\"classInfo\":{\"courseSellingImage\":1,\"facultiesImage\":1,\"classFeature\":{\"text\":1,\"features\":1}},\"isDemoModuleAvail\":1,\"lastUpdatedOn\":1,\"isPremium\":1,\"isSkillCourse\":1},\"examPages\":{\"_id\":1,\"heading\":1,\"icon\":1,\"slug\":1},\"freeTests\":{\"purchaseInfo\":1,\"labelTags\":1,\"id\":1,\"title\":1,\"onClickPopup\":1,\"onClickPopupForReattempt\":1,\"isFree\":1,\"course\":1,\"questionCount\":1,\"duration\":1,\"availTill\":1,\"availFrom\":1,\"totalMark\":1,\"isLive\":1,\"isQuiz\":1,\"startTime\":1,\"endTime\":1,\"description\":1,\"totalAttempts\":1,\"status\":1,\"languages\":1,\"isScholarship\":1,\"analysisAfter\":1,\"isAnalysisGenerated\":1,\"isTestAvailable\":1,\"examDate\":1,\"registeredCount\":1,\"scholarshipId\":1,\"testSeriesIds\":1,\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}}},\"pyp\":{\"purchaseInfo\":1,\"labelTags\":1,\"id\":1,\"onClickPopup\":1,\"title\":1,\"description\":1,\"isFree\":1,\"isLive\":1,\"availFrom\":1,\"startTime\":1,\"endTime\":1,\"availTill\":1,\"duration\":1,\"questionCount\":1,\"totalMark\":1,\"languages\":1,\"totalAttempts\":1,\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}},\"course\":{\"id\":1},\"testSeriesIds\":1,\"specificExams\":{\"id\":1,\"title\":1},\"status\":1,\"pdfLanguages\":1,\"isScholarship\":1,\"pdfId\":1,\"isPdfAvailable\":1,\"isTestAvailable\":1},\"quizzes\":{\"purchaseInfo\":1,\"labelTags\":1,\"id\":1,\"title\":1,\"onClickPopup\":1,\"description\":1,\"isFree\":1,\"isLive\":1,\"availFrom\":1,\"startTime\":1,\"endTime\":1,\"availTill\":1,\"duration\":1,\"questionCount\":1,\"totalMark\":1,\"languages\":1,\"totalAttempts\":1,\"isQuiz\":1,\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}},\"course\":{\"id\":1},\"testSeriesIds\":1,\"specificExams\":{\"id\":1,\"title\":1}},\"tests\":{\"purchaseInfo\":1,\"labelTags\":1,\"id\":1,\"title\":1,\"onClickPopup\":1,\"isFree\":1,\"isLive\":1,\"availFrom\":1,\"startTime\":1,\"endTime\":1,\"availTill\":1,\"duration\":1,\"questionCount\":1,\"totalMark\":1,\"languages\":1,\"totalAttempts\":1,\"testSeriesIds\":1,\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}}},\"targets\":{\"_id\":1,\"properties\":{\"title\":1,\"subTitle\":1,\"description\":1,\"logo\":1,\"superGroupInfo\":1,\"groupInfo\":1,\"isEnrollable\":1},\"stats\":{\"studentCount\":1,\"popularity\":1,\"monthlyPopularity\":1,\"pypCount\":1,\"yearWisePypCount\":1},\"slug\":1,\"coursesCount\":1,\"testsCount\":1},\"faculties\":{\"_id\":1,\"properties\":{\"name\":1,\"nameAlias\":1,\"photo\":1,\"qualification\":1,\"examsCleared\":1,\"email\":1,\"subjects\":1,\"designation\":1,\"experience\":1,\"shortBio\":1,\"fullBio\":1,\"lang\":1,\"goals\":1,\"courses\":1,\"isSuperEducator\":1,\"cta\":1},\"marketingProperties\":{\"slug\":1,\"pitch\":1,\"review\":1},\"promotionalLessonIds\":1,\"tbUserId\":1},\"testSeries\":{\"id\":1,\"slug\":1,\"name\":1,\"icon\":1,\"colorHex\":1,\"languages\":1,\"paidTestCount\":1,\"freeTestCount\":1,\"totalAttempts\":1,\"sections\":{\"id\":1,\"name\":1,\"shortName\":1,\"subsections\":{\"id\":1,\"name\":1,\"paidTestCount\":1,\"freeTestCount\":1}},\"studentStats\":1},\"videos\":{\"_id\":1,\"name\":1,\"type\":1,\"addressUrl\":1,\"availableFrom\":1,\"availableTill\":1,\"startTime\":1,\"statistics\":{\"viewCount\":1},\"duration\":1,\"tags\":{\"type\":1,\"name\":1},\"url\":1,\"createdOn\":1,\"updatedOn\":1}},\"searchId\":1,\"totalCount\":1},\"inCost\":1,\"cost\":1,\"releaseDate\":1,\"availTill\":1,\"offerStart\":1,\"offerEnd\":1,\"lastFreezedOn\":1,\"createdOn\":1,\"isRecommended\":1,\"quantity\":1,\"freeTestCount\":1,\"courseLogo\":1,\"items\":1,\"classProperties\":{\"classType\":1,\"languageInfo\":1,\"materialLangInfo\":1,\"languagesInfo\":1,\"showLiveCourseTag\":1,\"color\":1,\"contentDuration\":1,\"slug\":1,\"isCoachNotAvailable\":1,\"deeplink\":1,\"instructors\":1},\"classInfo\":{\"courseSellingImage\":1,\"facultiesImage\":1,\"classFeature\":{\"text\":1,\"features\":1}},\"isDemoModuleAvail\":1,\"lastUpdatedOn\":1,\"isPremium\":1,\"isSkillCourse\":1},\"examPages\":{\"_id\":1,\"heading\":1,\"icon\":1,\"slug\":1},\"freeTests\":{\"labelTags\":1,\"id\":1,\"title\":1,\"isFree\":1,\"course\":1,\"questionCount\":1,\"duration\":1,\"availTill\":1,\"availFrom\":1,\"totalMark\":1,\"isLive\":1,\"isQuiz\":1,\"startTime\":1,\"endTime\":1,\"description\":1,\"totalAttempts\":1,\"status\":1,\"languages\":1,\"isScholarship\":1,\"analysisAfter\":1,\"isAnalysisGenerated\":1,\"isTestAvailable\":1,\"examDate\":1,\"registeredCount\":1,\"scholarshipId\":1,\"testSeriesIds\":1,\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}}},\"pyp\":{\"labelTags\":1,\"id\":1,\"title\":1,\"description\":1,\"isFree\":1,\"isLive\":1,\"availFrom\":1,\"startTime\":1,\"endTime\":1,\"availTill\":1,\"duration\":1,\"questionCount\":1,\"totalMark\":1,\"languages\":1,\"totalAttempts\":1,\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}},\"course\":{\"id\":1},\"testSeriesIds\":1,\"specificExams\":{\"id\":1,\"title\":1},\"status\":1,\"pdfLanguages\":1,\"isScholarship\":1,\"pdfId\":1,\"isPdfAvailable\":1,\"isTestAvailable\":1},\"quizzes\":{\"purchaseInfo\":1,\"labelTags\":1,\"id\":1,\"title\":1,\"onClickPopup\":1,\"description\":1,\"isFree\":1,\"isLive\":1,\"availFrom\":1,\"startTime\":1,\"endTime\":1,\"availTill\":1,\"duration\":1,\"questionCount\":1,\"totalMark\":1,\"languages\":1,\"totalAttempts\":1,\"isQuiz\":1,\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}},\"course\":{\"id\":1},\"testSeriesIds\":1,\"specificExams\":{\"id\":1,\"title\":1}},\"tests\":{\"purchaseInfo\":1,\"labelTags\":1,\"id\":1,\"title\":1,\"onClickPopup\":1,\"isFree\":1,\"isLive\":1,\"availFrom\":1,\"startTime\":1,\"endTime\":1,\"availTill\":1,\"duration\":1,\"questionCount\":1,\"totalMark\":1,\"languages\":1,\"totalAttempts\":1,\"testSeriesIds\":1,\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}}},\"targets\":{\"_id\":1,\"properties\":{\"title\":1,\"subTitle\":1,\"description\":1,\"logo\":1,\"superGroupInfo\":1,\"groupInfo\":1,\"isEnrollable\":1},\"stats\":{\"studentCount\":1,\"popularity\":1,\"monthlyPopularity\":1,\"pypCount\":1,\"yearWisePypCount\":1},\"slug\":1,\"coursesCount\":1,\"testsCount\":1},\"faculties\":{\"_id\":1,\"properties\":{\"name\":1,\"nameAlias\":1,\"photo\":1,\"qualification\":1,\"examsCleared\":1,\"email\":1,\"subjects\":1,\"designation\":1,\"experience\":1,\"shortBio\":1,\"fullBio\":1,\"lang\":1,\"goals\":1,\"courses\":1,\"isSuperEducator\":1,\"cta\":1},\"marketingProperties\":{\"slug\":1,\"pitch\":1,\"review\":1},\"promotionalLessonIds\":1,\"tbUserId\":1},\"testSeries\":{\"id\":1,\"slug\":1,\"name\":1,\"icon\":1,\"colorHex\":1,\"languages\":1,\"paidTestCount\":1,\"freeTestCount\":1,\"totalAttempts\":1,\"sections\":{\"id\":1,\"name\":1,\"shortName\":1,\"subsections\":{\"id\":1,\"name\":1,\"paidTestCount\":1,\"freeTestCount\":1}},\"studentStats\":1},\"videos\":{\"_id\":1,\"name\":1,\"type\":1,\"addressUrl\":1,\"availableFrom\":1,\"availableTill\":1,\"startTime\":1,\"statistics\":{\"viewCount\":1},\"duration\":1,\"tags\":{\"type\":1,\"name\":1},\"url\":1,\"createdOn\":1,\"updatedOn\":1}},\"searchId\":1,\"totalCount\":1}"
    }

    /**
     * Builds the flat display list from the category replies and also refills sectionsByIndex as a
     * side effect.
     */
    private fun combineResponses(
            products: BaseResponse<SearchResponse>?,
            simpleList: BaseResponse<SearchResponse>?,
            practiceChapters: BaseResponse<SearchResponse>?,
            studyChapters: BaseResponse<SearchResponse>?,
            series: BaseResponse<SearchResponse>?,
            tests: BaseResponse<SearchResponse>?,
            courseList: BaseResponse<SearchResponse>?,
            searchTerm: String?
    ): List<Any> {
        val list = mutableListOf<Any>()
        // Reset so that the first section emitted in this pass gets position 1.
        tabIndex = 1

        // The call order fixes section order and positions. For example, if courses returns a
        // non-null empty list and notes returns 5 chapters, courses takes position 1 with an empty
        // list and notes gets header and position 2.
        buildCourseSection(courseList, list, searchTerm)
        buildNoteSection(studyChapters, list, searchTerm)
        buildPracticeSection(practiceChapters, list, searchTerm)
        buildTestSeriesSection(series, list, searchTerm)
        buildTestSection(tests, list, searchTerm)

        return list
    }

    /**
     * Suspends until all five category searches finish, then returns the combined list. It writes
     * a fresh searchId into the caller's request object before any call, so all five requests
     * share one id.
     */
    suspend fun getSearchResponse(queryRequest: SearchRequest): List<Any> {

        // The id is derived from a localized title string plus the current time in milliseconds,
        // so two calls made in different milliseconds get different inputs.
        queryRequest.searchId = TextUtil.generateSearchId(resources.getString(com.dornerio.tbapp.repo.R.string.study_tab_title) + System.currentTimeMillis())

        // The work runs on the IO dispatcher from BaseRepo. The five safeAsync blocks start before
        // any await, so the requests run concurrently, and the total wait is roughly the slowest
        // one.
        return withContext(ioDispatcher) {

            val drariRoResponse = safeAsync {
                // Each request differs only in the category key. All use the caller's term, skip
                // and goalId with a fixed page size of 15.
                testBookApi.getIndividualSearch("galveVanNoteChapter", queryRequest.term, queryRequest.skip, 15, queryRequest.searchId, getFieldSelection(), queryRequest.goalId)
            }
            val courseResponse = safeAsync {
                testBookApi.getIndividualSearch("courses", queryRequest.term, queryRequest.skip, 15, queryRequest.searchId, getFieldSelection(), queryRequest.goalId)
            }
            val practiceResponse = safeAsync {
                testBookApi.getIndividualSearch("galveVanPracticeChapter", queryRequest.term, queryRequest.skip, 15, queryRequest.searchId, getFieldSelection(), queryRequest.goalId)
            }
            val testSeriesResponse = safeAsync {
                testBookApi.getIndividualSearch("testSeries", queryRequest.term, queryRequest.skip, 15, queryRequest.searchId, getFieldSelection(), queryRequest.goalId)
            }
            val testResponse = safeAsync {
                testBookApi.getIndividualSearch("tests", queryRequest.term, queryRequest.skip, 15, queryRequest.searchId, getFieldSelection(), queryRequest.goalId)
            }

            // Arguments follow combineResponses' parameter order, which differs from launch order.
            // The note-chapter reply goes to studyChapters and the course reply to courseList.
            return@withContext combineResponses(
                    null,
                    null,
                    practiceResponse.await(),
                    drariRoResponse.await(),
                    testSeriesResponse.await(),
                    testResponse.await(),
                    courseResponse.await(),
                    queryRequest.term
            )
        }
    }

    /**
     * Adds the course header, the list of courses and an optional view-all marker to list. If the
     * reply has a non-null course list, even an empty one, a section slot is still taken with an
     * empty list and no header. A null list emits nothing and leaves tabIndex unchanged.
     */
    private fun buildCourseSection(
            results: BaseResponse<SearchResponse>?,
            list: MutableList<Any>,
            searchTerm: String?): List<Any> {
        val result = arrayListOf<Any>()
        val courses = results?.data?.results?.courses
        val curTime = results?.data?.results?.curTime

        if (courses != null) {
            if (courses.size > 0) {
                list.add(LandingScreenTitleWithPosition(resources.getString(R.string.courses), tabIndex))

                // Module cards must be attached before the courses are copied into result, because
                // the copy holds the same Course objects and the screen reads moduleList from
                // them.
                attachModules(courses, curTime)
                courses.forEach {
                    // These flags are written onto the reply's own Course objects, so the same
                    // instances in result carry them.
                    it.type = "search"
                    it.searchTerm = searchTerm
                }
                result.addAll(courses)
                // Gives each course its 0-based position, the page name and the reply's searchId.
                // The tab list is null here, so no tab entry is recorded.
                addCoursesTab(courses, result, null, "IndividualCoursesSearchPage", results?.data?.searchId)
            }
            list.add(result)
            // A copy goes into the map, so later changes to result do not change the stored
            // section. The item objects themselves are still shared.
            sectionsByIndex[tabIndex] = result.toList()

            // The view-all marker appears only for more than three items. For example, 4 courses
            // get one and 3 do not.
            if (result.size > 3) {
                list.add(ViewAllWithPosition(position = tabIndex))
            }
            tabIndex += 1
        }
        return result
    }

    /**
     * Emits a notes section only when the reply has at least one note chapter. A null or empty
     * list adds nothing and keeps the current tabIndex for the next builder.
     */
    private fun buildNoteSection(
            results: BaseResponse<SearchResponse>?,
            list: MutableList<Any>,
            searchTerm: String?
    ): List<Any> {
        val result = mutableListOf<Any>()
        val subjectIds = mutableListOf<String?>()
        val chapters = results?.data?.results?.galveVanNoteChapter

        // This parses as (chapters?.size ?: 0) > 0, so a null list counts as zero.
        if (chapters?.size ?: 0 > 0) {
            list.add(LandingScreenTitleWithPosition(resources.getString(R.string.notes), tabIndex))

            chapters?.forEach {
                // chapterId and id both take the chapter id. Progress label and percent come from
                // the chapter repository for the "drariRo" screen.
                val item = SimpleCardWithProgress(
                        chapterId = it.id,
                        subjectId = it.subId,
                        id = it.id,
                        title = it.properties?.title.toString(),
                        subTitle = searchHelper.getChapterProgressLabel(it, "drariRo"),
                        type = "search",
                        progress = searchHelper.getScreenProgressPercent(it, "drariRo"),
                        showProgress = true)

                item.onScreen = "screen_landing"
                item.screen = "drariRo"
                // singleScreen is set to 2 here. The note card keeps 2, while practice cards get
                // 1 below.
                item.singleScreen = 2
                result.add(item)
                subjectIds.add(it.id)
            }

            list.add(result)
            sectionsByIndex[tabIndex] = result.toList()

            if (result.size > 3) {
                list.add(ViewAllWithPosition(position = tabIndex))
            }

            tabIndex += 1
        }
        return result
    }

    /**
     * Same shape as the notes builder, but with practice cards that carry question-count HTML, the
     * group title and the reply's searchId and search term.
     */
    private fun buildPracticeSection(
            results: BaseResponse<SearchResponse>?,
            list: MutableList<Any>,
            searchTerm: String?
    ): List<Any> {
        val result = mutableListOf<Any>()
        val subjectIds = mutableListOf<String?>()
        val chapters = results?.data?.results?.galveVanPracticeChapters


        if (chapters?.size ?: 0 > 0) {
            list.add(LandingScreenTitleWithPosition(resources.getString(R.string.practice), tabIndex))

            results?.data?.results?.galveVanPracticeChapters?.forEach {
                // A missing title or group title becomes an empty string rather than null.
                val item = SimpleCard(chapterId = it.id,
                        title = it.properties?.title ?: "",
                        examId = it.subId,
                        subjectId = it.id,
                        questions = searchHelper.getQuestionCountHtml(it),
                        subTitle = it.groupTitle ?: "",
                        type = "search",
                        source = "chapters",
                        singleScreen = true)
                item.searchId = results?.data?.searchId.toString()
                item.searchTerm = searchTerm

                item.onScreen = "screen_landing"
                item.screen = "practice"
                item.singleScreen = 1
                result.add(item)
                subjectIds.add(it.id)
            }

            list.add(result)
            sectionsByIndex[tabIndex] = result.toList()

            if (result.size > 3) {
                list.add(ViewAllWithPosition(position = tabIndex))
            }

            tabIndex += 1
        }
        return result
    }

    /**
     * Marks each test series with the search type and term, then sets lastItem, page and searchId
     * on them in place. Like the course builder, a non-null empty list still takes a position with
     * an empty list.
     */
    private fun buildTestSeriesSection(
            results: BaseResponse<SearchResponse>?,
            list: MutableList<Any>,
            searchTerm: String?
    ): List<Any> {
        val result = arrayListOf<Any>()
        result.clear()
        val items = results?.data?.results?.testSeries

        if (items != null) {
            if (items.size > 0) {
                list.add(LandingScreenTitleWithPosition(resources.getString(R.string.test_series), tabIndex))

                items.forEach {
                    it.searchType = "search"
                    it.searchTerm = searchTerm
                }
                result.addAll(items)
                addTestSeriesItems(items, result, null, "IndividualTestSeriesSearchPage", results?.data?.searchId)
            }

            list.add(result)
            sectionsByIndex[tabIndex] = result.toList()

            if (result.size > 3) {
                list.add(ViewAllWithPosition(position = tabIndex))
            }
            tabIndex += 1
        }
        return result
    }

    /**
     * Emits the tests section. Items are added to result first and then prepared in place by
     * addTestItems, so the prepared state shows up in result through the shared objects.
     */
    private fun buildTestSection(
            results: BaseResponse<SearchResponse>?,
            list: MutableList<Any>,
            searchTerm: String?
    ): List<Any> {
        val result = arrayListOf<Any>()
        val tests = results?.data?.results?.tests

        if (tests != null) {
            if (tests.size > 0) {
                list.add(LandingScreenTitleWithPosition(resources.getString(R.string.test), tabIndex))

                tests.forEach {
                    it.searchType = "search"
                    it.searchTerm = searchTerm
                }
                result.addAll(tests)
                // Unlike courses, which read curTime from the results object, tests take curTime
                // from the outer response. If it is null, buildTestList prepares nothing and the
                // tests are shown without CTA, expiry or submission data.
                val curTime = results?.curTime
                val extra = results?.data?.extraDetails
                addTestItems(tests, curTime, result, null, extra, "IndividualTestSearchPage", results?.data?.searchId, "TEST")
            }

            list.add(result)
            sectionsByIndex[tabIndex] = result.toList()

            if (result.size > 3) {
                list.add(ViewAllWithPosition(position = tabIndex))
            }
            tabIndex += 1
        }
        return result
    }


    /**
     * For every module of every item of every course, it stamps curTime, converts the module to an
     * entity and appends the built module card to the course's moduleList.
     */
    private fun attachModules(courses: ArrayList<Course>, curTime: String?) {
        courses.forEach { courseItem ->
            courseItem.items?.forEach { item ->
                item?.modules?.forEach { module ->
                    module.curTime = curTime;

                    val entity = CourseUtil.toEntity(module);
                    val simpleCard = selectRepo.buildModuleCard(true, courseItem._id, module, null, entity, "", courseItem.titles, "");
                    // A null or empty list is replaced with a new one. A non-empty list is
                    // appended to, so running this twice on the same Course objects would add each
                    // card twice.
                    if (courseItem.moduleList == null || courseItem.moduleList.isEmpty())
                        courseItem.moduleList = ArrayList();
                    // buildModuleCard may return null; such modules are skipped without affecting
                    // the others.
                    simpleCard?.let { courseItem.moduleList.add(it) };
                }
            };

        }
    }

    /**
     * Only a non-empty list is indexed. When a tab list is given, it also records the courses tab.
     */
    private fun addCoursesTab(
            list: ArrayList<Course>?,
            masterList: ArrayList<Any>,
            tabList: ArrayList<SearchTabType>?,
            page: String?,
            searchId: String?
    ) {

        if (!list.isNullOrEmpty()) {
            setCourseIndexes(list, page, searchId)
            tabList?.add(SearchTabType(R.string.courses, "courses"))
        }

    }

    /**
     * Indexes are 0-based positions within this reply, for example three courses get 0, 1 and 2.
     */
    private fun setCourseIndexes(list: ArrayList<Course>?, page: String?, searchId: String?) {
        list?.forEachIndexed { index, course ->
            course.searchId = searchId
            course.searchPage = page
            course.index = index
        }
    }

    /**
     * justList defaults to true, and the check below reduces to justList itself, so the test
     * series tab is added when justList is true and a tab list is given.
     */
    private fun addTestSeriesItems(
            list: ArrayList<PopularTestSeries>?,
            masterList: ArrayList<Any>,
            tabList: ArrayList<SearchTabType>?,
            page: String?,
            searchId: String?,
            justList: Boolean = true
    ) {

        if (!list.isNullOrEmpty()) {
            markPopularSeriesItems(list, page, searchId)

            if (!justList.not())
                tabList?.add(SearchTabType(R.string.test_series, "testSeries"))
        }
    }

    /**
     * Prepares the tests in place through buildTestList. The returned list only decides whether a
     * tab entry is added for the given testType. Any type other than the three matched strings
     * adds no tab.
     */
    private fun addTestItems(
            list: ArrayList<TestSeriesSectionTest>?,
            curTime: String?,
            masterList: ArrayList<Any>,
            tabList: ArrayList<SearchTabType>?,
            details: TestSearchExtraDetails?,
            page: String?,
            searchId: String?,
            testType: String
    ) {
        if (!list.isNullOrEmpty()) {
            val tests = buildTestList(list, curTime, details, page, searchId, testType)
            if (tests.size > 0) {
                when (testType) {
                    "FREE_TEST" ->
                        tabList?.add(SearchTabType(R.string.free_tests, "calviVik"))
                    "QUIZ" ->
                        tabList?.add(SearchTabType(R.string.quizzes, "quizzes"))
                    "TEST" ->
                        tabList?.add(SearchTabType(R.string.tests, "tests"))
                }
            }
        }
    }

    /**
     * Returns the prepared tests in input order, or an empty list when curTime is null. The items
     * in the returned list are the same objects as the input.
     */
    private fun buildTestList(list: ArrayList<TestSeriesSectionTest>, curTime: String?, details: TestSearchExtraDetails?, page: String?, searchId: String?, testType: String): ArrayList<TestSeriesSectionTest> {
        val testList = arrayListOf<TestSeriesSectionTest>()

        if (curTime != null) {
            list.forEachIndexed { index, test ->

                testList.add(prepareTest(list.lastIndex == index, test, curTime, details, page, searchId, testType));
            };
        }
        return testList;
    }


    /**
     * The order matters. Submissions, resumable state and registration must be applied before
     * setTestCta, because getTestCtaLabel reads submittedTest and isResumable.
     */
    private fun prepareTest(isLast: Boolean, test: TestSeriesSectionTest, curTime: String, extra: TestSearchExtraDetails?, page: String?, searchId: String?, testType: String): TestSeriesSectionTest {
        filterHelper.setExpiryDates(test);
        TestSeriesUtil.updateShowFooter(test);
        TestSeriesUtil.applyShowExamTags(test, true);
        TestSeriesUtil.applyTestType(test, testType);
        filterHelper.applyCurTime(test, curTime);
        applySubmissions(test, curTime, extra);
        applyResumable(test, extra);
        applyRegistration(test, extra);
        setTestCta(test);
        filterHelper.prepareTestInfo(test);
        markLastItem(isLast, test)
        markSearched(test)
        test.searchPage = page
        test.searchId = searchId

        return test;
    }

    private fun setTestCta(test: TestSeriesSectionTest) {
        // The first matching branch wins. A live item that is also flagged as a test gets the live
        // CTA, and only items that are neither live, test nor free test fall through to the quiz
        // labels.
        when {
            test.isLive -> {
                test.cta = TestSeriesUtil.getLiveCtaStringId(test)
            }
            test.isTest -> {
                test.cta = R.string.open_test_series
            }
            test.isFreeTest -> {
                test.cta = TestSeriesUtil.getCtaStringId(test)
            }
            else -> test.cta = getTestCtaLabel(test)
        }
    }

    /**
     * Picks the label in this order: a submitted item gets view, else a resumable one gets resume,
     * else start.
     */
    private fun getTestCtaLabel(item: TestSeriesSectionTest): Int {
        return if (item.submittedTest == null) {
            // test not yet submitted
            if (item.isResumable) {
                R.string.resume_quiz
            } else {
                R.string.start_quiz
            }
        } else {
            R.string.view_quiz
        }
    }


    /**
     * Sets isRegistered when the id appears in either the registered tests or the registered
     * quizzes. It never sets the flag to false, so a value already true stays true, and a null
     * extra or list leaves it unchanged.
     */
    private fun applyRegistration(test: TestSeriesSectionTest, extra: TestSearchExtraDetails?) {
        extra?.registeredData?.registeredTests?.let { tests ->
            for (id in tests) {
                if (id == test.id) {
                    test.isRegistered = true;
                }
            }
        }

        extra?.registeredData?.registeredQuizzes?.let { quizzes ->
            for (id in quizzes) {
                if (id == test.id) {
                    test.isRegistered = true;
                }
            }
        }
    }

    /**
     * Only ever sets isResumable to true, and only on an exact id match. A null extra leaves the
     * flag as it was.
     */
    private fun applyResumable(test: TestSeriesSectionTest, extra: TestSearchExtraDetails?) {
        extra?.resumableTests?.let { tests ->
            for (id in tests) {
                if (test.id == id) {
                    test.isResumable = true;
                }
            }
        }
    }

    private fun markLastItem(last: Boolean, item: TestSeriesSectionTest) {
        item.lastItem = last
    }

    private fun markSearched(test: TestSeriesSectionTest) {
        test.searchedItem = true
    }

    /**
     * The loop does not stop at the first match, so if several submissions share the test's id,
     * the last one wins. curTime is not read here.
     */
    private fun applySubmissions(test: TestSeriesSectionTest, curTime: String?, extra: TestSearchExtraDetails?) {

        extra?.submissions?.let { tests ->
            for (item in tests) {
                if (test.id == item.id) {
                    test.submittedTest = item;
                }
            }
        }
    }

    /**
     * Marks only the final series as lastItem and stamps page and searchId on every entry. A null
     * list is a no-op.
     */
    private fun markPopularSeriesItems(list: ArrayList<PopularTestSeries>?, page: String?, searchId: String?) {
        list?.let {
            list.forEachIndexed { index, popularTestSeries ->
                popularTestSeries.lastItem = list.lastIndex == index
                popularTestSeries.searchPage = page;
                popularTestSeries.searchId = searchId;
            }
        }
    }


    /**
     * Returns the repository's own map, not a copy, so changes the caller makes are seen here and
     * later searches overwrite what the caller holds.
     */
    fun getSectionMap(): HashMap<Int, List<Any>> {
        return sectionsByIndex
    }


    fun getRecentSearches(): Single<List<Any>> {
        // The DAO query runs right away on the calling thread, not when the Single is subscribed.
        // The Single only emits the five (or fewer) terms already fetched, in the order the DAO
        // returns them.
        val results = searchDao.getAllSearchTerms().take(5).toList()
        return Single.create<List<Any>> { emitter ->
            emitter.onSuccess(results)
        }
    }

    fun saveSearchTerm(term: String) {
        // The current time in milliseconds is passed as the term's first field next to the text.
        searchDao.insertSearchTerm(SuperSearchTerm(System.currentTimeMillis(), term))
    }

    fun getResources(): Resources {
        return resources
    }

    /**
     * Cold flow: the enroll call runs on the IO dispatcher once per collection. It emits the
     * response's success flag, or completes without emitting when the response is null, so a
     * collector waiting for a value gets none.
     */
    fun postEnrollCourse(cid: String): Flow<Boolean> {
        return flow {
            val response = selectRepo.postEnrollCourse(cid)
            if (response != null) {
                emit(response.success)
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Mirrors postEnrollCourse for un-enrolling: one emission of the success flag on a non-null
     * response, none otherwise.
     */
    fun postUnEnrollCourse(cid: String): Flow<Boolean> {
        return flow {
            val response = selectRepo.postUnEnrollCourse(cid)
            if (response != null) {
                emit(response.success)
            }
        }.flowOn(Dispatchers.IO)
    }


}
