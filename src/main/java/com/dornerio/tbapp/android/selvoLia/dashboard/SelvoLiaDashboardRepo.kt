/*
 * Builds the SelvoLia dashboard as a flat list of view-type items. A course-access request and a
 * dashboard request run in parallel and are zipped. Each recognised dashboard block then becomes a
 * header followed by section or module items. Module items come from one builder per module type,
 * which getModule chooses from the module's type string. Each builder combines the block module,
 * its entity, the learner's progress record (found by module id across the class summary's
 * sections) and the access response into CTA, tag, metadata, a click bundle and download fields.
 * The VideoDownloadRepo field is shared by all builders and by updateModuleDownloadState, which
 * refreshes download fields on an already built list.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.courseScreen.CourseRepo
import com.dornerio.tbapp.android.courses.allCourses.itemViewTypes.CourseHeaderItemViewType
import com.dornerio.tbapp.android.modulelist.ModuleListViewType
import app.api2.SelvoLiaApi
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.LearningPassViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.ModuleItemViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.SectionItemViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.SubtitleItemViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.TestItemViewType
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.android.selvoLia.download.VideoDownloadFactory
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo
import com.dornerio.tbapp.model.course.access.CourseAccessResponse
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * The Context is passed to the CTA, tag and metadata helpers and to the download lookups; the
 * Retrofit instance comes from BaseRepo.
 */
class SelvoLiaDashboardRepo(private val context: Context) : BaseRepo() {

    /**
     * Created once per repo from BaseRepo's retrofit; only getSelvoLiaDashboard calls it.
     */
    private val service: SelvoLiaApi = retrofit.create(SelvoLiaApi::class.java)

    /**
     * One download repository per repo instance, shared by the item builders and by
     * updateModuleDownloadState, so all state lookups go through the same object.
     */
    private val videoDownloadRepo:VideoDownloadRepo = VideoDownloadRepo(context)

    /**
     * Returns a Single that succeeds with the flattened dashboard list once both the access
     * request and the dashboard request succeed; courseName is only copied onto Video, Doubt Class
     * and Live Class items.
     */
    fun getSelvoLiaDashboard(
        courseId: String,
        applicationContext: Context,
        courseName: String
    ): Single<ArrayList<Any>> {
        // A new CourseRepo is built from applicationContext on each call; subscribeOn(io) on both
        // sources lets zip run them concurrently on IO threads.
        val courseApi = CourseRepo(applicationContext).fetchCourseAccess(courseId)
            .subscribeOn(Schedulers.io())

        val selvoLiaDashboard = service.getSelvoLiaDashboard(courseId)
            .subscribeOn(Schedulers.io())

        // zip emits only after both sources succeed and fails as soon as either one fails, so a
        // failed access call also loses the dashboard; the combiner runs on the thread of
        // whichever source emits last.
        return Single.zip(
            courseApi,
            selvoLiaDashboard,
            BiFunction<CourseAccessResponse, SelvoLiaDashboardResponse, ArrayList<Any>> { response1, response2 ->
                onSelvoLiaDashboardResponse(response1, response2, courseName)
            }
        )
    }

    /**
     * Returns a new learning-pass banner item without setting any of its fields.
     */
    private fun getPurchasedLearningPassData(): LearningPassViewType {
        return LearningPassViewType()
    }

