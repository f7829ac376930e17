/*
 * Fetches a goal's courses, enrolled courses and tag stats from the goal API and turns them into
 * the mixed item lists a landing screen shows: headings, course cards and view-more entries.
 * Between calls the repo keeps state: the goal id, the selected language id, course totals and
 * paging counters. The build methods read what the fetch entry points stored. For example,
 * getSelectedDalsaTia looks up the language by the stored goalId, and buildLandingResponse picks
 * its heading from the enrolledCount that buildEnrolledCoursesItems left behind. All courses are
 * paged 10 at a time through pageOffset and remainingCount, and enrolled courses 3 at a time
 * through addEnrolledPage.
 */
package app.repo.supernotes

import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.testbookSelect.response.EnrollCourseDetails
import com.dornerio.tbapp.models.testbookSelect.response.DalteViaDetails
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import app.config.AppPreferences
import app.database.dao.DelistedCourseDao
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.api2.GoalApi
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.tb_super.postPurchase.course.DelistedCoursesTableItem
import com.dornerio.tbapp.models.tb_super.postPurchase.course.RedirectCourseResponse
import app.config.DalteViaLanguageCache
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.testbookSelect.response.AllCoursesWithTags
import com.dornerio.tbapp.models.testbookSelect.response.ClassesItem
import com.dornerio.tbapp.models.testbookSelect.response.ClassesItem1
import com.dornerio.tbapp.models.testbookSelect.response.EnrollDalteViaDetails
import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.resource_module.R
import android.content.res.Resources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.api2.CourseApi2
import com.dornerio.tbapp.models.selvoLia.subjectFilter.UnenrollCourseResponse

/**
 * Stateful repository, so one instance should serve one screen flow. The fields below carry the
 * goal, the language and the paging position from one call to the next.
 */
class GalraVelCourseRepo(res : Resources? = null) : TestBookSelectRepo(res) {

    /**
     * Lazy, so the database instance is only requested the first time a redirect check runs.
     */
    private val delistedCourseDao: DelistedCourseDao by kotlin.lazy {
        AppDatabase.getInstance().delistedCourseDao()
    }

    /**
     * Passes skip 0 and an empty class type; pageNo goes in as the limit and dontFIlterDeducted as
     * isForYou.
     */
    internal suspend fun fetchAllCourses(goalId: String, strFilter: String, dontFIlterDeducted: Boolean,
                                pageNo: Int, selectedSection: String): DalteViaDetails {
        return this.getSuperCourses(goalId, strFilter, 0, "", dontFIlterDeducted, pageNo, selectedSection)
    }

    /**
     * Uses the four-argument overload, so pageNo arrives as the skip offset and the limit is fixed
     * at 10.
     */
    internal suspend fun fetchAllCoursesOnly(goalId: String, pageNo: Int, selectedSection: String): DalteViaDetails {
        return getSuperCourses(goalId, "", pageNo, selectedSection)
    }

    /**
     * Always starts at offset 0 and reads the tag filter from preferences. The language filter is
     * the selectedCourseId that the caller stored beforehand.
     */
    internal suspend fun fetchCoursesData(requestData: SuperRequestBundle): DalteViaDetails {
        val goalID = requestData.goalId

        val filter = AppPreferences.getToShowFilterInSuper()

        val selectedSection = this.getSelectedCourseId()

        val coursesResponse = getSuperCourses(goalID, filter, 0, selectedSection)
        return coursesResponse
    }

    /**
     * The tag stats are narrowed by the currently stored language id; the third argument is left
     * null.
     */
    private suspend fun fetchTagData(requestData: SuperRequestBundle): GoalTagStatsResponse {
        val api = superCommonService
        return api.getTagStatsForGoal(requestData.goalId, this.getSelectedCourseId(), null)
    }

    /**
     * Same filter and language sources as fetchCoursesData, but goes to the enrolled-courses
     * endpoint.
     */
    private suspend fun fetchEnrollCourses(requestData: SuperRequestBundle): EnrollCourseDetails {
        val goalID = requestData.goalId

        val filter = AppPreferences.getToShowFilterInSuper()

        val selectedSection = this.getSelectedCourseId()

        val coursesResponse = getEnrolledCourses(goalID, filter, selectedSection)
        return coursesResponse
    }


