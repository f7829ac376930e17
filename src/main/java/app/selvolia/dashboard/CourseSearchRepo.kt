/*
 * Runs a search inside one course and turns the hits into tabbed lists of dashboard modules.
 * getSearchResult fetches course access, class progress and the search response in parallel on the
 * IO dispatcher, and attaches lesson details to lesson hits that are already available. It then
 * passes all three to buildSearchSections. That method turns each hit into a module through the
 * inherited getModule, adds it to the all-results list and to a per-type list, and records the
 * hit's type as a tab title. groupSearchTabs then pairs each distinct tab title with its list. The
 * tab titles and per-type lists are instance state that each build clears and refills, so builds
 * on one instance are synchronized.
 */
package app.selvolia.dashboard

import android.content.res.Resources

import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.model.course.access.CourseAccessResponse
import com.dornerio.tbapp.models.course.search.CourseSearchData
import com.dornerio.tbapp.models.course.search.CourseSearchRequest
import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects
import com.dornerio.tbapp.models.selvoLia.ClassSummary
import com.dornerio.tbapp.models.selvoLia.Courses
import com.dornerio.tbapp.models.selvoLia.DashboardBlockModule
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDate
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.SearchAnalyticsRepo
import com.dornerio.tbapp.resource_module.R

import app.api2.CourseApi2

import java.util.Date

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Relies on retrofit, ioDispatcher, classProgressRepo, sectionName, availFrom, getModule and
 * getProgressModule from SelvoLiaDashboardRepo, because none of them is declared here.
 */
class CourseSearchRepo(private val resources: Resources) : SelvoLiaDashboardRepo(resources) {

    private val courseService: CourseApi2 = retrofit.create(CourseApi2::class.java)
    /**
     * Overwritten with the course's isSkillCourse flag on every build, so it reflects the most
     * recent search.
     */
    var skillCourse: Boolean = false
    private val courseRepo = CourseRepo(resources)
    private val lessonRepo = LessonsExploreRepo(resources)
    private val searchAnalyticsRepo = SearchAnalyticsRepo()
    /**
     * Gets one title per hit plus the all-results title, so it holds duplicates until
     * buildSearchSections applies distinct().
     */
    private var searchTabs = ArrayList<String>()
    private var quizTab = ModuleListViewType()
    /**
     * These tab objects are never filled in place: groupSearchTabs replaces each one with a new
     * object whenever its type appears in a search.
     */
    private var notesTab = ModuleListViewType()
    private var testTab = ModuleListViewType()
    private var liveClassTab = ModuleListViewType()
    private var doubtClassTab = ModuleListViewType()
    private var videoTab = ModuleListViewType()
    private var practiceTab = ModuleListViewType()
    private var lessonTab = ModuleListViewType()
    private var multilangVideoTab = ModuleListViewType()
    /**
     * Per-type buckets filled during buildSearchSections and copied into the tab objects by
     * groupSearchTabs.
     */
    private val quizItems = ArrayList<Any>()
    private val notesItems = ArrayList<Any>()
    private val testItems = ArrayList<Any>()
    private val liveClassItems = ArrayList<Any>()
    private val doubtClassItems = ArrayList<Any>()
    private val videoItems = ArrayList<Any>()
    private val practiceItems = ArrayList<Any>()
    private val lessonItems = ArrayList<Any>()
    private val multilangVideoItems = ArrayList<Any>()

    /**
     * Resets the titles and buckets but not the tab objects, because those are rebuilt from copies
     * on each search.
     */
    fun clearLists () {
        searchTabs.clear()
        quizItems.clear()
        notesItems.clear()
        testItems.clear()
        liveClassItems.clear()
        doubtClassItems.clear()
        videoItems.clear()
        practiceItems.clear()
        lessonItems.clear()
        multilangVideoItems.clear()
    }

