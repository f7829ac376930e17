/*
 * Builds the item lists and metadata behind a course section's module screen, plus a
 * pending-instalment list. Each public loader gets course access, module or section data and class
 * progress, either with Single.zip or with coroutine async calls that block on Rx singles on
 * ioDispatcher. Raw Entity objects become dashboard entities and DashboardBlockModule blocks; each
 * block becomes one display item, and a post-note item or section titles are added around them.
 * fetchSchedule writes the sectionName, postNote and availFrom fields, and onModuleListResponse
 * reads them afterwards, so the schedule fetch must finish before the response is assembled.
 */
package com.dornerio.tbapp.android.modulelist

import android.content.res.Resources
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.model.course.access.CourseAccessResponse
import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects
import com.dornerio.tbapp.model.ixbeVex.modulesList.Sections
import com.dornerio.tbapp.models.misc.ClassProgressData
import com.dornerio.tbapp.models.misc.SelvoLiaScheduleProgressResponse
import com.dornerio.tbapp.models.payment.instalment.InstalmentResponse
import com.dornerio.tbapp.models.payment.instalment.InstalmentUtils
import com.dornerio.tbapp.models.selvoLia.Courses
import com.dornerio.tbapp.models.selvoLia.DashboardBlockModule
import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaSchedulePostNoteItem
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitle
import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleDate
import com.dornerio.tbapp.models.viewType.ModuleListViewType
import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedCourseSchedulePostNoteItem
import com.dornerio.tbapp.repo.repositories.CourseRepo
import app.selvolia.dashboard.LessonsExploreRepo
import app.selvolia.dashboard.SelvoLiaDashboardRepo
import app.api2.CourseApi2
import app.api2.CoursesApi
import app.course.moduleitem.ModuleItemMapper
import io.reactivex.Single
import io.reactivex.functions.Function3
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.config.AppPreferences
import java.util.ArrayList
import java.util.Date

open class ModuleListRepo(private val resources: Resources) : SelvoLiaDashboardRepo(resources) {

    /**
     * Services and helper repositories are created once per instance. The fields below are public
     * and can be used directly by callers.
     */
    val service: ModuleListService = retrofit.create(ModuleListService::class.java)
    val courseService: CourseApi2 = retrofit.create(CourseApi2::class.java)
    val tbSelectService: CoursesApi? = retrofit.create(CoursesApi::class.java)
    private val unpurchasedModuleRepo = ModuleItemMapper(resources)
    val courseRepo = CourseRepo(resources)
    val lessonsRepo = LessonsExploreRepo(resources)
    /**
     * Holds the latest class progress. It is written by onModuleListResourceResponse and by
     * setClassProgressData, and read by getClassProgressData.
     */
    private var classProgressData: ClassProgressData? = null

    /**
     * The JSON projection asks for only the entity, basicClassInfo, nextActivity and sectionInfo
     * fields. fetchSchedule passes it with each lesson-details request.
     */
    internal fun getEntityDetailsProjection(): String {
        val entityDetailsProjection =
            """{"entity":1,"basicClassInfo":1,"nextActivity":1,"sectionInfo":1}"""
        return entityDetailsProjection
    }

    /**
     * Returns a cold Single, so every subscriber or blockingGet call sends its own request.
     * Single.zip in getUnpurchasedModuleList and fetchSchedule each trigger one.
     */
    internal fun getModules(courseId: String, sectionId: String): Single<ModuleListResponse> =
        service.getModuleList(courseId, sectionId)

    /**
     * Copies only each course's id and name. The result is null when model.courses is null and an
     * empty list when it is empty, so the two cases stay distinct for the entity's courses field.
     */
    private fun changeCourseModel(model: Entity): ArrayList<Courses>? {
        val arrayList = ArrayList<Courses>()

        model.courses?.let {
            for (course in it) {
                val id = course.id
                val name = course.name
                val course1 = Courses(id, name)
                arrayList.add(course1)
            }
            return arrayList
        } ?: run {
            return null
        }
    }