    /**
     * The arguments go straight through as goal id and tag ids, with id2 as the sub-category. The
     * stored language id is placed between them.
     */
    private suspend fun fetchEnrolledCourseData(key: String, id1: String, id2: String): EnrollCourseDetails {

       return getEnrolledCourses(key, id1, this.getSelectedCourseId(), id2)
    }

    /**
     * No language or third filter, so the stats cover the whole goal.
     */
    private suspend fun fetchLanguageTagStats(goalId: String): GoalTagStatsResponse {
        val api = superCommonService
        return api.getTagStatsForGoal(goalId, null, null)
    }

    /**
     * Reads the goal from preferences rather than from the stored goalId. It uses the pageOffset
     * that getNextItemForAllCourses has just advanced.
     */
    internal suspend fun fetchNextItemCourses(): DalteViaDetails {
        val goalId = AppPreferences.getSelectedGoalId()
        val filter = AppPreferences.getToShowFilterInSuper()

        val offset = this.getPageOffset()
        val selectedSection = this.getSelectedCourseId()

        val response = getSuperCourses(goalId, filter, offset, selectedSection)
        return response
    }

    /** The tag stats (course filters) of the given goal. */
    suspend fun getTagsDataForGoalId(goalUndId: String): GoalTagStatsResponse =
        withContext(ioDispatcher) { fetchLanguageTagStats(goalUndId) }

    /**
     * Uses the stored goalId and language id, so a caller such as getTagStats must set both first.
     */
    internal suspend fun fetchTagsData(): GoalTagStatsResponse {
        val api = superCommonService
        return api.getTagStatsForGoal(
                this.getGoalId(),
                this.getSelectedCourseId(), null)
    }

    /**
     * The "All Courses" entry is added while the fetch runs, so it always ends up at index 0,
     * ahead of the server tags. When the response has no classes, the list holds only that entry.
     */
    private suspend fun buildTagStats(list: MutableList<TagStats>): MutableList<TagStats> = coroutineScope {
        val tagData = async { this@GalraVelCourseRepo.fetchTagsData() }

        // Leading entry that stands for all courses, added while the tag request runs
        list.add(TagStats(0, "", "All Courses", false))

        // Waits for the tag fetch, so any exception it threw is rethrown here.
        val tagsResponse = tagData.await()

        tagsResponse.data?.classes?.let { list.addAll(it) }
        list
    }

