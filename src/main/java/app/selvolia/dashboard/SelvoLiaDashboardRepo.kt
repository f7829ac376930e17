package app.selvolia.dashboard

import android.content.res.Resources
import app.api2.CourseDetailsApi
import app.api2.SelvoLiaApi
import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule
import com.dornerio.tbapp.model.course.access.CourseAccessResponse
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.course.lesson.LessonResponse
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.models.selvoLia.CourseRecentActivityFeedbackModel
import com.dornerio.tbapp.models.selvoLia.ClassSummary
import com.dornerio.tbapp.models.selvoLia.DashboardBlockModule
import com.dornerio.tbapp.models.selvoLia.Entity
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.AssignmentModuleViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.CodingDataItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDate
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.models.selvoLia.selectDashboard.ClassAttendance
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.ClassProgressRepo
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import io.reactivex.Single
import java.util.Date
import kotlinx.coroutines.rx2.await

/**
 * Course dashboard data of a purchased course: the student's current activity and attendance, the
 * progress of each module, and the download state of module rows. Subclasses keep the section
 * being shown in sectionName, availFrom and postNote.
 */
open class SelvoLiaDashboardRepo(private val resources: Resources) : BaseRepo() {

    private val selvoLiaApi: SelvoLiaApi = retrofit.create(SelvoLiaApi::class.java)
    /** The schedule repository, for the schedule fetcher. */
    val selvoLiaScheduleRepo by lazy { com.dornerio.tbapp.repo.repositories.SelvoLiaScheduleRepo() }
    val classProgressRepo = ClassProgressRepo()
    private val videoDownloadRepo by lazy { VideoDownloadRepo() }
    private val courseDetailsApi: CourseDetailsApi = retrofit.create(CourseDetailsApi::class.java)
    private val feedbackRepo by lazy { BrisaZoRepository() }

    var sectionName: String = ""
    var availFrom: String = ""
    var postNote: String = ""

    /** Whether the last download-state refresh found a downloaded video whose licence has run out (state 5). */
    private var expiredLicenseExist = false

    suspend fun getNextActivityData(courseId: String): CurrentActivityData =
        selvoLiaApi.getCurrentActivity(courseId)

    suspend fun getAttendance(courseId: String): ClassAttendance =
        selvoLiaApi.getClassAttendance(courseId)

    /** The course's product (with the products it is served through). */
    suspend fun getCourseInfo(courseId: String): CourseResponse? =
        courseDetailsApi.getProduct(courseId, "").await()

    /**
     * The student's last activity in the course, as the faculty feedback card shows it: the module,
     * its first instructor and whether the student already gave feedback on it. Success(null) when
     * the course has no last activity.
     */
    suspend fun getRecentActivityDataForFeedback(courseId: String): RequestResult.Success<CourseRecentActivityFeedbackModel?> {
        val lastActivity = selvoLiaApi.getLastActivityByClassId(courseId, "").data
        if (lastActivity == null || !lastActivity.isLastActivityAvailable) return RequestResult.Success(null)
        val module = lastActivity.lastActivity
        val instructor = module.instructors?.firstOrNull()
        val feedbacks = feedbackRepo.getFeedback(FeedbackRequestParams(module.id, "entityFaculty", "Video", "Video"))
        return RequestResult.Success(
            CourseRecentActivityFeedbackModel(
                module.id,
                "entityFaculty",
                instructor?.name,
                instructor?.id ?: "",
                module.entityName ?: module.name,
                hasFeedback = !feedbacks.data.isNullOrEmpty()
            )
        )
    }

    /**
     * The first progress entry with this module id in any section of the class summary, or null.
     */
    fun getProgressModule(moduleId: String, classSummary: ClassSummary?): ProgressModule? {
        classSummary?.sections?.forEach { section ->
            section.modules?.forEach { module ->
                if (module.id == moduleId) {
                    return module
                }
            }
        }
        return null
    }

