package app.selvolia.dashboard

import android.content.res.Resources
import app.api2.LessonApi
import app.api2.MasterclassV2Api
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.ModulesService
import com.dornerio.tbapp.model.course.access.CourseAccessResponse
import com.dornerio.tbapp.model.ixbeVex.model.moduleUpdate.ModuleUpdate
import com.dornerio.tbapp.models.course.lesson.LessonCoursePurchasedData
import com.dornerio.tbapp.models.course.lesson.LessonLiveStatus
import com.dornerio.tbapp.models.course.lesson.LessonResponse
import com.dornerio.tbapp.models.course.lesson.lessonDetailsNonCourse.OnGetLessonDetailsForNonCourseEntities
import com.dornerio.tbapp.models.masterclassmodule.lessonPromotion.ProductResponseModel
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassJoinUnjoin.MasterclassJoinSeriesReqModel
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassJoinUnjoin.MasterclassSeriesJoinResponse
import com.dornerio.tbapp.models.selvoLia.ClassSummary
import com.dornerio.tbapp.models.selvoLia.DashboardBlockModule
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDate
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import io.reactivex.Single
import java.util.Date

/**
 * Lesson details of a course's lesson entities, as the module lists attach them to their rows,
 * and the lesson screen's data: the lesson's modules as rows, kept from the last fetch.
 */
class LessonsExploreRepo(private val resources: Resources) : BaseRepo() {

    private val lessonService: LessonApi = getRetrofit().create(LessonApi::class.java)
    private val modulesService: ModulesService by lazy { getRetrofit().create(ModulesService::class.java) }
    private val masterclassService: MasterclassV2Api by lazy { getRetrofit().create(MasterclassV2Api::class.java) }
    /** Makes a module's row as the course's module lists make it. */
    private val moduleRows by lazy { SelvoLiaDashboardRepo(resources) }

    /** Class progress, product, feedback and masterclass repositories, for the lesson fetchers. */
    val classProgressRepo by lazy { com.dornerio.tbapp.repo.repositories.ClassProgressRepo() }
    val productsRepo by lazy { com.dornerio.tbapp.repo.repositories.ProductsRepo() }
    val brisaZoRepo by lazy { com.dornerio.tbapp.repo.repositories.BrisaZoRepository() }
    val masterclassSeriesDetailRepo by lazy { com.dornerio.tbapp.repo.repositories.MasterclassSeriesDetailRepo() }

    /** The rows of the lesson last fetched, in order. */
    private var items: List<Any> = emptyList()

    /** Whether the course of the lesson shown is free; no fetch here tells, so it stays false. */
    var isFreeCourse: Boolean = false

    /**
     * The lesson's modules under the given course (parentType "class" unless given) as the rows a
     * lesson card lists, each seen as the student's progress in the course tells; null when the
     * server has no lesson for this id.
     */
    suspend fun getLessonResponse(
        courseId: String,
        lessonId: String,
        projection: String,
        parentType: String?,
        isForLoop: Boolean,
        isInnerLoop: Boolean,
        isPrelaunchEntity: Boolean
    ): LessonResponse? {
        val body = lessonService.getCheckForNonCourseEntities(lessonId, lessonId, parentType ?: "class", courseId, projection).body()
        if (body?.data?.lesson == null) return null
        // Without the progress the rows show unseen.
        val progress = try {
            classProgressRepo.getClassProgressRx(courseId).blockingGet().data.classes
        } catch (e: Exception) {
            null
        }
        return toRows(body, courseId, lessonId, null, progress)
    }

    /** The lesson of a course with its modules as rows; throws when the server has no such lesson. */
    suspend fun fetchLessonDetails(
        courseId: String,
        moduleId: String,
        projection: String,
        ODS: String?,
        fromExplore: Boolean,
        hasAnalytics: Boolean,
        hasPYP: Boolean,
        masterclassSeriesID: String
    ): LessonResponse {
        val response = lessonService.getCheckForNonCourseEntities(moduleId, moduleId, "class", courseId, projection)
        // The student's access to the course, as the curriculum reads it; without it no row is given
        val access = com.dornerio.tbapp.repo.repositories.CourseRepo(resources).getCourseAccess(courseId)
        // The student's progress in the course, as getLessonResponse reads it; without it the rows show unseen
        val progress = try { classProgressRepo.getClassProgressForStudent(courseId).data.classes } catch (e: Exception) { null }
        return toRows(response.body(), courseId, moduleId, access, progress)
    }