    /**
     * A single working list u1 collects each non-null group's resources; each entry of the result
     * gets its own copy, and u1 is emptied before the next group.
     */
    private fun changeResourceUrlModel(model: Entity): ArrayList<ArrayList<ResourceObjects>>? {
        // Returns null when resourceUrls is null or empty, or when any group in it is null, even
        // if earlier groups were already converted. For example, groups [[r1], null] give null. An
        // all-empty group still adds an empty inner list, so the output keeps one entry per input
        // group.
        val u: ArrayList<ArrayList<ResourceObjects>> = arrayListOf()
        val u1: ArrayList<ResourceObjects> = arrayListOf()
        if (!model.resourceUrls.isNullOrEmpty()) {
            for (resourceUrls in model.resourceUrls!!) {
                if (resourceUrls != null) {
                    for (resourceUrl in resourceUrls) {
                        // Resources with a null language are dropped along with those missing a
                        // url or name.
                        resourceUrl.language?.let {
                            val url = resourceUrl.url
                            val name = resourceUrl.name
                            // Resources without a url or a name are skipped
                            if (url != null && name != null) {
                                u1.add(
                                    ResourceObjects(it, name, url)
                                )
                            }
                        }
                    }
                    u.add(ArrayList(u1))
                    u1.clear()
                } else {
                    return null
                }
            }
        } else {
            return null
        }
        return u
    }

    /**
     * Produces exactly one entity per input and keeps the input order. Callers look up entities by
     * _id in the returned list, and this order makes that lookup work.
     */
    private fun changeEntityModel(entities: List<Entity>): List<com.dornerio.tbapp.models.selvoLia.Entity> {
        val entityList = ArrayList<com.dornerio.tbapp.models.selvoLia.Entity>()
        for (entity in entities) {
            // The name falls back from name to entityName to an empty string. For example, name ""
            // with entityName "Algebra" gives "Algebra".
            val entityName =
                if (!entity.name.isNullOrEmpty()) entity.name else if (!entity.entityName.isNullOrEmpty()) entity.entityName else ""
            val entityNew =
                com.dornerio.tbapp.models.selvoLia.Entity()
            val courseArr = changeCourseModel(entity)
            entityNew._id = entity.id
            entityNew.stage = entity.stage
            entityNew.qCount = entity.qCount
            entityNew.qsAdded = entity.qsAdded
            entityNew.duration = entity.duration
            entityNew.maxM = entity.maxM
            entityNew.courses = courseArr
            entityNew.name = entityName
            entityNew.hostingMedium = entity.hostingMedium
            entityNew.downloadUrl = entity.downloadUrl
            entityNew.m3u8 = entity.m3u8
            entityNew.liveStreamingVideo = entity.liveStreamingVideo
            entityNew.chatRoomId = entity.chatRoomId
            entityNew.modules = entity.modulesList
            // Nullable flags from the response are stored as false when they are absent.
            entityNew.isLive = entity.isLive ?: false
            entityNew.isLiveCurrently = entity.isLiveCurrently ?: false
            entityNew.isBrokenCurrently = entity.isStreamBroken ?: false
            entityNew.endTime = entity.endTime
            entityNew.chatRoomId = entity.chatRoomId
            // A missing hasChatReplay flag defaults to false.
            entityNew.hasChatReplay = entity.hasChatReplay ?: false
            entityNew.isPrelaunch = entity.isPrelaunch ?: false
            entityNew.rscInfo = entity.rscInfo
            entityNew.external = entity.external
            entityNew.isExternal = entity.isExternal
            entityNew.isMajor = entity.isMajor
            entityNew.totalMarks = entity.totalMarks
            entityNew.extraDays = entity.extraDays
            entityNew.deadline = entity.deadline
            entityList.add(entityNew)
        }
        return entityList
    }

    /**
     * Counts modules whose status is exactly "complete" in every section whose id equals
     * sectionId, so duplicate sections add up. For example, two completed modules in one matching
     * section give 2. The count is 0 when the progress response has no sections.
     */
    private fun getAttemptedModules(
        sectionId: String,
        selvoLiaScheduleProgressResponse: SelvoLiaScheduleProgressResponse
    ): Int {
        if (selvoLiaScheduleProgressResponse.data.classes.sections == null) {
            return 0
        }
        var attempted = 0
        for (section in selvoLiaScheduleProgressResponse.data.classes.sections!!) {
            if (section.id == sectionId) {
                section.modules?.let {
                    for (module in it) {
                        if (!module.status.isNullOrEmpty() && module.status == "complete") {
                            attempted++
                        }
                    }
                }
            }
        }
        return attempted
    }