    /**
     * A copy of the list in which every module row is a clone carrying its current download state,
     * download actions and progress; other items are passed on as they are.
     */
    fun updateModuleDownloadState(moduleList: ArrayList<Any>): Single<Any> {
        val updatedModuleList = ArrayList<Any>()
        expiredLicenseExist = false
        for (item in moduleList) {
            if (item is ModuleItemViewType) {
                val clone = item.clone()
                val state = CourseModuleContract.labels.resolveDownloadState(videoDownloadRepo, item.id)
                if (state == 5) expiredLicenseExist = true
                clone.downloadState = state
                clone.downloadActions = CourseModuleContract.labels.getDownloadActions(item.id, state)
                clone.downloadProgress = videoDownloadRepo.getDownloadProgress(item.id) ?: 0
                updatedModuleList.add(clone)
            } else {
                updatedModuleList.add(item)
            }
        }
        return Single.just<Any>(updatedModuleList)
    }

    fun getDoesExpiredLicenseExist(): Boolean = expiredLicenseExist

    /**
     * The purchased-course row of one module, by its exact type ("Live Class", "Doubt Class", ...),
     * or null for a type the list does not show. Title, times, progress and the click bundle come
     * from the module, its entity and its progress entry.
     */
    fun getModule(
        courseAccessResponse: CourseAccessResponse?,
        courseId: String,
        module: DashboardBlockModule,
        progressModule: ProgressModule?,
        entity: Entity?,
        sectionId: String,
        courseName: String,
        sectionName: String,
        isExternal: Boolean,
        isOtherSection: Boolean,
        scheduleDate: DailyScheduleDate,
        lessonsMap: LessonResponse?,
        showSessionName: Boolean = false
    ): Any? {
        val title = if (!module.name.isNullOrEmpty()) module.name else entity?.name ?: ""
        val item = when (module.type) {
            "Video" -> VideoLessonItemViewType().apply { setTitle(title) }
            "Notes" -> NotesItemViewType().apply { setTitle(title) }
            "Practice" -> PracticeModuleItemViewType().apply { setTitle(title) }
            "Quiz" -> QuizItemViewType().apply { setTitle(title) }
            "Test" -> TestItemViewType().apply { setTitle(title) }
            "Lesson" -> LessonItemViewType().apply { setTitle(title) }
            "Live Class" -> LiveClassItemViewType().apply { setTitle(title) }
            "Doubt Class" -> DoubtClassItemViewType().apply { setTitle(title) }
            "Assignment" -> AssignmentModuleViewType().apply { setTitle(title) }
            "CodingProblem" -> CodingDataItemViewType().apply { setTitle(title) }
            else -> return null
        }
        val moduleId = module.id ?: entity?._id ?: ""
        item.id = moduleId
        item.name = title
        item.type = module.type ?: ""
        item.startTime = module.startTime
        item.endTime = module.endTime ?: entity?.endTime
        item.curTime = module.curTime
        item.oldStartTime = module.oldStartTime
        module.availableFrom?.let { item.date = CourseModuleContract.labels.getScheduleDate(it) }
        if (module.curTime != null && module.availableFrom != null) {
            item.isActive = CourseModuleContract.labels.isAccessibleAt(module.curTime, module.availableFrom, entity?.isPrelaunch ?: false)
        }
        item.isSeen = CourseModuleContract.labels.isModuleComplete(progressModule)
        item.marks = progressModule?.marks ?: 0f
        item.availableForDownload = module.availableForDownload ?: false
        item.isDemoClass = module.isDemoClass ?: false
        item.isPremium = courseAccessResponse?.data?.access ?: false
        item.isExternal = isExternal
        item.isPrelaunch = entity?.isPrelaunch ?: false
        item.thumbnail = entity?.thumbnail
        item.qCount = entity?.qCount ?: 0
        item.sectionId = sectionId
        item.courseName = courseName
        item.parentCourseId = courseId
        item.sectionName = sectionName
        item.lessonResponse = lessonsMap
        // The first file of each resource group; the contract's helpers read index 0 of every group.
        val resourceUrls = module.resourceUrls?.takeIf { urls -> urls.isNotEmpty() && urls.none { it.isEmpty() } }
        item.attachmentToShow = CourseModuleContract.labels.getFirstResource(resourceUrls)
        item.allAttachments = CourseModuleContract.labels.getFirstResources(resourceUrls)
        item.selvoLiaModuleBundle = SelvoLiaModuleBundle().apply {
            setModuleId(moduleId)
            setModuleName(title)
            setModuleType(module.type)
            setCourseId(courseId)
            setCourseName(courseName)
            setSectionId(sectionId)
            setSectionName(sectionName)
            setAvailableFrom(module.availableFrom)
            setCurTime(module.curTime)
            setActive(item.isActive)
            setDemo(module.isDemoClass ?: false)
        }
        if (item is QuizItemViewType) { // its questions and time (or its score), and its start word
            item.metaData = CourseModuleContract.labels.formatAttemptSummary(resources, entity?.qCount.toString(), entity?.duration, progressModule?.attemptInfo?.let { com.dornerio.tbapp.models.selvoLia.AttemptInfo(it.correct, it.incorrect, it.skipped) }, -1)
            if (module.curTime != null && module.availableFrom != null) item.cta = CourseModuleContract.labels.getQuizActionLabel(courseAccessResponse?.data?.access, resources, progressModule, module.curTime, module.availableFrom, entity?.stage, item.isPrelaunch)
        }
        if (item is VideoLessonItemViewType) { // its watched part (in percent) and its watch word, as the first commit's getVideoItem gives it
            item.watchProgress = progressModule?.videoEvent?.maxProgress ?: 0
            if (module.curTime != null && module.availableFrom != null) item.cta = CourseModuleContract.labels.getLessonActionLabel(courseAccessResponse?.data?.access, resources, progressModule, module.curTime, module.availableFrom, entity?.stage, item.isPrelaunch)
        }
        if (item is NotesItemViewType && module.curTime != null && module.availableFrom != null) // its read word
            item.cta = CourseModuleContract.labels.getReadingActionLabel(courseAccessResponse?.data?.access, resources, progressModule, module.curTime, module.availableFrom, entity?.stage, item.isPrelaunch)
        when (item) {
            // A finished quiz opens its analysis and an open one its attempt, both under this course.
            is QuizItemViewType -> item.selvoLiaModuleBundle?.apply {
                secondCourseId = courseId
                clickTag = when {
                    item.isSeen -> CourseModuleContract.labels.quizAnalysisTag
                    item.isActive -> CourseModuleContract.labels.quizAttemptTag
                    else -> CourseModuleContract.labels.quizAttemptUnavailableTag
                }
            }
            is AssignmentModuleViewType -> setAssignment(item, entity, progressModule)
            is LessonItemViewType -> item.selvoLiaModuleBundle?.clickTag = CourseModuleContract.labels.lessonTag // a tap opens the lesson
        }
        return item
    }