    /**
     * Any exception, including network failure, becomes null, so callers cannot tell a failed
     * request from a missing response.
     */
    suspend fun getCourseSearchResult(request: CourseSearchRequest): BaseResponse<CourseSearchData>? {
        return try {
            courseService.getCourseSearchResult(request.courseId, request.term, request.__projection, request.language, true)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Field projection sent with each lesson-detail request made in getSearchResult.
     */
    private fun getEntityDetailsProjection(): String {
        return "{\"entity\":1,\"isExternal\":1,\"basicClassInfo\":1,\"nextActivity\":1,\"sectionInfo\":1}"
    }

    /**
     * Synchronized because the method clears and refills the shared buckets. Without the lock, two
     * searches on one instance could mix their items into each other's tabs.
     */
    @Synchronized
    private fun buildSearchSections(
        courseAccessResponse: CourseAccessResponse,
        searchResponse: BaseResponse<CourseSearchData>?,
        classSummary: ClassSummary,
        courseSearchRequest: CourseSearchRequest
    ): List<Pair<String, ModuleListViewType>> {
        skillCourse = courseAccessResponse.data.isSkillCourse
        val sectionName = this.sectionName
        // With no response the searchId is empty, and it is stamped onto every module bundle.
        val searchId = searchResponse?.data?.searchId ?: ""
        var entity: com.dornerio.tbapp.models.selvoLia.Entity
        val sectionModules = ArrayList<Any>()
        val sectionData = ModuleListViewType()
        val sectionMetaData = ModuleListViewType.MetaData()

        // If the response, its data or its hits are null, nothing is added. searchTabs on
        // sectionData stays empty, so groupSearchTabs returns an empty list. The buckets are not
        // cleared in this case.
        searchResponse?.data?.let { courseSearchData ->
            courseSearchData.hits?.let { hits ->
                clearLists()
                // An empty hit list clears the buckets but adds no tab, so the result is again
                // empty.
                if (hits.isNotEmpty()) {
                    // One entity is built per hit, in hit order, so entities is never empty inside
                    // this branch.
                    val entities = changeEntityModel(hits)
                    // Added before any hit type, and distinct() keeps first occurrences, so the
                    // all-results tab always comes first.
                    searchTabs.add(resources.getString(R.string.all_results_search_tab_title))
                    for ((index, hit) in hits.withIndex()) {
                        val name: String?
                        var resourceUrl: ArrayList<ArrayList<ResourceObjects>>? = null
                        // Overwritten for every hit, so after the loop it holds the last hit's
                        // availableFrom, which becomes the section's displayed date.
                        availFrom = hit.availableFrom
                        name = if (!hit.name.isNullOrEmpty()) hit.name
                                else if (!hit.entityName.isNullOrEmpty()) hit.entityName
                                else ""
                        resourceUrl = changeResourceUrlModel(hit)
                        val module = DashboardBlockModule(searchResponse.curTime, hit.id, hit.availableFrom, name, hit.startTime,
                                hit.type, hit.isDemoClass, resourceUrl, hit.availableForDownload, hit.oldStartTime, hit.endTime)
                        searchTabs.add(hit.type)
                        module.curTime = searchResponse.curTime
                        // No progress is looked up when the module has no id.
                        val moduleProgress = module.id?.let { getProgressModule(it, classSummary) }
                        // Takes the last entity whose _id equals the module id, and falls back to
                        // index 0 when none matches. For example, with ids [a, b, a] and module id
                        // a, entityIndex ends at 2.
                        var entityIndex = 0
                        for(i in 0 until entities.size) {
                            if(entities[i]._id == module.id) {
                                entityIndex = i
                            }
                        }
                        entity = entities[entityIndex]
                        // Can return null, and the schedule date is always the current moment.
                        val obj = getModule(courseAccessResponse, classSummary.classId, module, moduleProgress, entity, "", "", sectionName,
                            isExternal = false,
                            isOtherSection = false,
                            scheduleDate = DailyScheduleDate(
                                Date(),
                                false
                            ),
                            hit.lessonResponse)

                        // Modules that come back null are skipped everywhere. itemPosition still
                        // uses the hit's index, so positions can have gaps: if hit 0 yields null,
                        // the first module added has position 1.
                        obj?.let { obj1 ->
                            if (obj1 is ModuleItemViewType) {
                                obj1.selvoLiaModuleBundle?.moduleType = hit.type
                                obj1.selvoLiaModuleBundle?.searchId = searchId
                                obj1.selvoLiaModuleBundle?.itemPosition = index
                            }
                            sectionModules.add(obj1)
                            // A type with no branch still lands in the all-results list, and its
                            // title was already added to searchTabs. groupSearchTabs has no branch
                            // for it either, so it gets no tab of its own.
                            when (hit.type) {
                                "Quiz" -> quizItems.add(obj1)
                                "Notes" -> notesItems.add(obj1)
                                "Test" -> testItems.add(obj1)
                                "Live Class" -> liveClassItems.add(obj1)
                                "Doubt Class" -> doubtClassItems.add(obj1)
                                "Video" -> videoItems.add(obj1)
                                "Practice" -> practiceItems.add(obj1)
                                "Lesson" -> lessonItems.add(obj1)
                                "Multilang Video" -> multilangVideoItems.add(obj1)
                                else -> {}
                            }
                        }
                    }
                    sectionMetaData.name = sectionName
                    sectionMetaData.availableFrom = LibsCommon.getTimeInDayDateTimeFormat(availFrom) ?: ""
                    sectionData.metaData = sectionMetaData
                    sectionData.moduleList = sectionModules
                    // Marks whether the whole section is available from the course-access flag.
                    sectionData.metaData.isSectionAvailable = courseAccessResponse.data.access
                    // Every hit adds its type, so keep each tab once
                    sectionData.searchTabs.addAll(searchTabs.distinct() as ArrayList<String>)
                }
            }
        }

        // Copies the searched term onto the response before it is reported, and does nothing when
        // the response or its data is null.
        searchResponse?.data?.term = courseSearchRequest.term

        // Reported even when the response is null or has no hits.
        searchAnalyticsRepo.sendCourseSearchResult(searchResponse)
        return groupSearchTabs(sectionData)
    }

    /**
     * Output order follows searchTabs: the all-results tab first, then types in the order they
     * first appear. For example, hits Video, Quiz, Video give [All results, Video, Quiz]. A type
     * tab holds only its modules; the all-results tab reuses the full section object with its
     * metadata.
     */
    private fun groupSearchTabs(
            courseSearchList: ModuleListViewType
    ): List<Pair<String, ModuleListViewType>> {
        val resultModulesHash = ArrayList<Pair<String, ModuleListViewType>> ()
        for (tab in courseSearchList.searchTabs) {
            when {
                tab == resources.getString(R.string.all_results_search_tab_title) -> resultModulesHash.add(Pair(tab, courseSearchList))
                tab == "Quiz" -> {
                    // Each search gets new tab objects holding a copy of the item list, so a later
                    // clearLists() does not touch what earlier callers are still holding.
                    quizTab = ModuleListViewType().apply { moduleList = ArrayList(quizItems) }
                    resultModulesHash.add(Pair(tab, quizTab))
                }
                tab == "Notes" -> {
                    notesTab = ModuleListViewType().apply { moduleList = ArrayList(notesItems) }
                    resultModulesHash.add(Pair(tab, notesTab))
                }
                tab == "Test" -> {
                    testTab = ModuleListViewType().apply { moduleList = ArrayList(testItems) }
                    resultModulesHash.add(Pair(tab, testTab))
                }
                tab == "Live Class" -> {
                    liveClassTab = ModuleListViewType().apply { moduleList = ArrayList(liveClassItems) }
                    resultModulesHash.add(Pair(tab, liveClassTab))
                }
                tab == "Doubt Class" -> {
                    doubtClassTab = ModuleListViewType().apply { moduleList = ArrayList(doubtClassItems) }
                    resultModulesHash.add(Pair(tab, doubtClassTab))
                }
                tab == "Video" -> {
                    videoTab = ModuleListViewType().apply { moduleList = ArrayList(videoItems) }
                    resultModulesHash.add(Pair(tab, videoTab))
                }
                tab == "Practice" -> {
                    practiceTab = ModuleListViewType().apply { moduleList = ArrayList(practiceItems) }
                    resultModulesHash.add(Pair(tab, practiceTab))
                }
                tab == "Lesson" -> {
                    lessonTab = ModuleListViewType().apply { moduleList = ArrayList(lessonItems) }
                    resultModulesHash.add(Pair(tab, lessonTab))
                }
                tab == "Multilang Video" -> {
                    multilangVideoTab = ModuleListViewType().apply { moduleList = ArrayList(multilangVideoItems) }
                    resultModulesHash.add(Pair(tab, multilangVideoTab))
                }
            }
        }
        return resultModulesHash
    }

    /**
     * Returns null when the entity has no courses, and otherwise a new list keeping only each
     * course's id and name.
     */
    private fun changeCourseModel(entity: Entity): ArrayList<Courses>? {
        var courses: ArrayList<Courses>? = null
        when {
            entity.courses != null -> {
                courses = ArrayList()
                for (course in entity.courses!!) {
                    courses.add(Courses(course.id, course.name))
                }
            }
            else -> return null
        }
        return courses
    }

    /**
     * Picks the name the same way as the hit loop, name first, then entityName, then empty, so
     * each entity's name matches its module's name. Missing chat-replay, live, stream-broken and
     * prelaunch flags default to false.
     */
    private fun changeEntityModel(courseSearch: List<Entity>): List<com.dornerio.tbapp.models.selvoLia.Entity> {
        val entities = ArrayList<com.dornerio.tbapp.models.selvoLia.Entity>()
        for (index in 0 until courseSearch.size) {
            val name = when {
                !courseSearch[index].name.isNullOrEmpty() -> courseSearch[index].name
                !courseSearch[index].entityName.isNullOrEmpty() -> courseSearch[index].entityName
                else -> ""
            }
            entities.add(com.dornerio.tbapp.models.selvoLia.Entity(
                    courseSearch[index].id,
                    courseSearch[index].stage, courseSearch[index].qCount, courseSearch[index].qsAdded, courseSearch[index].duration,
                    courseSearch[index].maxM, changeCourseModel(courseSearch[index]), name, courseSearch[index].hostingMedium,
                    courseSearch[index].downloadUrl, courseSearch[index].m3u8, courseSearch[index].hasChatReplay ?: false,
                    courseSearch[index].liveStreamingVideo, courseSearch[index].chatRoomId, courseSearch[index].modulesList,
                    isLive = courseSearch[index].isLive, isLiveCurrently = courseSearch[index].isLiveCurrently ?: false,
                    isBrokenCurrently = courseSearch[index].isStreamBroken ?: false,
                    endTime = courseSearch[index].endTime,
                    coursesRoomId = courseSearch[index].chatRoomId,
                    isPrelaunch = courseSearch[index].isPrelaunch ?: false))
        }
        return entities
    }

    /**
     * Returns null when resourceUrls is null or empty, or as soon as any group is null. In that
     * case the groups already collected are discarded too. Entries missing a language, url or name
     * are dropped, so a group can become an empty list. For example, [[en complete, no language],
     * [hi complete]] gives [[en], [hi]].
     */
    private fun changeResourceUrlModel(entity: Entity): ArrayList<ArrayList<ResourceObjects>>? {
        var resourceUrl: ArrayList<ArrayList<ResourceObjects>>? = null
        // A single working list collects each subResource's objects. Each outer entry gets its own
        // copy, and the working list is emptied before the next group.
        val resourceSubUrl = ArrayList<ResourceObjects>()
        when {
            !entity.resourceUrls.isNullOrEmpty() -> {
                resourceUrl = ArrayList()
                for (subResource in entity.resourceUrls!!) {
                    if (subResource == null) {
                        return null
                    }
                    for (index2 in subResource) {
                        val language = index2.language
                        if (language != null) {
                            val resourceObject = index2.url?.let { url -> index2.name?.let { name -> ResourceObjects(language, name, url) } }
                            resourceObject?.let { resourceSubUrl.add(it) }
                        }
                    }
                    // The copy is needed because resourceSubUrl is cleared on the next line and
                    // reused for the next group.
                    resourceUrl.add(ArrayList(resourceSubUrl))
                    resourceSubUrl.clear()
                }
            }
            else -> return null
        }
        return resourceUrl
    }

    /**
     * The three fetches run concurrently within withContext. If one of them throws, the others are
     * cancelled and the exception propagates from here. The course-access call uses blockingGet,
     * so it holds an IO thread until it completes.
     */
    suspend fun getSearchResult(courseSearchRequest: CourseSearchRequest): List<Pair<String, ModuleListViewType>> {
        return withContext(ioDispatcher) {
            val courseAccessDataDeferred =
                    async { courseRepo.getCourseAccessResponse(courseSearchRequest.courseId).blockingGet() }

            val classProgressDataDeferred =
                    async { classProgressRepo.getClassProgressForStudent(courseSearchRequest.courseId) }

            val searchResponseDeferred =
                async {
                    val searchResult = getCourseSearchResult(courseSearchRequest)
                    searchResult?.let { searchResponse ->
                        // Lessons that are already available get their lesson details attached
                        searchResult.data?.hits?.forEach { hits ->
                            if (LibsCommon.parseDate(hits.availableFrom).before(LibsCommon.parseDate(searchResult.curTime)) && hits.type == "Lesson") {
                                hits.lessonResponse = lessonRepo.getLessonResponse(courseSearchRequest.courseId, hits.id, getEntityDetailsProjection(), null, false, false, false)
                            }
                        }
                        return@async searchResponse
                    } ?: run {
                        return@async null
                    }
                }

            // Each await waits for its own fetch; the three fetches are already running in
            // parallel.
            val courseAccessResponse = courseAccessDataDeferred.await()
            val searchResponse = searchResponseDeferred.await()
            val classProgressData = classProgressDataDeferred.await()

            // Passes the classes part of the class progress response as the ClassSummary used for
            // module progress and the class id.
            val searchList = buildSearchSections(courseAccessResponse, searchResponse, classProgressData.data.classes, courseSearchRequest)
            return@withContext searchList
        }
    }
}
