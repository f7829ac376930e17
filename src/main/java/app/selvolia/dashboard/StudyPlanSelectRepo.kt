/*
 * Loads a student's daily study plan and timetable for one class, and turns the server schedule
 * into dashboard list items and calendar events. getData fetches the day's schedule and the class
 * progress in parallel on the IO dispatcher, fills in lesson details for eligible entities, and
 * fetches course access for the matched class. It then builds one module list and marks each
 * module's seen state from progress. getScheduledClassesForTimetableView fetches a date range of
 * schedule and maps live, test and some free-content entities into TimetableEvent objects with
 * colours, tags and timing flags. The repo keeps mutable state between calls (selected class id,
 * last course-access job, item lists, colour table, accumulated events), so calls on one instance
 * see each other's results.
 */
package app.selvolia.dashboard

import android.content.res.Resources
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.course.access.CourseAccessResponse
import com.dornerio.tbapp.models.selvoLia.ClassSummary
import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule
import com.dornerio.tbapp.models.selvoLia.TimetableEvent
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClassResponse
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDate
import com.dornerio.tbapp.DoubtItemViewType
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.ClassProgressRepo
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.repo.util.CourseUtil
import com.dornerio.tbapp.resource_module.R
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.api2.SelvoLiaApi

/**
 * Each instance builds its own API service and helper repos; the Resources are also used for the
 * cancelled and rescheduled strings that go into timetable events.
 */
class StudyPlanSelectRepo(val resources: Resources) : BaseRepo() {
    /**
     * Retrofit service, created from BaseRepo's getRetrofit, that serves the schedule and
     * course-detail requests.
     */
    private val api =
            getRetrofit().create(SelvoLiaApi::class.java)

    private val courseRepo = CourseRepo(resources)
    /**
     * Supplies the projection for the daily schedule request in getData.
     */
    private val studentsRepo = StudentsRepo()
    /**
     * Loads the student's class progress, which feeds both the progress lookups and the seen
     * flags.
     */
    private val classProgressRepo = ClassProgressRepo()
    /**
     * Dashboard repo used as a helper: it looks up progress by module id and builds the list item
     * for each schedule entity.
     */
    private val moduleMapper =
            SelvoLiaDashboardRepo(resources)
    /**
     * Fetches the lesson details that addLessonSubModules attaches to schedule entities.
     */
    private val lessonRepo = LessonsExploreRepo(resources)

    /**
     * Set in getData only when a class matches. When a later call finds no class, it is not
     * replaced, so the Deferred from an earlier call (or null on the first call) is awaited
     * instead.
     */
    private var classResponseJob: Deferred<CourseAccessResponse>? = null

    /**
     * Cleared at the start of buildDailyModuleItems and appended in markSeenModules, so after a
     * getData call it holds the single list built for that call.
     */
    private val moduleList = ArrayList<Any>()
    /**
     * Flattened items from every entry of moduleList; markSeenModules returns this very list
     * object.
     */
    private val flatItems = ArrayList<Any>()
    /**
     * After a build this refers to the same list as flatItems, so clearing it at the start of the
     * next build empties that list too.
     */
    private var cachedItems = ArrayList<Any>()

    /**
     * Empty until getData receives a non-null classId; later calls with a null classId reuse the
     * last value.
     */
    private var selectedClassId = ""
    private val pendingItems = ArrayList<Any>()
    /**
     * Events accumulate here across buildTimetableEvents calls. Nothing shown clears it, so a
     * later call also returns the events of earlier ones.
     */
    private val timetableEvents = ArrayList<TimetableEvent>()
    private var pendingTestCount = 0
    /**
     * Filled once with eight (accent, background) colour resource pairs the first time timetable
     * events are built.
     */
    private val colorPairs = ArrayList<Pair<Int, Int>>()
    private val colorCache = HashMap<String, Pair<Int, Int>>()