    /**
     * Turns one section's module entities into display items, in response order, followed by a
     * post-note item. It also computes the progress percentage. It reads the section name,
     * availability and post note from the fields that fetchSchedule filled in.
     */
    private fun onModuleListResponse(
        courseAccessResponse: CourseAccessResponse,
        sectionId: String,
        moduleListResponse: ModuleListResponse,
        selvoLiaScheduleProgressResponse: SelvoLiaScheduleProgressResponse,
        courseId: String,
        singlePurchase: Boolean
    ): ModuleListViewType {

        val u = ArrayList<Any>()
        // Local copies of the fields, which fetchSchedule set for the section being shown.
        val sectionName = this.sectionName
        val availFrom = this.availFrom
        val type = ModuleListViewType()
        val moduleListMetaData = ModuleListViewType.MetaData()
        val entities = changeEntityModel(moduleListResponse.moduleEntities)
        var entityName = ""
        for (entity in moduleListResponse.moduleEntities) {
            entityName =
                if (!entity.name.isNullOrEmpty()) entity.name else if (!entity.entityName.isNullOrEmpty()) entity.entityName else ""

            val resourceUrl = this.changeResourceUrlModel(entity)
            val block = DashboardBlockModule(
                moduleListResponse.curTime, entity.id, entity.availableFrom,
                entityName, entity.startTime, entity.type,
                entity.isDemoClass ?: false, resourceUrl, entity.availableForDownload,
                entity.oldStartTime,
                entity.endTime
            )

            block.curTime = moduleListResponse.curTime
            var progressModule: ProgressModule? = null
            // Progress is looked up only for blocks that have an id; blocks without one get a null
            // ProgressModule.
            block.id?.let { it ->
                progressModule = getProgressModule(it, selvoLiaScheduleProgressResponse.data.classes)
            }
            // Finds the last entity whose _id equals the block id. If none matches, index stays 0
            // and the first entity is used. Because entities come from the same list in the same
            // order, a unique id resolves to this same entity.
            var index = 0
            for (i in entities.indices) {
                if (entities[i]._id == block.id) {
                    index = i
                }
            }
            // An item is added only when the progress response has a classId and getModule returns
            // a non-null item. Otherwise the module is silently left out of the list.
            selvoLiaScheduleProgressResponse.data.classes.classId?.let {
                val module = getModule(courseAccessResponse, it, block, progressModule, entities[index], sectionId, courseId, sectionName, singlePurchase, false, DailyScheduleDate(Date(), false, true), entity.lessonResponse)
                module?.let { it1 -> u.add(it1) }
            }
        }

        // Progress is completed modules divided by all module entities, times 100, truncated. For
        // example, 3 of 8 gives 37.5, which becomes 37. With no entities the division is by 0.0: 0
        // completed gives NaN, which toInt turns into 0, and any completed count gives Infinity,
        // which becomes Int.MAX_VALUE.
        moduleListMetaData.progressPercentage =
            (
                (
                    getAttemptedModules(
                        sectionId,
                        selvoLiaScheduleProgressResponse
                    ) * 1.0 /
                        (moduleListResponse.moduleEntities.size * 1.0)
                    ) * 100
                ).toInt()
        moduleListMetaData.name = sectionName
        // Falls back to an empty string when the date cannot be formatted.
        moduleListMetaData.availableFrom = LibsCommon.getTimeInDayDateTimeFormat(availFrom) ?: ""
        type.metaData = moduleListMetaData

        // The post-note item is always the last entry, after all module items.
        val postNote = SelvoLiaSchedulePostNoteItem()
        postNote.postNote = this.postNote
        u.add(postNote)
        type.moduleList = u
        type.metaData.isSectionAvailable = courseAccessResponse.data.access
        return type
    }

    /**
     * Single.zip subscribes to all three requests and builds the list only after each one
     * succeeds. An error from any of them makes the returned Single fail. The section fields on
     * this instance are neither read nor written on this path.
     */
    fun getUnpurchasedModuleList(courseId: String, sectionId: String): Single<ModuleListViewType> {
        return Single.zip(
            courseRepo.getCourseAccessResponse(courseId),
            getModules(courseId, sectionId),
            classProgressRepo.getClassProgressRx(courseId),
            Function3<CourseAccessResponse, ModuleListResponse, SelvoLiaScheduleProgressResponse, ModuleListViewType> { courseAccessResponse: CourseAccessResponse,
                        moduleListResponse: ModuleListResponse,
                        selvoLiaScheduleProgressResponse: SelvoLiaScheduleProgressResponse ->

                onUnpurchasedModuleListResponse(
                    courseAccessResponse,
                    sectionId,
                    moduleListResponse,
                    selvoLiaScheduleProgressResponse,
                    courseId
                )
            }
        )
    }