    /**
     * Walks the response's blocks in server order and appends items for the three known block
     * types; blocks with any other blockType add nothing. If response1 or its data is null, access
     * values passed on are null and the click tags are chosen as not accessible.
     */
    private fun onSelvoLiaDashboardResponse(
        response1: CourseAccessResponse?,
        response: SelvoLiaDashboardResponse,
        courseName: String
    ): ArrayList<Any> {

        val dashboardItems = arrayListOf<Any>()

        // A null data or result yields an empty list, apart from a possible learning-pass item
        // added at the end.
        response.data?.result?.forEach { block ->
            when (block.blockType) {
                // A modules block is kept only when data, classSummary, curTime and entities are
                // all present; if any is missing, the whole block, header included, is dropped.
                BLOCK_WITH_MODULES -> {
                    val data = response.data
                    if (data != null) {
                        val progressModule = data.classSummary
                        val curTime = response.curTime
                        val entity = block.entities
                        val modules = block.modules
                        if (progressModule != null && curTime != null && entity != null) {
                            val list =
                                getBlockWithModules(
                                    response1,
                                    modules,
                                    progressModule,
                                    curTime,
                                    entity,
                                    courseName
                                )
                            // The header is added only when at least one module item was built, so
                            // a block whose modules all have unknown types, or whose summary lacks
                            // a classId, leaves no empty heading.
                            if (list.size > 0) {
                                val headerItemViewType = CourseHeaderItemViewType()
                                block.title?.let { title -> headerItemViewType.title = title }
                                dashboardItems.add(headerItemViewType)
                                dashboardItems.addAll(list)
                            }
                        }
                    }
                }
                // Needs sections, sectionsMap, classSummary and classProperties; the sections list
                // sets the item order, and sectionsMap supplies each section's details by id.
                BLOCK_WITH_SECTIONS -> {
                    val sections = block.sections
                    val sectionMap = block.sectionsMap
                    val data = response.data
                    if (data != null) {
                        val progressModule = data.classSummary
                        val classProperties = data.classProperties
                        if (sections != null && sectionMap != null && progressModule != null && classProperties != null) {
                            val list =
                                getBlockWithSections(
                                    sections,
                                    sectionMap,
                                    progressModule,
                                    classProperties
                                )
                            // Unlike the modules block, this header is added even when the section
                            // list comes back empty.
                            val headerItemViewType = CourseHeaderItemViewType()
                            block.title?.let { title -> headerItemViewType.title = title }
                            dashboardItems.add(headerItemViewType)
                            dashboardItems.addAll(list)
                        }
                    }
                }
                // Shows one section's modules under a header and a "Go to Schedule" subtitle,
                // taking that section from sectionsMap.
                BLOCK_WITH_TITLE -> {
                    var modules = ArrayList<DashboardBlockModule>()
                    var sectionName = ""
                    val sectionMap = block.sectionsMap
                    if (sectionMap != null) {
                        if (sectionMap.isNotEmpty()) {
                            // Each key overwrites modules and sectionName, so with several
                            // sections the last one in the map's iteration order supplies them. A
                            // section with null modules or name leaves the previous value in
                            // place. Example: keys a then b, where b has no modules, keeps a's
                            // modules but b's name.
                            sectionMap.keys.forEach { key ->
                                val section = sectionMap[key]
                                if (section != null) {
                                    section.modules?.let { modules = it }
                                }
                                if (section != null) {
                                    section.name?.let { name -> sectionName = name }
                                }
                            }

                            // Header and subtitle are added as soon as the map is non-empty,
                            // before any module items exist. They therefore appear even when data,
                            // classSummary, curTime or entities is missing and no modules follow.
                            val headerItemViewType = CourseHeaderItemViewType()
                            block.title?.let { title -> headerItemViewType.title = title }

                            val subTitleItemViewType = SubtitleItemViewType()
                            subTitleItemViewType.title = sectionName
                            subTitleItemViewType.linkText = "Go to Schedule"

                            dashboardItems.add(headerItemViewType)
                            dashboardItems.add(subTitleItemViewType)

                            val data = response.data
                            if (data != null) {
                                val progressModule = data.classSummary
                                val curTime = response.curTime
                                val entity = block.entities
                                if (progressModule != null && curTime != null && entity != null) {
                                    // modules is the selected section's module list, or the
                                    // initial empty list if no section supplied one, in which case
                                    // nothing follows the subtitle.
                                    val list =
                                        getBlockWithTitle(
                                            response1,
                                            modules,
                                            progressModule,
                                            curTime,
                                            entity,
                                            courseName
                                        )
                                    dashboardItems.addAll(list)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs after all blocks, so the learning-pass item inserted at index 0 sits above every
        // block header. The && short-circuits, so the !! is reached only when access is false;
        // purchaseThroughLearningPass must then be non-null.
        response1?.data?.let {
            if (!it.access && response1.data?.purchaseThroughLearningPass!!) {
                dashboardItems.add(0, getPurchasedLearningPassData())
            }
        }

        return dashboardItems
    }

    /**
     * Builds one SectionItemViewType per section entry, in list order, with attempted and total
     * module counts and a bundle for opening that section.
     */
    private fun getBlockWithSections(
        sections: java.util.ArrayList<SectionBlock>,
        sectionMap: HashMap<String, Section>,
        progressModules: ClassSummary,
        classProperties: ClassProperties
    ): java.util.ArrayList<Any> {
        val dashboardItems: java.util.ArrayList<Any> = java.util.ArrayList()

        sections.forEach { section ->
            val sectionItemViewType = SectionItemViewType()
            // Sections without an id keep the item's default attemptedItems and sectionId.
            section.id?.let { id ->
                sectionItemViewType.attemptedItems =
                    getAttemptedModulesFromSection(id, progressModules.sections)
                sectionItemViewType.sectionId = id
            }

            val currentSection = section.id?.let {
                sectionMap[it]
            }

            // Total is the module count of the matching sectionsMap entry. The !! requires each
            // section id to resolve to an entry with non-null modules; otherwise the mapping
            // throws and the zipped Single fails. Example: 12 modules in the map and 5 in progress
            // give attemptedItems 5 and totalItems 12.
            sectionItemViewType.totalItems = currentSection?.modules?.size!!

            section.name?.let { name -> sectionItemViewType.title = name }

            // courseId is the class id from the progress summary. isNotLiveClass is true for any
            // class type other than the exact string "Live Class", including a null type.
            // percentage is read from the section item as constructed, since this method sets no
            // percentage.
            sectionItemViewType.selvoLiaSectionBundle =
                SelvoLiaSectionBundle().also {
                    it.courseId = progressModules.classId
                    it.sectionId = section.id
                    it.isNotLiveClass = classProperties.classType?.type != "Live Class"
                    it.percentage = sectionItemViewType.percentage
                    it.completeBy = currentSection?.metadata?.completeBy
                    it.order = currentSection?.order
                }

            dashboardItems.add(sectionItemViewType)
        }

        return dashboardItems
    }

    /**
     * Counts attempted modules as the size of the progress section whose id matches. Returns 0
     * when sections is null or no matching section has a module list; the non-local return leaves
     * the loop at the first match that has modules.
     */
    private fun getAttemptedModulesFromSection(
        id: String,
        sections: ArrayList<ClassProgressModuleList>?
    ): Int {

        sections?.forEach { section ->
            if (section.id == id) {
                section.modules?.apply {
                    return size
                }
            }
        }
        return 0
    }

    /**
     * Turns a block's modules into typed items in order, dropping any whose type getModule does
     * not recognise. Returns an empty list when modules is null, or when classSummary has no
     * classId, because the classId check wraps each builder call.
     */
    private fun getBlockWithModules(
        response1: CourseAccessResponse?,
        modules: ArrayList<DashboardBlockModule>?,
        progressModules: ClassSummary,
        curTime: String?,
        entities: HashMap<String, Entity>,
        courseName: String
    ): ArrayList<Any> {
        val dashboardItems: ArrayList<Any> = ArrayList()

        if (modules == null) {
            return arrayListOf()
        }

        // Each module is stamped with the server curTime because the builders read server time
        // from module.curTime, not from a parameter.
        modules.forEach { module ->
            module.curTime = curTime

            var progressModule: ProgressModule? = null
            // Modules without an id get no progress record and no entity, but are still built with
            // defaults for those.
            module.id?.apply { progressModule = getProgressModule(this, progressModules) }

            val entity = module.id?.let { entities[it] }

            progressModules.classId?.apply {
                getModule(response1, this, module, progressModule, entity, "", courseName)?.apply {
                    dashboardItems.add(this)
                }
            }
        }
        return dashboardItems
    }

    /**
     * Same as getBlockWithModules, except that modules lacking an id are skipped and classId is
     * checked per module; sectionId is passed as an empty string here too.
     */
    private fun getBlockWithTitle(
        response1: CourseAccessResponse?,
        modules: java.util.ArrayList<DashboardBlockModule>,
        progress: ClassSummary,
        curTime: String?,
        entities: HashMap<String, Entity>,
        courseName: String
    ): java.util.ArrayList<Any> {
        val dashboardItems: java.util.ArrayList<Any> = java.util.ArrayList()

        modules.forEach { module ->
            module.curTime = curTime

            val entity = module.id?.let { entities[it] }
            val moduleId = module.id
            val classId = progress.classId

            if (moduleId != null && classId != null) {
                val progressModule = getProgressModule(moduleId, progress)
                getModule(response1, classId, module, progressModule, entity, "", courseName)?.apply {
                    dashboardItems.add(this)
                }
            }
        }

        return dashboardItems
    }

    /**
     * Dispatches on the module's exact, case-sensitive type string to one builder and returns its
     * item, or null for any other type, which callers drop. Only the Video, Doubt Class and Live
     * Class builders receive sectionId and courseName.
     */
    fun getModule(
        response1: CourseAccessResponse?,
        courseId: String,
        it: DashboardBlockModule,
        progressModule: ProgressModule?,
        entity: Entity?,
        sectionId: String,
        courseName: String
    ): Any? {
        return when (it.type) {
            "Quiz" -> getQuizItem(response1, courseId, it, progressModule, entity)
            "Test" -> getTestItem(response1, courseId, it, progressModule, entity)
            "Practice" -> getPracticeModuleItem(
                response1,
                courseId,
                it,
                progressModule,
                entity
            )
            "Video" -> getVideoItem(
                response1,
                courseId,
                it,
                progressModule,
                entity,
                sectionId,
                courseName
            )
            "Notes" -> getNotesItem(response1, courseId, it, progressModule, entity)
            "Doubt Class" -> getDoubtClassItem(
                response1, courseId,
                it,
                progressModule,
                entity,
                sectionId,
                courseName
            )
            "Live Class" -> getLiveClassItem(
                response1,
                courseId,
                it,
                progressModule,
                entity,
                sectionId,
                courseName
            )
            else -> null
        }
    }

    /**
     * Builds a live-class row. The title comes from getModuleName, then the time-dependent CTA,
     * tag, active flag and date, then metadata, seen state, a click bundle and download fields.
     */
    private fun getLiveClassItem(
        response1: CourseAccessResponse?,
        classId: String,
        module: DashboardBlockModule,
        progressModule: ProgressModule?,
        entity: Entity?,
        sectionId: String,
        courseName: String,
    ): LiveClassItemViewType {

        val liveClassModel = LiveClassItemViewType()
        liveClassModel.title = getModuleName(module, entity)

        // Duration falls back to 0 when the entity or its duration is missing; it feeds the CTA,
        // tag and metadata.
        val duration = entity?.duration ?: 0L

        val curTime = module.curTime
        val availableFrom = module.availableFrom
        val startTime = module.startTime

        // The time-dependent fields need server time, availableFrom and startTime; if any of them
        // is null, cta, tag, active and date keep the item's defaults.
        if (curTime != null && availableFrom != null && startTime != null) {

            // isEnrolled and isLocked are passed as fixed false; access is passed as-is, so a
            // missing access response arrives as null.
            liveClassModel.cta = CourseModuleContract.getCtaForLiveClass(
                accessible = response1?.data?.access,
                context = context,
                attempt = progressModule,
                serverCurrentTime = curTime,
                availableFrom = availableFrom,
                startTime = startTime,
                videoLength = duration,
                isEnrolled = false,
                isLocked = false
            )

            liveClassModel.tag = CourseModuleContract.getTagForLiveClass(
                context = context,
                attempt = progressModule,
                serverCurrentTime = curTime,
                availableFrom = availableFrom,
                startTime = startTime,
                videoLength = duration,
            )

            // The active flag compares server time with availableFrom only; startTime is not part
            // of it.
            liveClassModel.active =
                CourseModuleContract.isLiveClassAvailable(curTime, availableFrom)

            liveClassModel.date = CourseModuleContract.getDateForLiveClass(startTime)
        }

        liveClassModel.metaData = CourseModuleContract.getMetaDataForLiveClass(context, duration)
        liveClassModel.seen = CourseModuleContract.isModuleSeen(progressModule)

        //adding bundle
        val isAccessible = response1?.data?.access == true

        // isAccessible is true only for an explicit true access, so a null response makes the
        // click tag be chosen as locked. The bundle's own access field is copied only when access
        // data exists.
        liveClassModel.selvoLiaModuleBundle = SelvoLiaModuleBundle().also {
            it.clickTag = CourseModuleContract.getClickTagForLiveClass(!isAccessible)
            response1?.data?.apply { it.access = access }
            it.moduleId = entity?._id
            it.courseId = classId

            // The bundle's moduleName prefers a non-empty module name, falls back to the entity
            // name, and stays unset when both are missing.
            if (module.name.isNullOrEmpty()) {
                if (entity != null) {
                    it.moduleName = entity.name
                }
            } else {
                it.moduleName = module.name
            }

            // Although these lines sit inside the bundle's also block, they set fields on the row
            // item, not on the bundle.
            module.availableFrom?.let { date ->
                liveClassModel.dateVisible = CourseModuleContract.isDateVisible(date)
            }

            liveClassModel.attachmentToShow =
                CourseModuleContract.getAttachmentToShow(module.resourceUrls)

            liveClassModel.allAttachments =
                CourseModuleContract.getAllAttachments(module.resourceUrls)

            // availableForDownload is computed only when the module states a value; otherwise the
            // row keeps its default.
            module.availableForDownload?.let {
                liveClassModel.availableForDownload = CourseModuleContract.isAvailableForDownload(
                    accessible = response1?.data?.access,
                    moduleAvailableForDownload = it
                )
            }

            liveClassModel.type = "Live Class"

            // Download state and progress are looked up by entity id only when the entity has one.
            // The download actions are then derived from whatever downloadState holds, which is
            // the default when no id exists.
            entity?._id?.let {
                liveClassModel.downloadState = CourseModuleContract.getDownloadState(context, videoDownloadRepo, it)
                liveClassModel.downloadProgress = CourseModuleContract.getDownloadProgress(videoDownloadRepo, it)
            }

            liveClassModel.downloadActions = CourseModuleContract.getDownloadOptions(entity?._id, liveClassModel.downloadState)

            liveClassModel.sectionId = sectionId
            liveClassModel.courseName = courseName
        }

        return liveClassModel
    }

    /**
     * Builds a doubt-class row the same way as a live class, except that the date comes from
     * startTime whatever the other time fields are, and the date, tag, CTA and metadata use the
     * doubt-class helpers.
     */
    private fun getDoubtClassItem(
        response1: CourseAccessResponse?,
        classId: String,
        module: DashboardBlockModule,
        progressModule: ProgressModule?,
        entity: Entity?,
        sectionId: String,
        courseName: String,
    ): DoubtClassItemViewType {

        val doubtClassModel = DoubtClassItemViewType()
        doubtClassModel.title = getModuleName(module, entity)
        module.startTime?.apply {
            doubtClassModel.date = CourseModuleContract.getDateForDoubtClass(this)
        }

        val videoLength = entity?.duration ?: 0L

        val curTime = module.curTime
        val availableFrom = module.availableFrom
        val startTime = module.startTime

        // cta, tag and active need server time, availableFrom and startTime; when any is null they
        // keep their defaults, while the date set from startTime above may still be present.
        if (curTime != null && availableFrom != null && startTime != null) {

            doubtClassModel.tag = CourseModuleContract.getTagForDoubtClass(
                context = context,
                attempt = progressModule,
                serverCurrentTime = curTime,
                availableFrom = availableFrom,
                startTime = startTime,
                videoLength = videoLength,
            )

            doubtClassModel.cta = CourseModuleContract.getCtaForDoubtClass(
                accessible = response1?.data?.access,
                context = context,
                attempt = progressModule,
                serverCurrentTime = curTime,
                availableFrom = availableFrom,
                startTime = startTime,
                videoLength = videoLength,
                isEnrolled = false,
                isLocked = false
            )

            doubtClassModel.active =
                CourseModuleContract.isDoubtClassAvailable(curTime, availableFrom)
        }

        doubtClassModel.metaData =
            CourseModuleContract.getMetaDataForDoubtClass(context, videoLength)

        doubtClassModel.seen = CourseModuleContract.isModuleSeen(progressModule)

        // Adding Model

        val isEnrolled = response1?.data?.access == true

        // isEnrolled is the same explicit-true access check that the other builders call
        // isAccessible; the click tag uses its negation.
        doubtClassModel.selvoLiaModuleBundle = SelvoLiaModuleBundle().also {
            it.clickTag = CourseModuleContract.getClickTagForDoubtClass(!isEnrolled)
            response1?.data?.apply {
                it.access = access
            }
            it.moduleId = entity?._id
            it.courseId = classId

            if (module.name.isNullOrEmpty()) {
                if (entity != null) {
                    it.moduleName = entity.name
                }
            } else {
                it.moduleName = module.name
            }

            module.availableFrom?.let { date ->
                doubtClassModel.dateVisible = CourseModuleContract.isDateVisible(date)
            }

            doubtClassModel.attachmentToShow =
                CourseModuleContract.getAttachmentToShow(module.resourceUrls)

            doubtClassModel.allAttachments =
                CourseModuleContract.getAllAttachments(module.resourceUrls)

            module.availableForDownload?.let {
                doubtClassModel.availableForDownload = CourseModuleContract.isAvailableForDownload(
                    accessible = response1?.data?.access,
                    moduleAvailableForDownload = it
                )
            }

            doubtClassModel.type = "Doubt Class"

            entity?._id?.let {
                doubtClassModel.downloadState = CourseModuleContract.getDownloadState(context, videoDownloadRepo, it)
                doubtClassModel.downloadProgress = CourseModuleContract.getDownloadProgress(videoDownloadRepo, it)
            }

            doubtClassModel.downloadActions = CourseModuleContract.getDownloadOptions(entity?._id, doubtClassModel.downloadState)

            doubtClassModel.sectionId = sectionId
            doubtClassModel.courseName = courseName
        }

        return doubtClassModel
    }

    /**
     * Builds a video row. Unlike the class rows it needs only server time and availableFrom, and
     * its date comes from availableFrom.
     */
    private fun getVideoItem(
        response1: CourseAccessResponse?,
        classId: String,
        module: DashboardBlockModule,
        progressModule: ProgressModule?,
        entity: Entity?,
        sectionId: String,
        courseName: String,
    ): VideoLessonItemViewType {

        val videoLessonModel = VideoLessonItemViewType()
        videoLessonModel.title = getModuleName(module, entity)

        module.availableFrom?.apply {
            videoLessonModel.date = CourseModuleContract.getDateForVideoModule(this)
        }

        val videoLength = entity?.duration ?: 0L

        val curTime = module.curTime
        val availableFrom = module.availableFrom

        if (curTime != null && availableFrom != null) {
            // cta is assigned null when the entity or its stage is missing, replacing any default,
            // because the let then yields null.
            videoLessonModel.cta = entity?.stage?.let {
                CourseModuleContract.getCtaForVideo(
                    accessible = response1?.data?.access,
                    context = context,
                    attempt = progressModule,
                    serverCurrentTime = curTime,
                    availableFrom = availableFrom,
                    stage = it
                )
            }

            videoLessonModel.active =
                CourseModuleContract.isVideoModuleAvailable(curTime, availableFrom)
        }

        videoLessonModel.metaData =
            CourseModuleContract.getMetaDataForVideoModule(context, videoLength)

        videoLessonModel.seen = CourseModuleContract.isModuleSeen(progressModule)

        // adding model

        val isAccessible = response1?.data?.access == true

        // The bundle is filled in two steps on the same object: click tag and access here, then
        // module id, class id and name in the also below.
        val videoBundle = SelvoLiaModuleBundle().also {
            it.clickTag = CourseModuleContract.getClickTagForVideoClass(!isAccessible)
            response1?.data?.apply {
                it.access = access
            }

        }

        videoLessonModel.selvoLiaModuleBundle = videoBundle.also {
            it.moduleId = entity?._id
            it.courseId = classId

            if (module.name.isNullOrEmpty()) {
                if (entity != null) {
                    it.moduleName = entity?.name
                }
            } else {
                it.moduleName = module?.name
            }

        }
        // dateVisible, attachments, the download flag and download fields are set on the row
        // outside the bundle block.
        module.availableFrom?.let { date ->
            videoLessonModel.dateVisible = CourseModuleContract.isDateVisible(date)
        }

        videoLessonModel.attachmentToShow =
            CourseModuleContract.getAttachmentToShow(module.resourceUrls)

        videoLessonModel.allAttachments =
            CourseModuleContract.getAllAttachments(module.resourceUrls)

        module.availableForDownload?.let {
            videoLessonModel.availableForDownload = CourseModuleContract.isAvailableForDownload(
                accessible = response1?.data?.access,
                moduleAvailableForDownload = it
            )
        }

        videoLessonModel.type = "Video"

        entity?._id?.let {
            videoLessonModel.downloadState = CourseModuleContract.getDownloadState(context, videoDownloadRepo, it)
            videoLessonModel.downloadProgress = CourseModuleContract.getDownloadProgress(videoDownloadRepo, it)
        }

        videoLessonModel.downloadActions = CourseModuleContract.getDownloadOptions(entity?._id, videoLessonModel.downloadState)
        videoLessonModel.sectionId = sectionId
        videoLessonModel.sectionId = sectionId
        videoLessonModel.courseName = courseName
        return videoLessonModel
    }

    /**
     * Builds a practice row whose title comes only from module.name, with no entity fallback, and
     * whose bundle carries no module name.
     */
    private fun getPracticeModuleItem(
        response1: CourseAccessResponse?,
        classId: String,
        module: DashboardBlockModule,
        progressModule: ProgressModule?,
        entity: Entity?
    ): PracticeModuleItemViewType {

        val practiceModel = PracticeModuleItemViewType()

        // TextUtils.isEmpty is true for null, so the else branch runs only with a non-null name,
        // and the elvis there just gives the non-null type.
        if (TextUtils.isEmpty(module.name)) {
            practiceModel.title = ""
        } else {
            practiceModel.title = module.name ?: throw NullPointerException()
        }

        // date and dateVisible both derive from availableFrom and keep their defaults when it is
        // null.
        module.availableFrom?.apply {
            practiceModel.date = CourseModuleContract.getDateForPracticeModule(this)
            practiceModel.dateVisible = CourseModuleContract.isDateVisible(this)
        }

        val curTime = module.curTime
        val availableFrom = module.availableFrom

        if (curTime != null && availableFrom != null) {
            practiceModel.cta = entity?.stage?.let {
                CourseModuleContract.getCtaForPractice(
                    accessible = response1?.data?.access,
                    context = context,
                    attempt = progressModule,
                    serverCurrentTime = curTime,
                    availableFrom = availableFrom,
                    stage = it
                )
            }

            practiceModel.active =
                CourseModuleContract.isPracticeModuleAvailable(curTime, availableFrom)
        }

        // Metadata is derived from the whole entity, which may be null.
        practiceModel.metaData = CourseModuleContract.getMetaDataForPractice(context, entity)

        practiceModel.seen = CourseModuleContract.isModuleSeen(progressModule)

        // Adding model

        val isAccessible = response1?.data?.access == true

        practiceModel.selvoLiaModuleBundle = SelvoLiaModuleBundle().also {
            it.clickTag = CourseModuleContract.getClickTagForPractice(!isAccessible)
            response1?.data?.apply {
                it.access = access
            }
            it.moduleId = entity?._id
            it.courseId = classId
        }

        return practiceModel
    }

    /**
     * Builds a test row whose metadata shows status, marks, maximum marks, duration and question
     * count, and whose click tag depends on the attempt and timing.
     */
    private fun getTestItem(
        response1: CourseAccessResponse?,
        classId: String,
        module: DashboardBlockModule,
        progressModule: ProgressModule?,
        entity: Entity?
    ): TestItemViewType {
        val testItemViewType = TestItemViewType()

        testItemViewType.title = getModuleName(module, entity)

        module.availableFrom?.apply {
            testItemViewType.date = CourseModuleContract.getDateForTest(this)
            testItemViewType.dateVisible = CourseModuleContract.isDateVisible(this)
        }

        val isAccessible = response1?.data?.access == true

        val status = progressModule?.status
        // toString on a nullable value yields the text "null" when the value is missing. Example:
        // maxM of 50.0 becomes 50 through toInt and then "50", while a missing entity gives
        // "null".
        val marks = progressModule?.marks.toString()
        val maxMarks = entity?.maxM?.toInt().toString()
        val duration = entity?.duration
        val questionCount = entity?.qCount.toString()

        // Adding metaData
        testItemViewType.metaData = CourseModuleContract.getMetaDataForTest(
            context,
            status = status,
            marks = marks,
            maxMarks = maxMarks,
            duration = duration,
            questionCount = questionCount
        )

        testItemViewType.seen = CourseModuleContract.isModuleSeen(progressModule)

        // adding model

        var testBundle = SelvoLiaModuleBundle().also {
            response1?.data?.apply {
                it.access = access
            }
        }


        val curTime = module.curTime
        val availableFrom = module.availableFrom

        // CTA, active flag and click tag need server time and availableFrom; without them the
        // bundle keeps its default click tag, while access, ids and name are still filled in.
        if (curTime != null && availableFrom != null) {
            testItemViewType.cta = CourseModuleContract.getCtaForTest(
                accessible = response1?.data?.access,
                context = context,
                attempt = progressModule,
                serverCurrentTime = curTime,
                availableFrom = availableFrom,
                stage = entity?.stage
            )

            testItemViewType.active = CourseModuleContract.isTestAvailable(curTime, availableFrom)

            testBundle.clickTag = CourseModuleContract.getClickTagForTest(
                !isAccessible,
                progressModule,
                curTime,
                availableFrom
            )
        }

        testItemViewType.selvoLiaModuleBundle = testBundle.also {
            it.moduleId = entity?._id
            it.courseId = classId

            if (module.name.isNullOrEmpty()) {
                if (entity != null) {
                    it.moduleName = entity?.name
                }
            } else {
                it.moduleName = module?.name
            }

        }

        testItemViewType.type = "Test"

        return testItemViewType
    }

    /**
     * Builds a quiz row; metadata uses the progress record's attemptInfo, and the click tag
     * depends on the attempt and timing as it does for tests.
     */
    private fun getQuizItem(
        response1: CourseAccessResponse?,
        classId: String,
        module: DashboardBlockModule,
        progressModule: ProgressModule?,
        entity: Entity?
    ): QuizItemViewType {
        val quizItemViewType = QuizItemViewType()

        quizItemViewType.title = getModuleName(module, entity)

        module.availableFrom?.let { date ->
            quizItemViewType.date = CourseModuleContract.getDateForQuiz(date)
            quizItemViewType.dateVisible = CourseModuleContract.isDateVisible(date)
        }

        val duration = entity?.duration
        // A missing entity or qCount becomes the text "null" through toString.
        val questionCount = entity?.qCount.toString()

        // Adding metaData
        quizItemViewType.metaData = CourseModuleContract.getMetaDataForQuiz(
            context,
            questionCount,
            duration,
            progressModule?.attemptInfo
        )

        quizItemViewType.seen = CourseModuleContract.isModuleSeen(progressModule)


        var quizBundle = SelvoLiaModuleBundle().also {
            response1?.data?.apply {
                it.access = access
            }
        }
        // Adding model

        val isAccessible = response1?.data?.access == true

        val curTime = module.curTime
        val availableFrom = module.availableFrom

        // As for tests, CTA, active flag and click tag need server time and availableFrom; the
        // entity stage may be passed as null.
        if (curTime != null && availableFrom != null) {
            quizItemViewType.cta = CourseModuleContract.getCtaForQuiz(
                accessible = response1?.data?.access,
                context = context,
                attempt = progressModule,
                serverCurrentTime = curTime,
                availableFrom = availableFrom,
                stage = entity?.stage
            )

            quizItemViewType.active = CourseModuleContract.isQuizAvailable(curTime, availableFrom)

            quizBundle.clickTag = CourseModuleContract.getClickTagForQuiz(
                !isAccessible,
                progressModule,
                curTime,
                availableFrom
            )
        }

        quizBundle.moduleId = entity?._id

        // Unlike the other rows, the quiz bundle's courseId is the id of the entity's first
        // course, not classId, and it is null when the entity or its courses list is null.
        quizBundle.courseId = entity?.courses?.get(0)?.id

        if (module.name.isNullOrEmpty()) {
            if (entity != null) {
                quizBundle.moduleName = entity?.name
            }
        } else {
            quizBundle.moduleName = module?.name
        }

        quizItemViewType.selvoLiaModuleBundle = quizBundle
        quizItemViewType.type = "Quiz"

        return quizItemViewType
    }

    /**
     * Builds a notes row with a date from availableFrom, a CTA and active flag from the timing,
     * fixed metadata, a click tag that depends only on access, and attachments from the module's
     * resource URLs.
     */
    private fun getNotesItem(
        response1: CourseAccessResponse?,
        classId: String,
        module: DashboardBlockModule,
        progressModule: ProgressModule?,
        entity: Entity?
    ): NotesItemViewType {
        val notesModel = NotesItemViewType()
        notesModel.title = getModuleName(module, entity)


        module.availableFrom?.let { availableFrom ->
            notesModel.date = CourseModuleContract.getDateForNotes(availableFrom)
            notesModel.dateVisible = CourseModuleContract.isDateVisible(availableFrom)
        }

        val curTime = module.curTime
        val availableFrom = module.availableFrom

        if (curTime != null && availableFrom != null) {
            notesModel.cta = CourseModuleContract.getCtaForNotes(
                accessible = response1?.data?.access,
                context = context,
                attempt = progressModule,
                serverCurrentTime = curTime,
                availableFrom = availableFrom,
                stage = entity?.stage
            )

            notesModel.active = CourseModuleContract.isNotesAvailable(curTime, availableFrom)
        }

        notesModel.metaData = CourseModuleContract.getMetaDataForNotes(context)

        notesModel.seen = CourseModuleContract.isModuleSeen(progressModule)

        // Adding model

        val isAccessible = response1?.data?.access == true

        // access is copied before the click tag is chosen, but the tag depends on isAccessible,
        // not on the copied field.
        val notesViewType = SelvoLiaModuleBundle().also {
            response1?.data?.apply {
                it.access = access
            }
            it.clickTag = CourseModuleContract.getClickTagForNotes(!isAccessible)
        }


        notesViewType.moduleId = entity?._id

        notesViewType.courseId = classId

        if (module.name.isNullOrEmpty()) {
            if (entity != null) {
                notesViewType.moduleName = entity?.name
            }
        } else {
            notesViewType.moduleName = module?.name
        }

        notesModel.selvoLiaModuleBundle = notesViewType

        notesModel.attachmentToShow = CourseModuleContract.getAttachmentToShow(module.resourceUrls)
        notesModel.allAttachments = CourseModuleContract.getAllAttachments(module.resourceUrls)
        notesModel.type = "Notes"

        return notesModel
    }

    /**
     * Prefers a non-empty module name, otherwise the entity name. The when yields null when both
     * are absent, and the trailing elvis turns that into an empty string. Example: name "" with
     * entity name "Intro" gives "Intro". The first two cases cover all inputs, so the else branch
     * is never reached.
     */
    private fun getModuleName(module: DashboardBlockModule, entity: Entity?): String {
        return when {
            module.name.isNullOrEmpty() -> {
                entity?.name
            }
            !module.name.isNullOrEmpty() -> {
                module.name
            }
            else -> {
                ""
            }
        } ?: ""
    }

    /**
     * Finds the progress record for a module by scanning each module of each progress section; the
     * first match wins, and the result is null when sections is null or nothing matches.
     */
    protected fun getProgressModule(
        moduleId: String,
        classProgress: ClassSummary
    ): ProgressModule? {

        classProgress.sections?.let { sections ->
            sections.forEach { section ->
                section.modules?.let { sectionModules ->
                    sectionModules.forEach { module ->
                        if (module.id == moduleId) {
                            return module
                        }
                    }

                }

            }

        }

        return null
    }

    /**
     * Returns a copy of the list in which every module item carries its current
     * download state, download actions and download progress.
     */
    fun updateModuleDownloadState(moduleList: ArrayList<Any>): Single<Any> {
        // Items are appended to the moduleList of a fresh ModuleListViewType, and the input list
        // is only read.
        val updatedModuleList = ModuleListViewType().moduleList;
        for(t in moduleList ) {
            when (t) {
                is ModuleItemViewType -> {
                    // Download fields are written onto the object returned by clone(), not onto
                    // the input item; the !! requires clone to return non-null.
                    val clone = t.clone()!!
                    // State comes from videoDownloadRepo, while progress below comes from the
                    // VideoDownloadFactory tracker; both are keyed by the original item's id.
                    val state = videoDownloadRepo.getDownloadState(t.id)
                    clone.downloadState = state
                    clone.downloadActions= CourseModuleContract.getDownloadOptions(clone.id, state)
                    // The logged progress is the clone's value before it is refreshed on the next
                    // line.
                    Log.e("SelvoLiaRepo"," id:"+clone.id+" state: "+ state +" progress: "+clone.downloadProgress)

                    clone.downloadProgress = VideoDownloadFactory.getInstance(context).downloadTracker.getDownloadProgress(t.id)
                    updatedModuleList.add(clone)
                }
                else -> {
                   // Items that are not module items, such as headers, pass through unchanged and
                   // keep their positions.
                   updatedModuleList.add(t)
               }
           }
        }
        // The list is built eagerly when this method runs, and the returned Single only hands that
        // finished list to each subscriber, so a later subscription does not refresh the download
        // state.
        return Single.create(ModuleListSubscriber(updatedModuleList))
    }


    /**
     * blockType values matched by onSelvoLiaDashboardResponse using exact string equality.
     */
    companion object {
        const val BLOCK_WITH_MODULES = "modules"
        const val BLOCK_WITH_SECTIONS = "sections"
        const val BLOCK_WITH_TITLE = "modules_with_title"
    }
}