    /**
     * An assignment row's type, marks out of its total, deadline and submission state, from its
     * entity and the student's progress (no marks until it is evaluated); a tap opens the assignment.
     */
    private fun setAssignment(item: AssignmentModuleViewType, entity: Entity?, progress: ProgressModule?) {
        item.isMajor = entity?.isMajor ?: false
        item.totalMarks = entity?.totalMarks
        item.extraDays = entity?.extraDays
        item.status = progress?.status ?: CourseModuleContract.statusIncomplete
        item.marks = progress?.marks
        item.assignmentStatus = progress?.assignmentStatus
        val deadline = entity?.deadline?.let { LibsCommon.parseServerTime(it) }
        val finalDeadline = deadline?.let { Date(it.time + (entity?.extraDays ?: 0) * 86_400_000L) }
        item.deadline = deadline?.before(Date()) == true
        item.isExpired = finalDeadline?.before(Date()) == true
        item.selvoLiaModuleBundle?.apply {
            clickTag = CourseModuleContract.labels.assignmentTag
            date = item.selvoLiaModuleBundle?.availableFrom?.let { LibsCommon.formatDate(LibsCommon.parseServerTime(it), ASSIGNMENT_DATE) }
            deadLineDate = deadline?.let { LibsCommon.formatDate(it, ASSIGNMENT_DATE) }
            isExpired = item.deadline
            isFinallyExpired = item.isExpired
            finallyExpiredDate = finalDeadline?.let { LibsCommon.formatDate(it, ASSIGNMENT_DATE) }
            assignmentStatus = item.assignmentStatus
        }
    }

    private companion object {
        const val ASSIGNMENT_DATE = "MMM dd, yyyy | hh:mm a"
    }
}