    /**
     * Builds display items for a section of a course the user has not bought. Each item comes from
     * ModuleItemMapper.createItem. Unlike the purchased path, no progress percentage or
     * availability date is set.
     */
    private fun onUnpurchasedModuleListResponse(
        courseAccessResponse: CourseAccessResponse,
        sectionId: String,
        moduleListResponse: ModuleListResponse,
        selvoLiaScheduleProgressResponse: SelvoLiaScheduleProgressResponse,
        courseId: String
    ): ModuleListViewType {
        val u = ArrayList<Any>()
        var index = 0
        // Picks the last section whose id equals sectionId, ignoring case. With no match, index
        // stays 0 and the first section is used. An empty section list makes the later indexing
        // throw.
        for (i in 0..moduleListResponse.data.data.size - 1) {
            if (moduleListResponse.data.data[i].id.equals(sectionId, ignoreCase = true)) {
                index = i
            }
        }
        val sectionTitle = moduleListResponse.data.data[index].name ?: ""

        val type = ModuleListViewType()
        val moduleListMetaData = ModuleListViewType.MetaData()
        val moduleArrayList = ArrayList<DashboardBlockModule>()
        val blocks = moduleListResponse.data.data[index].moduleEntities

        // All blocks are built first, and entities are converted in a second step. Both lists come
        // from the same blocks list in the same order.
        for (entity in blocks) {
            val entityName =
                if (!entity.name.isNullOrEmpty()) entity.name else if (!entity.entityName.isNullOrEmpty()) entity.entityName else ""

            val resourceUrl = this.changeResourceUrlModel(entity)

            val block = DashboardBlockModule(
                moduleListResponse.curTime, entity.id, entity.availableFrom,
                entityName, entity.startTime, entity.type,
                entity.isDemoClass ?: false, resourceUrl, entity.availableForDownload,
                entity.oldStartTime,
                entity.endTime
            )
            moduleArrayList.add(block)
        }
        val entities = changeEntityModel(blocks)
        for (block in moduleArrayList) {
            block.curTime = moduleListResponse.curTime
            var progressModule: ProgressModule? = null
            block.id?.let { it ->
                progressModule = getProgressModule(it, selvoLiaScheduleProgressResponse.data.classes)
            }
            // canPurchaseThrough is the same for every block, because it comes from the progress
            // response rather than from the module.
            val canPurchaseThrough = selvoLiaScheduleProgressResponse.data.canPurchaseThrough
            // This index is a new variable scoped to the loop. The section index read below for
            // the post note is not affected by it.
            var index = 0
            for (i in entities.indices) {
                if (entities[i]._id == block.id) {
                    index = i
                }
            }
            val moduleFound = unpurchasedModuleRepo.createItem(
                courseAccessResponse,
                courseId,
                block,
                progressModule,
                entities[index],
                canPurchaseThrough
            )
            // Only modules that the mapper turns into a non-null item are shown.
            moduleFound?.let { it1 -> u.add(it1) }
        }

        moduleListMetaData.name = sectionTitle

        type.metaData = moduleListMetaData

        val postNote = UnpurchasedCourseSchedulePostNoteItem()
        postNote.postNote = moduleListResponse.data.data[index].postNote ?: ""
        u.add(postNote)
        type.moduleList = u
        type.metaData.isSectionAvailable = courseAccessResponse.data.access
        return type
    }

    /**
     * The course-access request runs alongside the schedule fetch. The class-progress request
     * starts only after the nested withContext returns, because that call suspends until
     * fetchSchedule is done. fetchSchedule must complete first, because it sets the section fields
     * that onModuleListResponse reads. If any request fails, await rethrows the failure and this
     * call fails.
     */
    suspend fun getModuleList(
        courseId: String,
        sectionId: String,
        postNote: String,
        singlePurchase: Boolean
    ): ModuleListViewType {
        return withContext(ioDispatcher) {

            val courseAccessResponse = async {
                courseRepo.getCourseAccessResponse(courseId).blockingGet()
            }

            val moduleListResponse = withContext(ioDispatcher) { fetchSchedule(courseId, sectionId) }

            val selvoLiaScheduleProgressResponse = async {
                classProgressRepo.getClassProgressRx(courseId).blockingGet()
            }

            onModuleListResponse(
                courseAccessResponse.await(),
                sectionId,
                moduleListResponse,
                selvoLiaScheduleProgressResponse.await(),
                postNote,
                singlePurchase
            )
        }
    }