    /**
     * Attaches lesson details to entities that pass a check. An entity passes if it is a Lesson
     * whose availableFrom is before the server's curTime, or if it is prelaunch, whatever its
     * type. Because && binds tighter than ||, isPrelaunch alone is enough. A null entity cannot
     * pass, so the it!! below only sees non-null entities. Each request runs on the IO dispatcher
     * and is awaited before the next one. The same schedule object is changed in place and
     * returned.
     */
    suspend fun addLessonSubModules(
            dsc: DailyScheduleClass,
            curTime: String,
            selectedClassId: String
    ): DailyScheduleClass {
        dsc.moduleEntities?.forEach {
            if (LibsCommon
                            .parseServerTime(it?.availableFrom)
                            .before(LibsCommon.parseServerTime(curTime)) && it?.type == "Lesson" ||
                    it?.isPrelaunch == true
            ) {
                // The lesson details are fetched once per sub-module for the owning entity
                it!!.modules?.forEach { _ ->
                    val lessonResponse = withContext(ioDispatcher) {
                        // Requests the entity's own _id with the entity-details projection, so the
                        // entity needs a non-null _id at this point.
                        lessonRepo.getLessonResponse(
                                selectedClassId,
                                it._id!!,
                                getEntityDetailsProjection(),
                                null,
                                isForLoop = false,
                                isInnerLoop = false,
                                isPrelaunchEntity = false
                        )
                    }
                    // Each pass overwrites lessonResponse, so the entity keeps the result of the
                    // last request. With a null or empty modules list, no request is made and
                    // lessonResponse is left as it was.
                    it.lessonResponse = lessonResponse
                }
            }
        }
        return dsc
    }

    /**
     * Appends the new list to moduleList, rebuilds flatItems from every entry, and marks each
     * ModuleItemViewType as being on the daily plan page. isSeen is recomputed from progress only
     * for the seven listed types; other ModuleItemViewType subclasses keep their current isSeen.
     * Items that are not ModuleItemViewType are still copied into flatItems unchanged.
     */
    private fun markSeenModules(
            moduleItems: ModuleListViewType,
            progress: ClassSummary
    ): ArrayList<Any> {
        moduleList.add(moduleItems)
        flatItems.clear()

        for (items in moduleList) {
            // The cast relies on moduleList holding only ModuleListViewType, which holds because
            // this method is the only place that adds to it.
            val module = items as ModuleListViewType
            // A null or empty inner list contributes nothing to flatItems.
            if (module.moduleList != null && module.moduleList!!.size > 0) {
                flatItems.addAll(module.moduleList!!)
                for (big in module.moduleList!!) {
                    if (big is ModuleItemViewType) {
                        big.isOnDailyPlanPage = true
                        // Looked up for every ModuleItemViewType, even those whose type is not in
                        // the isSeen list below.
                        val progressModule = moduleMapper.getProgressModule(big.id, progress)
                        if (big is PracticeModuleItemViewType ||
                                big is NotesItemViewType || big is LiveClassItemViewType ||
                                big is DoubtItemViewType || big is QuizItemViewType ||
                                big is VideoLessonItemViewType || big is TestItemViewType
                        ) {
                            big.isSeen = CourseModuleContract.labels.isModuleComplete(
                                    progressModule
                            )
                        }
                    }
                }
            }
        }
        return flatItems
    }

    /**
     * Returns the flattened daily-plan items for the selected class between startDate and endDate.
     * The schedule and progress requests start together. The schedule is awaited first, because
     * the matched class decides whether course access and lesson details are fetched. Course
     * access then runs alongside the lesson-detail requests, and both results are joined before
     * the items are built.
     */
    suspend fun getData(
            endDate: String,
            startDate: String,
            classId: String?,
            isExternal: Boolean,
    ): ArrayList<Any> {
        if (classId != null) {
            // A null classId keeps the earlier selection; with no earlier selection, the requests
            // use an empty class id.
            selectedClassId = classId
        }

        return withContext(ioDispatcher) {
            // Daily schedule for the range, using the students repo projection and the same true
            // flag as the timetable request.
            val dailyScheduleDeferred = async {
                api.getStudentClassSchedule(
                        selectedClassId,
                        startDate,
                        endDate,
                        true,
                        studentsRepo.getDailyScheduleResponseProjection()
                )
            }
            val classProgressDeferred = async {
                classProgressRepo.getClassProgressForStudent(selectedClassId)
            }
            val dailyScheduleResp = dailyScheduleDeferred.await()
            // Matches against selectedClassId, so a null classId keeps the previously selected
            // class.
            val dsc = dailyScheduleResp.data.classes?.find { it.id == selectedClassId }

            if (dsc != null) {
                // Started before the lesson-detail requests so the two overlap; it is awaited only
                // when the items are built.
                classResponseJob = async {
                    courseRepo.getCourseAccess(dsc.id)
                }
                // getSelectedClassId returns the selectedClassId set above, so lesson requests use
                // the same class as the schedule.
                addLessonSubModules(dsc, dailyScheduleResp.curTime, getSelectedClassId())
            }

            // Awaited only after the lesson details are done, giving the progress request that
            // whole time to finish in parallel.
            val classProgress = classProgressDeferred.await()

            buildDailyModuleItems(
                    dailyScheduleResp,
                    classProgress.data.classes,
                    classResponseJob?.await(),
                    dsc,
                    endDate,
                    isExternal
            )
        }
    }