    /** The lesson of a series or other parent (parentType, parentId) with its modules as rows. */
    suspend fun fetchNonCourseLessonDetails(
        moduleId: String,
        cohortId: String?,
        isLive: Boolean,
        isVideo: Boolean,
        parentId: String,
        parentType: String,
        hasPYP: Boolean
    ): LessonResponse {
        val response = lessonService.getCheckForNonCourseEntities(moduleId, moduleId, parentType, parentId, "")
        return toRows(response.body(), parentId, moduleId)
    }

    /** A course's rows (access given): a module not on demo, for a student without access, carries the enroll tag. */
    private fun toRows(body: OnGetLessonDetailsForNonCourseEntities?, parentId: String, lessonId: String, access: CourseAccessResponse? = null, progress: ClassSummary? = null): LessonResponse {
        val lesson = body?.data?.lesson ?: throw IllegalStateException("no lesson $lessonId")
        val rows = ArrayList<Any>()
        for (module in lesson.modules.orEmpty()) {
            val block = DashboardBlockModule(
                body.curTime, module.id, module.availableFrom, module.name.ifEmpty { module.entityName },
                module.startTime, module.type, module.isDemoClass, null, module.availableForDownload,
                null, module.endTime
            )
            val row = moduleRows.getModule(
                access, parentId, block, moduleRows.getProgressModule(module.id, progress), com.dornerio.tbapp.models.selvoLia.Entity(stage = module.stage, qCount = module.qCount, duration = module.duration), lesson.sectionId, "", "", false, false,
                DailyScheduleDate(Date(), false, true), null
            ) ?: continue
            if (row is ModuleItemViewType) {
                row.entityPos = rows.size
                val locked = access != null && !access.data.access && module.isDemoClass != true
                row.selvoLiaModuleBundle?.clickTag = if (locked) CourseModuleContract.labels.pickEnrollOrVideoTag(true) else row.selvoLiaModuleBundle?.clickTag ?: clickTag(module.type)
            }
            rows.add(row)
        }
        items = rows
        return LessonResponse().apply { moduleList = rows }
    }

    /** The tag a tap on a module's row carries, by the module's type, where getModule gave it none (a quiz's it chose from the progress). */
    private fun clickTag(type: String): String? {
        val labels = CourseModuleContract.labels
        return when (type) {
            "Video" -> labels.videoClassTag
            "Notes" -> labels.notesTag
            "Practice" -> labels.practiceTag
            "Test" -> labels.testAttemptTag
            "CodingProblem" -> labels.codingTag
            "Live Class" -> labels.liveClassTag
            "Doubt Class" -> labels.doubtClassTag
            else -> null
        }
    }

    fun getItems(): List<Any> = items

    fun getItemCount(): Int = items.size

    /** Whether every module row of the lesson is seen. */
    fun isAllModulesDone(): Boolean = items.filterIsInstance<ModuleItemViewType>().all { it.isSeen }

    /** The rows not yet seen; with showLimited, only the first of them. */
    fun getIncompleteLimitedEntities(showLimited: Boolean, parentId: String, masterclassName: String): List<Any> {
        val incomplete = items.filter { it is ModuleItemViewType && !it.isSeen }
        return if (showLimited) incomplete.take(1) else incomplete
    }

    fun getLessonLiveStatus(): LessonLiveStatus = LessonLiveStatus()

    fun getCoursePurchasedData(): LessonCoursePurchasedData = LessonCoursePurchasedData()

    /** Sends a module's status (e.g. "complete") for the student in the course. */
    fun updateModuleStatus(courseId: String, studentId: String, status: String, moduleId: String): Single<ModuleUpdate> =
        modulesService.updateModuleStatus(courseId, studentId, status, moduleId)

    /** The student's progress in the course's schedule. */
    suspend fun fetchClassProgress(courseId: String, studentId: String?, lessonId: String): Any =
        classProgressRepo.getScheduleProgress(courseId, studentId)

    suspend fun joinSeries(seriesId: String, isJoin: Boolean, notifyMe: Boolean): MasterclassSeriesJoinResponse? =
        safeAsync { masterclassService.joinSeries(seriesId, MasterclassJoinSeriesReqModel(isJoin, !isJoin, notifyMe)) }.await()

    /** The product a lesson's pitch promotes. */
    suspend fun promotionDataApiFrom(pitchId: String): ProductResponseModel = productsRepo.getProductByPitchCid(pitchId, "")
}