    /**
     * Blocks the calling thread on the module-list request. It selects the section with the same
     * last-match, default-first rule and stores its name, post note and availability date in
     * fields, using an empty string when a value is missing. It then attaches lesson details to
     * the chosen entities and copies them into moduleEntities.
     */
    private suspend fun fetchSchedule(courseId: String, sectionId: String): ModuleListResponse {
        val moduleListResponse = getModules(courseId, sectionId).blockingGet()
        var index = 0
        for (i in 0..moduleListResponse.data.data.size - 1) {
            if (moduleListResponse.data.data[i].id.equals(sectionId, ignoreCase = true)) {
                index = i
            }
        }
        val entities = moduleListResponse.data.data[index].moduleEntities
        sectionName = moduleListResponse.data.data[index].name ?: ""
        postNote = moduleListResponse.data.data[index].postNote ?: ""
        availFrom = moduleListResponse.data.data[index].metadata?.availableFrom ?: ""
        if (entities == null) {
            // When the section has no entities, moduleEntities is set to null and no lesson
            // requests are made.
            moduleListResponse.moduleEntities = entities
            return moduleListResponse
        }
        // Lessons that are already available get their details attached
        for (entity in entities) {
            // Only entities whose availableFrom is strictly before the server's curTime qualify.
            // An entity available at exactly curTime gets no details.
            if (LibsCommon.parseDate(entity?.availableFrom).before(LibsCommon.parseDate(moduleListResponse.curTime))) {
                if (entity?.type == "Lesson") {
                    // One blocking request is made per qualifying lesson, one after another. A
                    // lesson with a null id throws here.
                    entity.lessonResponse = lessonsRepo.getLessonResponse(
                        courseId,
                        entity.id!!,
                        getEntityDetailsProjection(),
                        null,
                        false,
                        false,
                        false
                    )
                }
            }
        }

        moduleListResponse.moduleEntities = entities
        return moduleListResponse
    }

    /**
     * The instalment check and the course-access request run concurrently. Inside the
     * reminder-disabled window, the instalment response stays null, so the result holds only the
     * course access data.
     */
    suspend fun getPendingEmi(courseId: String): List<Any> {
        return withContext(ioDispatcher) {
            val pendingEmiResponse = async {
                var instalmentResponse: InstalmentResponse? = null
                // Pending EMIs are only checked 12 hours after the reminder was disabled
                if (System.currentTimeMillis() - AppPreferences.getEmiReminderDisabledTime() > 43200000) {
                    instalmentResponse = tbSelectService?.getPendingEmi(courseId)
                }
                instalmentResponse
            }

            val courseAccess = async {
                courseRepo.getCourseAccessResponse(courseId).blockingGet()
            }
            organizeEmiData(pendingEmiResponse.await(), courseAccess.await())
        }
    }

    /**
     * Keeps the instalment details due within fewer than 120 hours and always appends the course
     * access data last, so the list is never empty. For example, details due in 100 and 200 hours
     * give [detail due in 100 hours, access data].
     */
    private fun organizeEmiData(
        instalmentResponse: InstalmentResponse?,
        courseAccessResponse: CourseAccessResponse
    ): List<Any> {
        val arr = ArrayList<Any>()
        instalmentResponse?.apply {
            details?.let { it ->
                for (instalmentDetails in it) {
                    if ((InstalmentUtils.Companion as InstalmentUtils.Companion).findNumberOfHoursDue(instalmentDetails) < 120) {
                        arr.add(instalmentDetails)
                    }
                }
            }
        }
        arr.add(courseAccessResponse.data)
        return arr
    }

    /**
     * All three requests run concurrently, and the method waits for all of them. This path uses
     * its parameters rather than the section fields that fetchSchedule sets.
     */
    suspend fun getModuleListForCourseResource(
        courseId: String,
        resourceType: String,
        resourceId: String,
        sectionName: String,
        postNote: String,
        singlePurchase: Boolean
    ): ModuleListViewType {
        return withContext(ioDispatcher) {

            val courseAccessResponse = async {
                courseRepo.getCourseAccessResponse(courseId).blockingGet()
            }
            val sectionResponse = async {
                service.getSections(
                    courseId,
                    resourceType,
                    resourceId,
                    sectionName
                ).blockingGet()
            }
            val selvoLiaScheduleProgressResponse = async {
                classProgressRepo.getClassProgressRx(courseId).blockingGet()
            }

            onModuleListResourceResponse(
                courseAccessResponse.await(),
                sectionResponse.await(),
                selvoLiaScheduleProgressResponse.await(),
                postNote,
                singlePurchase
            )
        }
    }