    /**
     * Resets moduleList and cachedItems, then builds a single ModuleListViewType for the selected
     * class. A null classResponse makes moduleListViewType null, and an empty list is then
     * returned.
     */
    private fun buildDailyModuleItems(
            response: DailyScheduleClassResponse,
            progress: ClassSummary,
            classResponse: CourseAccessResponse?,
            selectedCls: DailyScheduleClass?,
            date: String,
            isExternal: Boolean
    ): ArrayList<Any> {
        // Without these clears, markSeenModules would append to lists from earlier calls and show
        // their modules again.
        moduleList.clear()
        cachedItems.clear()
        val moduleListViewType = classResponse?.let { courseResponse ->
            buildModuleList(
                    courseResponse, selectedCls?.moduleEntities,
                    progress,
                    response.curTime,
                    selectedCls?.titles ?: "",
                    date,
                    isExternal
            )
        }
        // When a list was built, the seen flags are applied and the result is flatItems itself;
        // otherwise a fresh empty list is used.
        cachedItems = moduleListViewType?.let { moduleItems ->
            markSeenModules(
                    moduleItems,
                    progress
            )
        } ?: ArrayList()

        return cachedItems
    }

    /**
     * Turns each non-null schedule entity into a dashboard item through moduleMapper.getModule,
     * keeping schedule order. No items are added when classProgress has no classId.
     * showSessionName is true only for the first entity that reaches getModule, even if that call
     * returns null. For example, with [null, A, B], A gets true and B gets false. A null entity
     * list leaves modules.moduleList untouched, while an empty one sets it to an empty list.
     */
    private fun buildModuleList(
            classResponse: CourseAccessResponse,
            moduleList: List<DailyScheduleClass.ModuleEntity?>?,
            classProgress: ClassSummary,
            curTime: String,
            classTitle: String,
            date: String,
            isExternal: Boolean,
    ): ModuleListViewType {
        val items = ArrayList<Any>()
        val modules = ModuleListViewType()
        var isFirst = true
        moduleList?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {
                    if (it != null) {
                        // The server's current time is stamped on the entity before it is passed
                        // to the CourseUtil builders and getModule.
                        it.curTime = curTime
                        val dailyPlanModuleItem = CourseUtil.Companion.buildDashboardModule(it)
                        var progressModule: ProgressModule? = null
                        // With no module id, progressModule stays null and getModule receives
                        // null.
                        dailyPlanModuleItem.id?.let { moduleId ->
                            progressModule = moduleMapper.getProgressModule(moduleId, classProgress)
                        }
                        val moduleEntity = CourseUtil.Companion.buildEntity(it)
                        // A missing section id is passed on as an empty string.
                        val sectionId = it.sectionId ?: ""

                        classProgress.classId?.let { classId ->
                            val moduleItem = moduleMapper.getModule(
                                    classResponse,
                                    classId,
                                    dailyPlanModuleItem,
                                    progressModule,
                                    moduleEntity,
                                    sectionId,
                                    classTitle,
                                    "",
                                    isExternal = isExternal,
                                    isOtherSection = false,
                                    scheduleDate = DailyScheduleDate(
                                            LibsCommon.parseServerTime(date),
                                            false
                                    ),
                                    lessonsMap = it.lessonResponse,
                                    showSessionName = isFirst,

                                    )
                            // Cleared after the first call whether or not that call produced an
                            // item.
                            isFirst = false
                            // A null result from getModule adds nothing.
                            moduleItem?.let { item -> items.add(item) }
                        }
                    }
                }
            }
            modules.moduleList = items
        }
        return modules
    }

    /**
     * Reads classFrom and classTill from the course response and returns them as a pair. A missing
     * value becomes an empty string, so callers get strings and must check for empty ones.
     */
    private fun getClassDates(classResponse: CourseResponse): Pair<String, String> {
        val startDate = if (classResponse.data?.product?.classProperties?.classType?.classFrom != null) {
            classResponse.data?.product?.classProperties?.classType?.classFrom
        } else {
            ""
        }
        val endDate = if (classResponse.data?.product?.classProperties?.classType?.classTill != null) {
            classResponse.data?.product?.classProperties?.classType?.classTill
        } else {
            ""
        }
        return Pair(startDate!!, endDate!!)
    }

    /**
     * Walks every class and module entity in the schedule. It adds a TimetableEvent for each live
     * or doubt class, each test and each live lesson. When isFreeContent is set and the class has
     * isCalendarForNonLiveModules, it adds one for any type. Entities without an _id are skipped.
     * For each entity it works out colours, duration, start and end calendars, labels and status
     * flags, and the reschedule status decides which branch fills them. An entity whose status is
     * null, or matches no branch, adds no event.
     */
    private fun buildTimetableEvents(
            response: DailyScheduleClassResponse,
            classTitle: String,
            isLiveClass: Boolean,
            isFreeContent: Boolean
    ): List<TimetableEvent> {
        val entities = response.data.classes
        // Filled only once; the indices used below (0, 1, 2, 3 and 7) depend on this order.
        if (colorPairs.isEmpty()) {
            colorPairs.add(Pair(R.color.dodger_blue, R.color.light_grayish_blue))
            colorPairs.add(Pair(R.color.purple, R.color.light_grayish_violet))
            colorPairs.add(Pair(R.color.orange, R.color.pale_orange))
            colorPairs.add(Pair(R.color.red, R.color.light_grayish_red))
            colorPairs.add(Pair(R.color.yellow, R.color.pale_white_orange))
            colorPairs.add(Pair(R.color.cornflower, R.color.light_grayish_white_blue))
            colorPairs.add(Pair(R.color.neon_blue, R.color.light_grayish_cyan))
            colorPairs.add(Pair(R.color.grey70, R.color.light_grayish_cyan))
        }

        entities?.forEach { dsc ->
            dsc.moduleEntities?.forEach { moduleEntity ->
                val liveTypes = setOf("Live Class", "Doubt Class")
                if ((moduleEntity?.type in liveTypes ||
                                moduleEntity?.type == "Test" ||
                                (moduleEntity?.type == "Lesson" && moduleEntity?.isLive == true) ||
                                (isFreeContent && dsc.isCalendarForNonLiveModules == true)) &&
                        moduleEntity != null
                ) {
                    // return@forEach moves on to the next module entity; it does not leave the
                    // class loop.
                    if (moduleEntity._id == null) return@forEach
                    val subjects = moduleEntity.subjects
                    var subjectName = ""
                    var color1 = 0
                    var color2 = 0
                    // A type-based colour is chosen only when the entity has at least one subject.
                    // The first subject is used, and it and its name must be non-null.
                    if (subjects != null && subjects.isNotEmpty()) {
                        subjectName = subjects[0]!!.name!!
                        // Practice, Notes and Video can only get here through the free-content
                        // condition. Types not listed, such as Lesson, keep 0.
                        when (moduleEntity.type) {
                            "Practice" -> {
                                color1 = colorPairs[0].first
                                color2 = colorPairs[0].second
                            }

                            "Notes" -> {
                                color1 = colorPairs[1].first
                                color2 = colorPairs[1].second
                            }

                            "Video" -> {
                                color1 = colorPairs[7].first
                                color2 = colorPairs[7].second
                            }

                            "Doubt Class" -> {
                                color1 = colorPairs[2].first
                                color2 = colorPairs[2].second
                            }

                            "Live Class" -> {
                                color1 = colorPairs[3].first
                                color2 = colorPairs[3].second
                            }
                        }
                    }
                    // Tests always get the green pair, even without subjects, and lower
                    // pendingTestCount only while it is above zero.
                    if (moduleEntity.type == "Test") {
                        color1 = R.color.algae_green
                        color2 = R.color.lime_green
                        if (pendingTestCount > 0) pendingTestCount--
                    }
                    // A color2 still at 0 means no pair was chosen, for example for a Lesson with
                    // subjects or any non-test entity without subjects, so grey is used.
                    if (color2 == 0) {
                        color1 = R.color.dark_gray
                        color2 = R.color.extra_light_grey
                    }
                    // With subject Physics and type Live Class, the title is "Physics Live Class".
                    // With no subject name, entityName is used and must be non-null.
                    var title = if (subjectName.isNotEmpty()) (subjectName + " " + moduleEntity.type) else moduleEntity.entityName!!
                    // Free Video entries always get this value, even when the server sent a
                    // duration.
                    if (isFreeContent && moduleEntity.type == "Video") {
                        moduleEntity.duration = 1800000000000L
                    }
                    // A server duration is kept. With no duration, free content gets 30 minutes
                    // and everything else 60 minutes.
                    if (isFreeContent && moduleEntity.duration == null) {
                        moduleEntity.duration = 1800000000000L
                    } else if (moduleEntity.duration == null) moduleEntity.duration = 3_600_000_000_000L
                    // True for tests, non-live lessons and free-content entries, which are placed
                    // by availableFrom. Live and doubt classes and live lessons use startTime.
                    val isUseAvailableFrom =
                            !(moduleEntity.type in liveTypes || (moduleEntity.type == "Lesson" && moduleEntity.isLive == true))

                    // Default end: the chosen start plus the duration. The cancelled, pending and
                    // rescheduled branches may replace it with one based on rscInfo.prevStartTime.
                    var endCal =
                            DateUtil.companion.toCalendar(
                                    DateUtil.companion.addNanos(
                                            if (isUseAvailableFrom) LibsCommon.parseServerTime(
                                                    moduleEntity.availableFrom
                                            )
                                            else LibsCommon.parseServerTime(
                                                    moduleEntity.startTime
                                            ),
                                            moduleEntity.duration!!
                                    )
                            )

                    if (LibsCommon.isValidServerDate(
                                    moduleEntity.rscInfo?.prevStartTime
                            )
                    ) DateUtil.companion.toCalendar(
                            DateUtil.companion.addNanos(
                                    LibsCommon.parseServerTime(moduleEntity.rscInfo?.prevStartTime),
                                    moduleEntity.duration!!
                            )
                    )
                    // Determine rescheduled state and timing
                    val rescheduleStatus = moduleEntity.rscInfo?.status
                    // These defaults stand unless a branch sets them. startCal stays null unless a
                    // branch fills it, and that alone decides whether an event is appended.
                    var startCal: Calendar? = null
                    var startTime = ""
                    var tag = ""
                    var isRescheduled = false
                    var actuallyStarted = false
                    var upcoming = true
                    var isMissed = false
                    var showLiveNow = false
                    var completed = false
                    var isFreeLive = false
                    var mark = ""
                    var duration = ""
                    var questionCount = ""
                    // Only these four strings are handled. A null status, including an entity with
                    // no rscInfo, matches none of them and adds no event.
                    when (rescheduleStatus) {
                        "cancelled" -> {
                            // A cancelled entry is shown at its previous start time, with the
                            // cancelled text as both tag and title.
                            startCal =
                                    DateUtil.companion.toCalendar(
                                            LibsCommon.parseServerTime(
                                                    moduleEntity.rscInfo?.prevStartTime
                                            )
                                    )
                            endCal =
                                    DateUtil.companion.toCalendar(
                                            DateUtil.companion.addNanos(
                                                    LibsCommon.parseServerTime(
                                                            moduleEntity.rscInfo?.prevStartTime
                                                    ),
                                                    moduleEntity.duration!!
                                            )
                                    )
                            color1 = R.color.cool_grey
                            color2 = R.color.light_periwinkle
                            tag = resources.getString(R.string.lesson_cancelled)
                            title = resources.getString(R.string.lesson_cancelled)
                            isRescheduled = true
                        }

                        "" -> {
                            // Normal entry: the start comes from availableFrom or startTime,
                            // according to isUseAvailableFrom.
                            startCal =
                                    if (isUseAvailableFrom) DateUtil.companion.toCalendar(
                                            LibsCommon.parseServerTime(moduleEntity.availableFrom)
                                    )
                                    else DateUtil.companion.toCalendar(
                                            LibsCommon.parseServerTime(moduleEntity.startTime)
                                    )
                            // A test with no entity name is tagged "Test"; every other entry is
                            // tagged with its entity name.
                            tag =
                                    if (moduleEntity.type == "Test" && moduleEntity.entityName.isNullOrEmpty()) "Test"
                                    else moduleEntity.entityName.toString()
                            // Only entries placed by startTime can count as started, and only once
                            // startTime is at or before now.
                            actuallyStarted =
                                    !isUseAvailableFrom &&
                                            LibsCommon.compareDates(
                                                    LibsCommon.parseServerTime(moduleEntity.startTime),
                                                    Date()
                                            ) <= 0
                            // Calculate times and flags
                            startTime =
                                    (if (isUseAvailableFrom) moduleEntity.availableFrom
                                    else moduleEntity.startTime).toString()
                            // Here the question count is the bare number, unlike the " Questions"
                            // text in the rescheduled fallback.
                            questionCount =
                                    if (moduleEntity.qCount == null) ""
                                    else moduleEntity.qCount!!.toString()
                            mark =
                                    if (moduleEntity.type == "Test" && moduleEntity.maxM != null)
                                        moduleEntity.maxM!!.toString() + " Marks"
                                    else ""
                            duration =
                                    if (moduleEntity.type == "Test")
                                        // Test duration text converts the stored duration with
                                        // DateUtil.nanosToMinutes.
                                        DateUtil.companion.nanosToMinutes(moduleEntity.duration!!).toString() + " Minutes"
                                    else ""
                            // Completed when compareDates of the end time and now returns -1.
                            completed = LibsCommon.compareDates(endCal.time, Date()) == -1
                            // Worked out only when the entity does not report itself as live now.
                            // It is then true while now lies strictly between the start and the
                            // start plus the duration.
                            if (moduleEntity.isLiveCurrently() != true) {
                                val currentDate = Date()
                                val start = LibsCommon.parseServerTime(startTime)
                                val end = DateUtil.companion.addNanos(start, moduleEntity.duration!!)
                                showLiveNow = currentDate.after(start) && currentDate.before(end)
                            }
                            // Both flags use the same start as the event. A compareDates result of
                            // -1 against now means missed and 1 means upcoming, so an entry
                            // starting exactly now is neither.
                            isMissed =
                                    if (isUseAvailableFrom)
                                        LibsCommon.compareDates(
                                                LibsCommon.parseServerTime(moduleEntity.availableFrom),
                                                Date()
                                        ) == -1 &&
                                                LibsCommon.compareDates(
                                                        LibsCommon.parseServerTime(moduleEntity.availableFrom),
                                                        Date()
                                                ) != 1
                                    else
                                        LibsCommon.compareDates(
                                                LibsCommon.parseServerTime(moduleEntity.startTime),
                                                Date()
                                        ) == -1 &&
                                                LibsCommon.compareDates(
                                                        LibsCommon.parseServerTime(moduleEntity.startTime),
                                                        Date()
                                                ) != 1
                            upcoming =
                                    if (isUseAvailableFrom)
                                        LibsCommon.compareDates(
                                                LibsCommon.parseServerTime(moduleEntity.availableFrom),
                                                Date()
                                        ) == 1
                                    else
                                        LibsCommon.compareDates(
                                                LibsCommon.parseServerTime(moduleEntity.startTime),
                                                Date()
                                        ) == 1
                            // Set only for free content placed by startTime.
                            isFreeLive = isFreeContent && !isUseAvailableFrom
                        }

                        "pending" -> {
                            // A pending reschedule whose previous start equals startTime leaves
                            // startCal null, so no event is added for it.
                            if (moduleEntity.rscInfo?.prevStartTime != moduleEntity.startTime) {
                                startCal =
                                        DateUtil.companion.toCalendar(
                                                LibsCommon.parseServerTime(
                                                        moduleEntity.rscInfo?.prevStartTime
                                                )
                                        )
                                endCal =
                                        DateUtil.companion.toCalendar(
                                                DateUtil.companion.addNanos(
                                                        LibsCommon.parseServerTime(
                                                                moduleEntity.rscInfo?.prevStartTime
                                                        ),
                                                        moduleEntity.duration!!
                                                )
                                        )

                                // The block stays at the previous start with the pending tag,
                                // while startTime holds the new time as formatted by
                                // formatAvailableTime.
                                tag = resources
                                        .getString(R.string.lesson_rescheduled_pending)

                                startTime =
                                        CourseModuleContract.labels
                                                .formatAvailableTime(moduleEntity.startTime!!)

                                title = resources.getString(R.string.lesson_rescheduled)
                                color1 = R.color.cool_grey
                                color2 = R.color.light_periwinkle
                                isRescheduled = true
                            }
                        }

                        "rescheduled" -> {
                            // When oldStartTime differs from this fixed timestamp, the block stays
                            // at rscInfo.prevStartTime and the new startTime goes into the tag and
                            // the title.
                            if (moduleEntity.oldStartTime != "0001-01-01T00:00:00Z") {
                                startTime = moduleEntity.startTime.toString()
                                endCal = DateUtil.companion.toCalendar(DateUtil.companion.addNanos(LibsCommon.parseServerTime(moduleEntity.rscInfo?.prevStartTime), moduleEntity.duration!!))
                                startCal = DateUtil.companion.toCalendar(LibsCommon.parseServerTime(moduleEntity.rscInfo?.prevStartTime))
                                color1 = R.color.cool_grey
                                color2 = R.color.light_periwinkle
                                // The substrings expect the formatted date to begin with a
                                // four-digit year, a two-digit month and a two-digit day, each
                                // separated by one character. A string shorter than ten characters
                                // throws.
                                val serverDate = DateUtil.companion.formatServerDateIso(startTime)
                                val dayStr = serverDate.substring(8, 10)
                                val monthStr = serverDate.substring(5, 7)
                                val year = serverDate.substring(0, 4)
                                // For today the label is "Today, " plus the 12-hour time; for any
                                // other day it is the day-month-year text, " | " and the weekday.
                                val dateLabel =
                                        if (
                                                DateUtil.companion.isDateMatchingToday(dayStr, monthStr, year)
                                        ) "Today, " +
                                                DateUtil.companion.formatTime12h(startTime)
                                        else DateUtil.companion.formatDayMonthYear(startTime) + " | " +
                                                DateUtil.companion.formatWeekday(LibsCommon.parseServerTime(startTime))
                                // The {date} placeholder in the string resource is replaced with
                                // dateLabel.
                                tag = resources.getString(R.string.lesson_rescheduled_to_date)
                                        .replace("{date}", dateLabel)
                                val timeStr =
                                        DateUtil.companion.formatDayMonthShort(LibsCommon.parseServerTime(startTime)) + ", " + DateUtil.companion.formatTime12h(startTime)
                                title = resources.getString(R.string.lesson_rescheduled) + " " + timeStr
                                isRescheduled = true
                            } else {
                                // Otherwise the entry is handled like a normal one, except that
                                // tests start at availableFrom and other types at startTime.
                                startCal =
                                        if (moduleEntity.type == "Test") DateUtil.companion.toCalendar(
                                                LibsCommon.parseServerTime(moduleEntity.availableFrom)
                                        )
                                        else DateUtil.companion.toCalendar(
                                                LibsCommon.parseServerTime(moduleEntity.startTime)
                                        )
                                tag =
                                        if (moduleEntity.type == "Test" && moduleEntity.entityName.isNullOrEmpty()) "Test"
                                        else moduleEntity.entityName.toString()
                                // Unlike the normal branch, this compares availableFrom for every
                                // type, including live ones.
                                actuallyStarted =
                                        LibsCommon.compareDates(
                                                LibsCommon.parseServerTime(moduleEntity.availableFrom),
                                                Date()
                                        ) <= 0
                                startTime =
                                        (if (moduleEntity.type == "Test") moduleEntity.availableFrom
                                        else moduleEntity.startTime).toString()
                                // Only tests get a question count here, with a " Questions"
                                // suffix.
                                questionCount =
                                        if (moduleEntity.type == "Test" && moduleEntity.qCount != null)
                                            moduleEntity.qCount!!.toString() + " Questions"
                                        else ""
                                mark =
                                        if (moduleEntity.type == "Test" && moduleEntity.maxM != null)
                                            moduleEntity.maxM!!.toString() + " Marks"
                                        else ""
                                duration =
                                        if (moduleEntity.type == "Test")
                                            DateUtil.companion.nanosToMinutes(moduleEntity.duration!!).toString() + " Minutes"
                                        else ""
                                completed = LibsCommon.compareDates(endCal.time, Date()) == -1
                                if (moduleEntity.isLiveCurrently() != true) {
                                    val currentDate = Date()
                                    val start = LibsCommon.parseServerTime(startTime)
                                    val end = DateUtil.companion.addNanos(start, moduleEntity.duration!!)
                                    showLiveNow = currentDate.after(start) && currentDate.before(end)
                                }
                                // Missed and upcoming compare startTime even for tests, whose
                                // start above came from availableFrom.
                                isMissed =
                                        LibsCommon.compareDates(
                                                LibsCommon.parseServerTime(moduleEntity.startTime),
                                                Date()
                                        ) == -1 &&
                                                LibsCommon.compareDates(
                                                        LibsCommon.parseServerTime(moduleEntity.startTime),
                                                        Date()
                                                ) != 1
                                upcoming =
                                        LibsCommon.compareDates(
                                                LibsCommon.parseServerTime(moduleEntity.startTime),
                                                Date()
                                        ) == 1
                            }
                        }
                    }

                    // Append events
                    if (startCal != null) {
                        // Null when instructors is null or empty.
                        val instructor = moduleEntity.instructors?.firstOrNull()
                        // The index is the list size before adding. Since the list is never reset,
                        // indices keep counting on from earlier calls.
                        val index = timetableEvents.size.toString()
                        // Maps the entity type to its label from CourseModuleContract; unknown
                        // types get an empty label.
                        val classType = when (moduleEntity.type) {
                            "Lesson" -> CourseModuleContract.labels.getLessonTag()
                            "Practice" -> CourseModuleContract.labels.getPracticeTag()
                            "Assignment" -> CourseModuleContract.labels.getAssignmentTag()
                            "CodingProblem" -> CourseModuleContract.labels.getCodingTag()
                            "Quiz" -> CourseModuleContract.labels.getQuizAttemptTag()
                            "Test" -> CourseModuleContract.labels.getTestAttemptTag()
                            "Notes" -> CourseModuleContract.labels.getNotesTag()
                            "Video" -> CourseModuleContract.labels.getVideoClassTag()
                            "Doubt Class" -> CourseModuleContract.labels.getDoubtClassTag()
                            "Live Class" -> CourseModuleContract.labels.getPremiumLiveClassTag()
                            else -> ""
                        }
                        // startCal is non-null here, and endCal is either the default end or the
                        // one set by the branch.
                        timetableEvents.add(
                                TimetableEvent(
                                        startCal,
                                        endCal,
                                        title,
                                        tag,
                                        classTitle,
                                        moduleEntity._id!!,
                                        moduleEntity.type ?: "",
                                        instructor,
                                        startTime,
                                        index,
                                        color1,
                                        color2,
                                        classType,
                                        questionCount,
                                        mark,
                                        duration,
                                        completed,
                                        showLiveNow,
                                        isMissed,
                                        upcoming,
                                        isRescheduled,
                                        moduleEntity.entityName.toString(),
                                        actuallyStarted,
                                        isFreeLive
                                )
                        )
                    }
                }
            }
        }
        // Returns the repo's own accumulated list, not a copy.
        return timetableEvents
    }

    /**
     * Fetches only the class start and end fields of the course on the IO dispatcher and returns
     * them as (classFrom, classTill), with empty strings for missing values.
     */
    suspend fun getClassResponse(classId: String): Pair<String, String> {
        return withContext(ioDispatcher) {
            val response = async {
                api.getCourseDetails(
                        classId,
                        getCourseProjection(),
                )
            }
            val classResponse = response.await()
            getClassDates(classResponse)
        }
    }
    /**
     * The id last set by getData, or empty if none has been set.
     */
    fun getSelectedClassId() = selectedClassId
    /**
     * Limits the course details to classFrom and classTill, the only fields getClassDates reads.
     */
    private fun getCourseProjection() =
            "{\"product\": {\"classProperties\": {\"classType\": {\"classFrom\": 1, \"classTill\": 1}}}}"

    /**
     * Fetches the schedule for the given id and range, independent of selectedClassId, and
     * converts it into timetable events. The result also holds events from earlier calls.
     */
    suspend fun getScheduledClassesForTimetableView(
            id: String,
            title: String,
            startDate: String,
            endDate: String,
            isLiveClass: Boolean,
            isFreeContent: Boolean
    ): List<TimetableEvent> {
        return withContext(ioDispatcher) {
            val dailyScheduleResponse = async {
                api.getStudentClassSchedule(
                        id,
                        startDate,
                        endDate,
                        true,
                        getTimetableProjection(),
                )
            }
            buildTimetableEvents(
                    dailyScheduleResponse.await(),
                    title,
                    isLiveClass,
                    isFreeContent
            )
        }
    }

    /**
     * Requests the module-entity fields that buildTimetableEvents reads, plus the class-level
     * isCalendarForNonLiveModules flag.
     */
    private fun getTimetableProjection() =
            "{\"classes\":{\"isCalendarForNonLiveModules\":1,\"moduleEntities\":{\"_id\":1,\"type\":1,\"availableFrom\":1,\"startTime\":1,\"duration\":1,\"entityName\":1,\"instructors\":1," +
                    "\"qCount\":1,\"maxM\":1,\"duration\":1,\"oldStartTime\":1,\"subjects\":1,\"isLive\":1,\"isExternal\":1,\"rscInfo\":1,\"isLiveCurrently\":1}}}"

    /**
     * Projection for the lesson requests made in addLessonSubModules.
     */
    private fun getEntityDetailsProjection() =
            "{" +
                    "\"entity\":1," +
                    "\"basicClassInfo\":1," +
                    "\"nextActivity\":1," +
                    "\"sectionInfo\":1" +
                    "}"
}