    /**
     * The course a delisted course redirects to. Null once the popup was shown in this session or
     * the remote-config number of sessions, and on any failure; a blank fields asks for the whole course.
     */
    suspend fun getRedirectCourseDetails(courseId: String, fields: String = ""): RedirectCourseResponse? {
        // The session check and the database writes happen before the request. A shown count is
        // recorded even if the network call then fails.
        return withContext(ioDispatcher) {
            try {
                // The popup is shown at most once per session and at most maxDisplayCount times in
                // all. Example: with a limit of 3, a stored count of 2 and a last session of 5, a
                // call in session 6 updates the row to (3, 6) and fetches. Any later call returns
                // null.
                val sessionCount = AppPreferences.getSessionCount()
                val maxDisplayCount = RemoteConfigManager2.getInstance().delistedCoursesPopupSessionsToShow.toInt()
                val course = delistedCourseDao.getDelistedCourse(courseId)
                // First sighting of this course: it is recorded as shown once in the current
                // session.
                if (course == null) {
                    delistedCourseDao.insertDelistedCourse(DelistedCoursesTableItem(courseId, 1, sessionCount))
                } else {
                    if (course.timesShown >= maxDisplayCount || sessionCount == course.lastShownSessionCount) {
                        return@withContext null
                    } else {
                        delistedCourseDao.updateCourseStatus(courseId, course.timesShown + 1, sessionCount)
                    }
                }
                // A blank fields string becomes null, so the API receives no field selection.
                retrofit.create(GoalApi::class.java).getRedirectCourse(courseId, fields.ifBlank { null })
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }


    /** A page of the goal's courses (10 a page), filtered by custom tag and course language. */
    suspend fun getSuperCourses(goalId: String, customTagIds: String, skip: Int, courseLanguages: String): DalteViaDetails =
        getSuperCourses(goalId, customTagIds, skip, "", false, 10, courseLanguages)

    /**
     * Arguments are reordered to match the API signature: tag ids, goal, languages, class type,
     * skip, limit, isForYou.
     */
    suspend fun getSuperCourses(goalId: String, customTagIds: String, skip: Int, classType: String, isForYou: Boolean,
                                limit: Int, courseLanguages: String): DalteViaDetails =
        superCommonService.getSuperCourses(customTagIds, goalId, courseLanguages, classType, skip, limit, isForYou)

    /** The goal's courses the student is enrolled in. */
    suspend fun getEnrolledCourses(goalId: String, customTagIds: String, courseLanguages: String, subCategoryId: String = ""): EnrollCourseDetails =
        superCommonService.getEnrolledCourses(goalId, customTagIds, courseLanguages, subCategoryId)

    /**
     * Same as getEnrolledCourses with no sub-category.
     */
    suspend fun getEnrollCourseDetails(goalId: String, customTagIds: String, courseLanguages: String): EnrollCourseDetails =
        getEnrolledCourses(goalId, customTagIds, courseLanguages)

    /**
     * categoryId is passed into the language slot of the four-argument overload.
     */
    suspend fun getDalteViaDetails(goalId: String, customTagIds: String, skip: Int = 0, categoryId: String = ""): DalteViaDetails =
        getSuperCourses(goalId, customTagIds, skip, categoryId)

    /**
     * Moves fetchAllCourses onto ioDispatcher; the arguments are unchanged.
     */
    suspend fun getAllCourseData(goalId: String, strFilter: String, dontFIlterDeducted: Boolean, pageNo: Int,
                                 selectedSection: String): DalteViaDetails =
        withContext(ioDispatcher) { fetchAllCourses(goalId, strFilter, dontFIlterDeducted, pageNo, selectedSection) }

    /**
     * limit goes in as fetchAllCoursesOnly's pageNo, which becomes the skip offset.
     */
    suspend fun getAllCoursesOnly(goalId: String, limit: Int, selectedSection: String): DalteViaDetails =
        withContext(ioDispatcher) { fetchAllCoursesOnly(goalId, limit, selectedSection) }

    suspend fun getLanguagesFromTagStats(goalId: String): GoalTagStatsResponse? = getGoalLanguageTags(goalId)

    /** One page (10 courses) of all the goal's courses; pages count from 0. */
    suspend fun getAllCoursesByPage(goalId: String, page: Int): DalteViaDetails =
        withContext(ioDispatcher) { getSuperCourses(goalId, "", page * 10, getSelectedCourseId()) }

    /** The next page of the enrolled courses kept back by buildEnrolledCoursesItems. */
    fun addRemainingEnrolledItems(putIn: MutableList<Any>) = addEnrolledPage(putIn)

    /**
     * The stored pageOffset is used only when load more was clicked; otherwise the request starts
     * at 0. The type goes in as the tag ids, and goalTitle is not used.
     */
    private suspend fun getAllCoursesForCurrentGoal(goalId: String, goalTitle: String, loadMoreClicked: Boolean,
                                                    type: String, courseLimit: Int): DalteViaDetails =
        getSuperCourses(goalId, type, if (loadMoreClicked) pageOffset else 0, "", false, courseLimit, selectedCourseId)

    private suspend fun enrollCourse(cid: String): UnenrollCourseResponse =
        retrofit.create(CourseApi2::class.java).enrollGoalCourse(cid)

    /**
     * The Resources are kept only to read the language placeholder string; they may be null.
     */
    private val repoResources = res
    /**
     * One GoalApi instance is created at construction and reused for every call through
     * superCommonService.
     */
    private val api = getRetrofit().create(GoalApi::class.java)
    val superCommonService: GoalApi get() = api
    /**
     * Set from the server total by the landing builders, and left at 0 when no classes came back.
     */
    private var totalCourses = 0
    /**
     * Courses not yet shown after the first page of 10. buildNextPageItems counts it down.
     */
    private var remainingCount = 0
    /**
     * Skip offset for the next page of all courses. It is reset to 0 when a landing response is
     * built with more than 10 courses, and advanced by 10 in getNextItemForAllCourses.
     */
    private var pageOffset = 0
    private var goalId = ""
    private var goalTitle = ""
    private var selectedCourseId = ""
    /**
     * Enrolled items per page. It is kept between addEnrolledPage calls, so a call without a size
     * reuses the last one.
     */
    private var pageSize = 3
    /**
     * Enrolled items not yet handed out. addEnrolledPage shrinks it after each page.
     */
    private var enrolledCourses = mutableListOf<Any>()
    /**
     * Starts at 1, so a landing response built before any enrolled list shows the "More Courses"
     * heading rather than "Add Courses".
     */
    private var enrolledCount = 1

    /**
     * goalId is stored first because getSelectedDalsaTia looks the language up by it.
     */
    suspend fun getCoursesData(superRequestBundle: SuperRequestBundle): SyriLinResponse {
        var listOfTag = mutableListOf<TagStats>()
        this.goalId = superRequestBundle.goalId
        this.goalTitle = superRequestBundle.goalTitle
        return withContext(ioDispatcher) {
            selectedCourseId = getSelectedDalsaTia().id
            // Courses and tags are requested at the same time. The tags are awaited first so that
            // the tag list is complete before the landing response is built.
            val courseResponse = async { fetchCoursesData(superRequestBundle) }
            val tagResponse = async { fetchTagData(superRequestBundle) }
            val tagStats = tagResponse.await()
            if(tagStats.data != null ){
                tagStats.data?.classes?.forEach {
                    listOfTag.add(it)
                }
            }
            val courseDetails = courseResponse.await()
            buildLandingResponse(courseDetails, listOfTag,superRequestBundle)
        }
    }

    /**
     * Stores the goal so that the enrolled heading and the language lookup use it, then builds the
     * first page of enrolled items.
     */
    suspend fun getEnrollCoursesData(super_request_bundle: SuperRequestBundle): List<Any> {
        goalId = super_request_bundle.goalId
        goalTitle = super_request_bundle.goalTitle

        return withContext(ioDispatcher) {
            selectedCourseId = getSelectedDalsaTia().id
            val enrollCourseResponse =
                async { fetchEnrollCourses(super_request_bundle) }

            val enrolledCourseResponse = enrollCourseResponse.await()

            // The type passed here is the filter title from preferences.
            buildEnrolledCoursesItems(
                enrolledCourseResponse,
                AppPreferences.getSelectedFilterInSuper()
            )
        }
    }

    suspend fun getEnrolledCourseData(
        goalId: String,
        courseId: String,
        goalTitle: String
    ): EnrollCourseDetails? {
        // The selected language id is read before switching dispatchers, using the goalId passed
        // in here.
        this.goalId = goalId
        // The stored language id must be set before fetchEnrolledCourseData reads it.
        selectedCourseId = getSelectedDalsaTia().id
        return withContext(ioDispatcher) {
            val  enrolledCourseResponse =
                async { fetchEnrolledCourseData(goalId, courseId, goalTitle) }
            enrolledCourseResponse.await()
        }
    }

    suspend fun getNextItemForAllCourses(): List<Any> {
        // The offset is advanced before the fetch. After a landing reset to 0, the first load-more
        // requests skip 10.
        pageOffset += 10
        return withContext(Dispatchers.IO) {

            val supercoursedetails =
                async { fetchNextItemCourses() }

            val nextItemResponse = supercoursedetails.await()
            buildNextPageItems(nextItemResponse)
        }
    }

    /**
     * Falls back to a placeholder language with the default id when the cache has nothing for the
     * stored goal. It also falls back when the cached id is empty and its language differs from
     * the default.
     */
    fun getSelectedDalsaTia(): DalteViaLanguage {
        val dalsaTia = DalteViaLanguageCache.INSTANCE.getLanguage(this.goalId)

        if (dalsaTia == null ||
            ((dalsaTia.id.isEmpty()) && (dalsaTia.language != DalteViaLanguage().language))) {

            return DalteViaLanguage(
                language = repoResources?.getString(R.string.course_language_placeholder).orEmpty()
            )
        }

        return dalsaTia
    }

    /**
     * Collects the tags of every AllCoursesWithTags item and marks as selected only those whose id
     * equals the chosen tag's id.
     */
    fun buildTagStats(
        syriLinResponse: SyriLinResponse,
        tagStats: TagStats
    ): MutableList<TagStats> {
        val list = mutableListOf<TagStats>()

        syriLinResponse.itemsList.forEach {
            if (it is AllCoursesWithTags) {
                it.tags?.forEach { item ->
                    list.add(
                            TagStats(
                                    count = item.count,
                                    id = item.id,
                                    titles = item.titles,
                                    isSelected = item.id == tagStats.id
                            )
                    )
                }
            }
        }
        return list
    }

    /**
     * Stores goal and language first, because buildTagStats fetches using the stored values.
     */
    suspend fun getTagStats(goal_id: String): MutableList<TagStats> {
        var list: MutableList<TagStats> = mutableListOf()
        this.goalId = goal_id
        this.selectedCourseId = getSelectedDalsaTia().id
        return withContext(ioDispatcher) {
            val mapList = buildTagStats(list)
            mapList
        }

    }

    /**
     * Rebuilds an existing landing response for a newly chosen tag. It refreshes the totals and
     * enrolledCount, keeps the first two items, refills the course cards and headings, and
     * regenerates the enrolled section.
     */
    fun updateLandingResponse(
        dalteViaDetails: DalteViaDetails?,
        existingLandingResponse: SyriLinResponse,
        item: TagStats,
        enrolledCourseResponse: EnrollCourseDetails?
    ): SyriLinResponse {
        var enrollCount: Int

        // A response with no classes counts as 0 courses, even if it reports a nonzero total.
        this.totalCourses =
            if (dalteViaDetails?.data?.classes?.isNullOrEmpty() == false) dalteViaDetails?.data?.total
                ?: 0 else 0
        enrollCount = enrolledCourseResponse?.data?.classes?.size ?: 0
        this.enrolledCount = enrollCount

        // keep only the first two items
        if (existingLandingResponse.itemsList.size >= 3) {
            repeat(existingLandingResponse.itemsList.size - 2) {
                (existingLandingResponse.itemsList as MutableList<Any>).removeAt(2)
            }
        }
        // The cast needs itemsList to be a mutable list at runtime; otherwise it throws.
        val itemList = existingLandingResponse.itemsList as MutableList<Any>

        // The loop walks a copy of itemList, so adding a ViewMoreModel inside it leaves the
        // iteration undisturbed.
        itemList.toList().forEach {
            if (it is AllCoursesWithTags) {
                it.classes?.clear()
                // Replaces the card contents in place, so holders of this AllCoursesWithTags see
                // the new courses.
                it.classes?.addAll(mapToCourseDetails(dalteViaDetails?.data?.classes))
                //---------------PAGINATION----------------
                if (totalCourses > 10) { //show more button
                    itemList.add(
                            ViewMoreModel(
                                    R.string.view_more,
                                    "",
                                    AppPreferences.getSelectedGoalId(),
                                    RepoUtil.companion.getGoalTitle(AppPreferences.getSelectedGoalId())
                            )
                    )
                    this.remainingCount = totalCourses - 10
                    this.pageOffset = 0
                }
            }

            if (it is SyriLinScreenHeading) {

                item.titles?.let { titles -> stripCoursesSuffix(titles) }
                // No enrolled courses means an invitation heading. Example: "All Courses" with 40
                // courses gives "Add Courses & Start Learning (40)". Otherwise "More Courses
                // (40)", or an empty title when there are no courses.
                if ((enrollCount == 0) && (totalCourses != 0)) {
                    if (item.titles == "All Courses") {
                        it.title = "Add Courses & Start Learning (${totalCourses})"
                    } else {
                        it.title = "Add  Courses (${totalCourses})"
                    }

                } else if (totalCourses != 0) {
                    if (item.titles == "All Courses")
                        it.title = "More Courses (${totalCourses})"
                    else
                        it.title = "More Courses (${totalCourses})"
                } else {
                    it.title = ""
                }
            }
        }
        //----------------------Enrolled Course Binding----------------------//
        existingLandingResponse.enrolledCourseItemsList =
            item.titles?.let {
                buildEnrolledCoursesItems(
                    enrolledCourseResponse,
                    it
                )
            }
        return existingLandingResponse
    }

    /**
     * Emits one Boolean from the response's success flag; the request runs on Dispatchers.IO.
     */
    fun postEnrollCourse(cid: String): Flow<Boolean> = flow {
        val response = enrollCourse(cid)
        response?.let {
            if (it.success) {
                emit(true)
            } else {
                emit(false)
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same pattern as postEnrollCourse, for the unenroll call.
     */
    fun postUnEnrollCourse(cid: String): Flow<Boolean> = flow {
        val response = unenrollDalteVia(cid)
        response?.let {
            if (it.success) {
                emit(true)
            } else {
                emit(false)
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Builds the first landing response: an optional heading, then the course cards carrying the
     * tag row with "All Courses" preselected, then a view-more entry when there are more than 10
     * courses. A null details argument gives an empty item list.
     */
    fun buildLandingResponse(dalteviaDetails: DalteViaDetails?, listOfTag: MutableList<TagStats>, request: SuperRequestBundle): SyriLinResponse {
        val itemsList = mutableListOf<Any>()
        val tagsList = mutableListOf<TagStats>()
        tagsList.add(
            TagStats(
                count = 0,
                id = "",
                titles = "All Courses",
                isSelected = true
            )
        )
        tagsList.addAll(listOfTag)

        dalteviaDetails?.let { it1 ->
            val details = it1.data?.classes

            val instructors = AllCoursesWithTags()
            instructors.classes = mapToCourseDetails(details)
            instructors.tags = tagsList


            // When the response has no class list, the total is 0, so no heading and no view-more
            // entry are added.
            totalCourses = if (details != null) it1.data?.total ?: 0 else 0


            var str = AppPreferences.getSelectedFilterInSuper()
            str = stripCoursesSuffix(str)

            // The heading depends on enrolledCount from the last enrolled build. So
            // getEnrollCoursesData, or another enrolled build, should run first for "Add Courses"
            // to appear.
            if ((enrolledCount == 0) && (totalCourses != 0)) {
                val title =  if(AppPreferences.getSelectedFilterInSuper() == "All Courses")
                        "Add Courses & Start Learning (${totalCourses})"
                    else
                        "Add Courses (${totalCourses})"
                itemsList.add(SyriLinScreenHeading(title = title,
                        goalId = request.goalId,
                    goalTitle = request.goalTitle,
                    dalteViaLanguage = getSelectedDalsaTia(),
                ))
            } else if (totalCourses != 0) {
                val title =   "More Courses (${totalCourses})"
                itemsList.add(SyriLinScreenHeading(title = title,
                        goalId = request.goalId,
                    goalTitle = request.goalTitle,
                    dalteViaLanguage = getSelectedDalsaTia()
                ))
            }

            itemsList.add(instructors)

            //---------------PAGINATION----------------
            if (totalCourses > 10) { //show more button
                itemsList.add(
                        ViewMoreModel(
                                R.string.view_more,
                                "",
                                AppPreferences.getSelectedGoalId(),
                                RepoUtil.companion.getGoalTitle(AppPreferences.getSelectedGoalId())
                        )
                )
                remainingCount = totalCourses - 10
                pageOffset = 0
            }
        }

        return SyriLinResponse(
            itemsList,
            "",
            request.goalId
        )
    }

    /**
     * Drops a trailing "Courses" together with the character before it. Example: "Enrolled
     * Courses" (16 characters) gives "Enrolled". A string that is exactly "Courses" is returned
     * unchanged, because its length is not above 7.
     */
    fun stripCoursesSuffix(str: String): String {
        var strRemove = ""
        if (str.length > 7) {
            strRemove = str.subSequence(str.length - 7, str.length).toString()
        }
        return if (strRemove == "Courses")
            str.subSequence(0, str.length - 8).toString()
        else
            str
    }


    /**
     * A null input gives an empty list. Null elements still produce an entry whose fields are all
     * null or empty.
     */
    fun mapToCourseDetails(details: List<ClassesItem>?): MutableList<PerticularSuperCoursesDetails> {
        var listOfDetails = mutableListOf<PerticularSuperCoursesDetails>()
        if (details == null) return listOfDetails
        details.forEach {
            val data = PerticularSuperCoursesDetails().apply {
                id = it?.get_id()
                coachingName = it?.titles
                completedModules = it?.completedModules
                courseLogo = it?.courseLogo ?: ""
                titles = it?.titles
                enroll = it?.enrolled
                unenroll = it?.unEnrolled
                totalModules = it?.totalModules
                classType = it?.classProperties?.classType?.type ?: ""
                courseBadge = it?.classProperties?.courseBadge ?: ""
                courseCardBadgeDetails = it?.classProperties?.courseCardBadgeDetails

                // Sums the counts of Video, Doubt Class and Live Class features. Example: features
                // of 12 videos, 3 PDFs and 2 live classes give 14. With no features, videoModule
                // keeps its default.
                var videoCount = 0
                it?.classInfo?.classFeature?.features?.forEach { feature ->
                    if (feature?.type == "Video" || feature?.type == "Doubt Class" || feature?.type == "Live Class") {
                        videoCount += feature?.count ?: 0
                    }
                    videoModule = videoCount
                }
                // Only the first language tag and the first instructor are used.
                language =
                        if (it?.classProperties?.languagesTags?.isNotEmpty() == true)
                            it.classProperties?.languagesTags?.getOrNull(0)?.title ?: ""
                        else ""

                teacherName = it?.classProperties?.instructors?.getOrNull(0)?.name
            }
            listOfDetails.add(data)
        }
        return listOfDetails
    }

    /**
     * A null response gives an empty list and leaves enrolledCount unchanged. An empty class list
     * sets enrolledCount to 0. Otherwise the result is a heading plus the first 3 enrolled
     * courses, followed by a view-more entry when there are more than 3.
     */
    fun buildEnrolledCoursesItems(enrollCourseResponse: EnrollCourseDetails?, type: String) = mutableListOf<Any>().apply {
        if (enrollCourseResponse == null) return@apply
        enrollCourseResponse.data?.classes.let {
            if (it.isNullOrEmpty()) {
                this.clear()
                enrolledCount = 0
            } else {
                enrolledCount = it.size
                val strEnrolled = stripCoursesSuffix(type)
                this.add(
                        SyriLinScreenHeading(
                                title = "Enrolled Courses (${enrolledCount})",
                                goalId = goalId,
                                goalTitle =  goalTitle,
                                dalteViaLanguage = getSelectedDalsaTia()
                        )
                )
                // The pending list is replaced with this response's courses; null entries are
                // skipped.
                enrolledCourses.clear()
                it.forEach { curItem ->
                    curItem?.let { enrollItem -> mapToEnrollDetails(enrollItem) }?.let { res ->
                        enrolledCourses.add(res)
                    }
                }

                addEnrolledPage(
                        putIn = this,
                        integer = 3
                )
            }
        }
    }

    /**
     * Builds one page of all courses without tags. A view-more entry is added only while courses
     * remain after this page. Example: with remainingCount 15, a page of 10 leaves 5 and adds view
     * more. A later page of 5 reaches 0 and adds none.
     */
    fun buildNextPageItems(superCoursesDetails: DalteViaDetails?): List<Any> {
        val itemsList = mutableListOf<Any>()
        val instructors = AllCoursesWithTags()
        instructors.classes = mapToCourseDetails(superCoursesDetails?.data?.classes)
        instructors.tags = null
        itemsList.add(instructors)
        if ((superCoursesDetails?.data?.classes != null) && (remainingCount - instructors.classes?.size!!) > 0
        ) {
            itemsList.add(
                    ViewMoreModel(
                            R.string.view_more,
                            "",
                            AppPreferences.getSelectedGoalId(),
                            RepoUtil.companion.getGoalTitle(AppPreferences.getSelectedGoalId())
                    )
            )
            remainingCount -= instructors.classes?.size ?: 0
        }
        return itemsList
    }

    /**
     * Maps an enrolled class onto the card model. The language is taken from the first language
     * tag and the teacher from the first instructor.
     */
    fun mapToEnrollDetails(details: ClassesItem1): EnrollDalteViaDetails = EnrollDalteViaDetails().apply {
        this.id = details.id
        this.coachingName = details.titles
        this.completedModules = details.completedModules
        this.courseLogo = details.courseLogo ?: ""
        this.titles = details.titles
        this.completedModules = details.completedModules
        this.totalModules = details.totalModules
        this.teacherName = details.instructors?.getOrNull(0)?.name
        this.courseBadge = details.courseBadge
        this.courseCardBadgeDetails = details.courseCardBadgeDetails
        this.language =
            if (details.languagesTags?.isNotEmpty() == true)
                details.languagesTags?.getOrNull(0)?.title ?: ""
            else ""
    }

    //---------------PAGINATION----------------
    fun addEnrolledPage(putIn: MutableList<Any>, integer: Int? = null) {
        // Example: 7 pending with size 3 add 3 items and view more, leaving 4. The next call adds
        // 3 more and view more, leaving 1. The last call adds that 1 without view more.
        pageSize = integer ?: pageSize
        if (enrolledCourses.size > pageSize) {
            putIn.addAll(enrolledCourses.take(pageSize))
            // This is a view over the previous list. It is never empty here, because the list size
            // exceeds pageSize, so the replacement always happens.
            val paginatedEnrolledItems =  enrolledCourses.subList(pageSize, enrolledCourses.size)
            if (!paginatedEnrolledItems.isNullOrEmpty()) {
                enrolledCourses = paginatedEnrolledItems
            }
            putIn.add(
                ViewMoreModel(
                    R.string.view_more,
                    "",
                    AppPreferences.getSelectedGoalId(),
                    RepoUtil.companion.getGoalTitle(AppPreferences.getSelectedGoalId())
                )
            )
        } else {
            putIn.addAll(enrolledCourses)
        }
    }

    /**
     * Stores the language id before fetching. loadMoreClicked picks between the stored pageOffset
     * and 0.
     */
    suspend fun getCurrentGoalAllCourses(goalId: String,
        goalTitle: String,
        loadMoreClicked: Boolean = false,
        courseLimit : Int = 10,
        type: String) : DalteViaDetails =
            withContext(ioDispatcher) {
        this@GalraVelCourseRepo.selectedCourseId = getSelectedDalsaTia().id
                val response =
                    async {
                        getAllCoursesForCurrentGoal(
                            goalId,
                            goalTitle,
                            loadMoreClicked,
                            type,
                            courseLimit
                        )
                    }
                response.await()
    }
    suspend fun getTagCourses(type : String, courseLimit : Int, offset: String = "") : DalteViaDetails? =
        withContext(ioDispatcher){
            // Uses the stored goalId and language id. An offset that does not parse as a number
            // starts at 0.
            val tagCoursesResponse = safeAsync { getSuperCourses(goalId, type, offset.toIntOrNull() ?: 0, "", false, courseLimit, selectedCourseId) }
            tagCoursesResponse.await()
        }

    fun getGoalId(): String = this.goalId

    suspend fun getGoalLanguageTags(goalId: String): GoalTagStatsResponse? = withContext(ioDispatcher) {
        val languageTagsResponse = safeAsync { fetchLanguageTagStats(goalId) }
        languageTagsResponse.await()
    }

    fun getSelectedCourseId(): String = this.selectedCourseId

    fun getPageOffset(): Int = this.pageOffset

    /**
     * The enrolled courses are awaited before the all-courses request starts, so the two run one
     * after the other. A null all-courses result throws at the non-null assertion below.
     */
    suspend fun onClassesFilterClicked(existingLandingResponse: SyriLinResponse, tagStats: TagStats): SyriLinResponse = withContext(ioDispatcher) {
        val enrollClasses =
            async { EnrollCourseDetailsFetcher(tagStats, this@GalraVelCourseRepo, existingLandingResponse).fetch() }
        val enrolledCourses = enrollClasses.await()

        val courseResponse =
            async { DalteViaDetailsFetcher(tagStats, this@GalraVelCourseRepo, existingLandingResponse).fetch() }
        val allCourses = courseResponse.await()

        this@GalraVelCourseRepo.updateLandingResponse(allCourses!!, existingLandingResponse, tagStats, enrolledCourses)
    }

    fun setSelectedCourseId(id: String) {
        this.selectedCourseId = id
    }
}