    /**
     * Builds one list across all returned sections. For each section it adds a title item and then
     * that section's module items, and it records the latest class progress on this instance.
     */
    private fun onModuleListResourceResponse(
        courseAccessResponse: CourseAccessResponse,
        sectionResponse: Sections,
        selvoLiaScheduleProgressResponse: SelvoLiaScheduleProgressResponse,
        postNote: String,
        singlePurchase: Boolean
    ): ModuleListViewType {
        // A response with success == false gives an empty view type. A null success value goes on
        // to normal processing.
        if (sectionResponse != null && sectionResponse.success == false) {
            return ModuleListViewType()
        }
        classProgressData = selvoLiaScheduleProgressResponse.data
        val u = ArrayList<Any>()
        val type = ModuleListViewType()
        // When data or modules is null, or modules is empty, the returned view type keeps its
        // defaults.
        sectionResponse?.data?.apply {
            this.modules?.forEach {
                var basicClassInfo = it
                val courseId = basicClassInfo.key
                val value = basicClassInfo.value
                val sectionName = value.name
                val availFrom = value.metadata.availableFrom
                val moduleListMetaData = ModuleListViewType.MetaData()
                val moduleArrayList = ArrayList<DashboardBlockModule>()
                val blocks = value.moduleEntities.toList()
                if (sectionResponse.data.modules.size > 0) {
                    u.add(LandingScreenTitle(sectionName))
                }

                val entities = changeEntityModel(blocks)
                var entityName = ""
                for (entity in blocks) {
                    entityName =
                        if (!entity.name.isNullOrEmpty()) entity.name else if (!entity.entityName.isNullOrEmpty()) entity.entityName else ""

                    val resourceUrl = changeResourceUrlModel(entity)
                    val block = DashboardBlockModule(
                        sectionResponse.curTime,
                        entity.id, entity.availableFrom, entityName, entity.startTime,
                        entity.type, entity.isDemoClass ?: false,
                        resourceUrl, entity.availableForDownload,
                        entity.oldStartTime, entity.endTime
                    )
                    block.curTime = sectionResponse.curTime
                    var progressModule: ProgressModule? = null
                    block.id?.let { it ->
                        progressModule = getProgressModule(it, selvoLiaScheduleProgressResponse.data.classes)
                    }
                    var index = 0
                    for (i2 in entities.indices) {
                        if (entities[i2]._id == block.id) {
                            index = i2
                        }
                    }

                    selvoLiaScheduleProgressResponse.data.classes.classId?.let {
                        val module = getModule(
                            courseAccessResponse, it, block, progressModule, entities[index],
                            value.id, postNote, sectionName, singlePurchase, false,
                            DailyScheduleDate(Date(), false), entity.lessonResponse
                        )
                        module?.let { it1 -> u.add(it1) }
                    }
                }

                // Uses the same formula as onModuleListResponse for each section: completed
                // modules in that section divided by its block count, times 100, truncated.
                moduleListMetaData.progressPercentage =
                    (
                        (
                            getAttemptedModules(
                                value.id,
                                selvoLiaScheduleProgressResponse
                            ) * 1.0 /
                                (blocks.size * 1.0)
                            ) * 100
                        ).toInt()
                moduleListMetaData.name = sectionName
                moduleListMetaData.availableFrom = LibsCommon.getTimeInDayDateTimeFormat(availFrom) ?: ""
                // metaData is replaced on every pass, so the returned metadata belongs to the last
                // section. moduleList, by contrast, points to the shared list that holds the items
                // of every section.
                type.metaData = moduleListMetaData
                type.moduleList = u
                type.metaData.isSectionAvailable = courseAccessResponse.data.access
            }
        }

        return type
    }

    fun setClassProgressData(classProgressData: ClassProgressData?) {
        this.classProgressData = classProgressData
    }

    fun getClassProgressData(): ClassProgressData? {
        return classProgressData
    }

    /**
     * Sends a lead with a fixed action name, type "goal" and empty product fields. withContext
     * waits for the async child to finish, so this call suspends until the post completes, and a
     * failure in the post is rethrown to the caller.
     */
    suspend fun postGoalCurriculumClickedLead(entityId: String) {
        val body = PostLeadBody()
        body.action = "join_now_curriculum_entity_clicked"
        body.parentId = entityId
        body.type = "goal"
        body.prodId = ""
        body.prodType = ""
        withContext(ioDispatcher) {
            async { service.postLeadForGoal(body) }
        }
    }
}
