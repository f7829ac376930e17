/*
 * Builds the data behind a course or masterclass video screen. getEntityDetails and
 * getEntityDetailsForMC start the module, promotion, feedback, pass, watch-progress and related
 * lookups as coroutines on ioDispatcher. They pass the results to buildCourseModuleResponse, which
 * stamps access, promotion, timing and release state onto the response. It also rebuilds the
 * shared entityUiComponents list through the private add helpers and copies that list onto the
 * entity. The other members poll live-stream URLs, check DRM playability, listen to a Firebase
 * rscInfo node, report module completion, join masterclass series and read or write screenshot
 * tooltip preferences.
 */
package com.dornerio.tbapp.repo.repositories

import api.CourseService
import api.EnrollApi
import app.api2.LessonApi
import app.api2.MasterclassV2Api
import app.config.AppPreferences
import app.config.FeedbackCache
import com.dornerio.tbapp.firebase.TBFirebaseConnection
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.courseVideo.AddDescriptionItem
import com.dornerio.tbapp.models.courseVideo.TordeRenViewType
import com.dornerio.tbapp.models.courseVideo.rating.AddRatingItem
import com.dornerio.tbapp.models.courseVideo.rating.DownloadNotesItem
import com.dornerio.tbapp.models.events.UserPassDetailsData
import com.dornerio.tbapp.models.ixbeVex.model.moduleUpdate.ModuleUpdate
import com.dornerio.tbapp.models.course.lesson.lessonNextActivityModules.OnGetNextModuleDetails
import com.dornerio.tbapp.models.masterclassmodule.enroll.EnrolledReqModel
import com.dornerio.tbapp.models.masterclassmodule.promotion.MasterclassPromotionDetails
import com.dornerio.tbapp.models.masterclassmodule.v2.getLessonByMcSeriesID.MasterclassSeriesLessonResponse.Data as MasterclassSeriesLessonListData
import com.dornerio.tbapp.models.masterclassmodule.v2.getLessonByMcSeriesID.MasterclassSeriesLessonResponse
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassJoinUnjoin.MasterclassJoinSeriesReqModel
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassJoinUnjoin.MasterclassSeriesJoinResponse
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassSeries.getSeriesDetail.MasterclassSeriesResponse
import com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson.MasterclassVideoActionsModel
import com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson.MasterclassVideoTitleHolderModel
import com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson.MasterclassVideoTopBarItem
import com.dornerio.tbapp.models.stateHandling.course.response.BasicClassInfo
import com.dornerio.tbapp.models.selvoLia.ClassType
import com.dornerio.tbapp.models.stateHandling.course.response.DrmVodObject
import com.dornerio.tbapp.models.stateHandling.course.response.Entity
import com.dornerio.tbapp.models.stateHandling.course.response.Instructor
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass.ModuleEntity.RscInfo
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.utils.FireBaseUtil
import listeners.FirebaseListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import io.reactivex.Single
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CourseVideoRepo : BaseRepo() {
    /**
     * Each repo instance builds its own helper repositories and creates its Retrofit service
     * interfaces from the retrofit instance inherited from BaseRepo.
     */
    internal val studentRepo = StudentRepo()
    private val ixbeVexModulesRepo = IxbeVexModulesRepository()
    val productsRepo = ProductsRepo()
    internal val brisaZoRepo = BrisaZoRepository()
    internal val classProgressRepo = ClassProgressRepo()
    val courseService: CourseService = retrofit.create(CourseService::class.java)
    private val testSeriesRepo = TestSeriesRepo()
    private val liveVideoRepo = LiveVideoRepo()
    internal val moduleService = retrofit.create(LessonApi::class.java)
    internal val enrollService = retrofit.create(EnrollApi::class.java)
    internal val velviRaRepo=VelviRaRepo()
    internal val masterclassService = retrofit.create(MasterclassV2Api::class.java)

    /**
     * Holds only the latest receiver: listenToRscInfoObject replaces it on each call, and
     * rscInfoListener forwards every data change to whatever value is here at that moment, so one
     * listener never gets its own receiver.
     */
    var rscInfoCallback: FirebaseListener<RscInfo>? = null
    /**
     * Mixed list of UI items such as descriptions, instructors, rating items, action models,
     * series data, previous lessons and notes. buildCourseModuleResponse clears it, and its order
     * is exactly the order in which the add helpers run during that build.
     */
    val entityUiComponents: ArrayList<Any> = ArrayList()
    val firebaseConnection = TBFirebaseConnection()

    /**
     * No caching: each read and write goes straight to AppPreferences.
     */
    val savedIntValue: Int get() = AppPreferences.getScreenshotTooltipCount()
    fun setSavedInt(value: Int) {
        AppPreferences.saveScreenshotTooltipCount(value)
    }
    /**
     * The nullable preference value is passed through as is, so callers must handle null
     * separately from false.
     */
    val savedBooleanValue: Boolean? get() = AppPreferences.getScreenshotTooltip()

    fun setSavedBoolean(value: Boolean) {
        AppPreferences.saveScreenshotTooltip(value)
    }

    /**
     * A null or empty description adds nothing, so no blank description item is ever placed in the
     * list.
     */
    fun addDescription(description: String?) {
        if (!description.isNullOrEmpty()) {
            entityUiComponents.add(AddDescriptionItem(description))
        }
    }

    /**
     * Fixed JSON text that maps the enrollment flags and selected product fields each to 1; the
     * getter returns the same literal on every read.
     */
    val productProjectionQuery: String
        get() = "{\"hasEnrolled\":1,\"hasPurchased\":1,\"hasUnEnrolled\":1,\"product\":{\"_id\":1,\"title\":1,\"titles\":1,\"goalId\":1,\"servesFrom\":1,\"purchaseInfo\":1,\"isSkillCourse\":1,\"isFree\":1,\"cost\":1}}"

    /**
     * isLiveCurrently is a nullable Boolean, so there are three branches. true marks the entity as
     * live streaming, false marks it as not live unless the stream is broken, and null only clears
     * isLiveNow. Example: false with isBrokenCurrently true leaves isLiveNow true and
     * recordedVideo untouched.
     */
    fun updateLiveStatus(response: CourseModuleResponse) {
        // Nothing is changed when the entity is null.
        response.data.entity?.let {
            when (it.isLiveCurrently) {
                true -> {
                    it.isLiveNow = true
                    it.liveStreamingVideo = true
                }

                false -> {
                    it.isLiveNow = false
                    // Only a non-broken stream whose streamStatus is exactly "recording" is
                    // flagged as recorded. A null isBrokenCurrently does not count as false here.
                    if (it.isBrokenCurrently == false && it.streamStatus == "recording") {
                        it.recordedVideo = true
                    }
                    // This check runs after isLiveNow is cleared above, so a broken stream still
                    // ends with isLiveNow set to true.
                    if (it.isBrokenCurrently == true) { // For broken streams
                        it.isLiveNow = true
                    }
                }

                else -> it.isLiveNow = false
            }
        }
    }

    /**
     * Locking on the repo instance keeps two builds from interleaving their clear and add calls on
     * the shared entityUiComponents list. The parameter it carries the next-module details.
     */
    @Synchronized
    fun buildCourseModuleResponse(
        response: CourseModuleResponse,
        promoResp: MasterclassPromotionDetails?,
        facultyFeedback: Feedbacks,
        entityFeedback: Feedbacks?,
        promoCourseId: String?,
        entityId: String?,
        studentPass: UserPassDetailsData,
        watchProgress: Long,
        hasAccess: Boolean,
        it: OnGetNextModuleDetails?,
        productResponse: CourseResponse?,
        masterclassSeriesResponse: MasterclassSeriesResponse?,
        previousLessonsResponse: MasterclassSeriesLessonResponse?
    ): CourseModuleResponse {
        // A null product response leaves any courseResponse already on the data untouched.
        if (productResponse != null) {
            response.data.courseResponse = productResponse
        }
        // next activity
        if (it != null && hasAccess) {
            // The next activity is attached only with access and is always marked as the same
            // lesson.
            response.data.nextActivity = it.data.activity.nextActivity
            response.data.nextActivity!!.isSameLesson = true
        }
        if (hasAccess) {
            response.data.entity.hasAccess = true
            // With access but no class info, a placeholder is created with enrollment marked over.
            // computeEntityState then sets isEnrollmentOver to false for access, so the final
            // value is false.
            if (response.data.basicClassInfo == null) {
                response.data.basicClassInfo = BasicClassInfo(
                    0,
                    isEnrollmentOver = true,
                    classType = ClassType("", "")
                )
            }
        }

        var instructorId: String? = null
        // Without access, a paid product keeps the caller's promoCourseId, and a free or unknown
        // product uses the first promoted product's id. With access, the promoted id is always
        // used. The name and type come from the promotion in both branches.
        if (!hasAccess) {
            if (promoResp != null) {
                val productResponseData = productResponse?.data
                // Only an explicit isFree of false counts as paid. Example: a null productResponse
                // gives null, so isPaidCourse is false and the promoted product's id is used.
                val isPaidCourse = productResponseData?.product?.isFree == false
                if (isPaidCourse){
                    response.data.masterclassPromoCourseId = promoCourseId
                }else{
                    response.data.masterclassPromoCourseId = promoResp.data?.products?.getOrNull(0)?.id
                }
                response.data.masterclassPromoCourseName =
                    promoResp.data?.products?.getOrNull(0)?.title
                response.data.masterclassPromoCourseType = promoResp.data?.type
            }
        } else {
            if (promoResp != null) {
                response.data.masterclassPromoCourseId = promoResp.data?.products?.getOrNull(0)?.id
                response.data.masterclassPromoCourseName =
                    promoResp.data?.products?.getOrNull(0)?.title
                response.data.masterclassPromoCourseType = promoResp.data?.type
            }
        }
        // Sets curTime, hoursLeft, timeDiff, watchProgress, the live flags, isReleased,
        // isEnrollmentOver and hasGlobalPass before the UI list is rebuilt.
        computeEntityState(response, studentPass, watchProgress, hasAccess)
        // Only addMasterclassSeries, inside the access branch below, sets this to true.
        var isMasterclass = false
        // entityUiComponents is shared state on this repo and is rebuilt on every call. The list
        // placed on the entity below is a copy, so a later build on this repo does not change
        // what an earlier response holds.
        entityUiComponents.clear()
        // With access, the list starts with the top bar, then the actions model when there is
        // playable media, then the series item when the series response succeeded.
        if (hasAccess) {

            addTopBarItem(response.data.entity)
            response.data.entity.let {
                if (hasPlayableMedia(it))  {
                    // The entity name is passed as empty and the item is always built as a
                    // masterclass. In that case addActionsModel always includes a rating.
                    addActionsModel(
                        it.resourceUrls,
                        facultyFeedback,
                        promoCourseId,
                        entityId = it.id,
                        entityName = "",
                        isMasterClass = true
                    )
                }
            }
            if (masterclassSeriesResponse != null)
                isMasterclass = addMasterclassSeries(masterclassSeriesResponse)
        }
        if (!hasAccess){
            // Without access, instructorId comes from the first instructor. The description and
            // instructor items are added only when the instructor list and the description are
            // both non-null.
            response.data.entity?.instructors?.let {
                instructorId = it.firstOrNull()?.id
                val description = response.data.entity.description
                if (description != null) {
                    addInstructorsAndDescription(it, description)
                }
            }
        }
        if (isMasterclass && !hasAccess) {
            addDownloadNotes(response.data.entity.resourceUrls)
        }
        // The display name prefers name, then entityName, then "". Example: name "" and entityName
        // "Intro" give "Intro"; both null give "".
        val entityName = when {
            !response.data.entity.name.isNullOrEmpty() -> response.data.entity.name
            response.data.entity.entityName.isNullOrEmpty() -> ""
            else -> response.data.entity.entityName ?: ""
        }
        response.data.entity.let {
            // A rating item is considered only for Video entities checked against availableFrom,
            // or for Live Class and Doubt Class entities checked against startTime, and only when
            // compareDates(now, date) returns 1. Other types never get a rating item here.
            if ((it.type == "Video" && LibsCommon.compareDates(
                    Date(),
                    LibsCommon.parseDate(
                        it.availableFrom
                    )
                ) == 1)
                || ((it.type == "Live Class" || it.type == "Doubt Class") && LibsCommon.compareDates(
                    Date(),
                    LibsCommon.parseDate(it.startTime)
                ) == 1)
            ) {
                if (!hasAccess)
                    addRatingItem(
                    facultyFeedback,
                    instructorId,
                    entityFeedback,
                    promoCourseId,
                    entityId = it.id ?: "",
                    entityName = entityName,
                    isMasterclass
                )
            }
        }
        // Previous lessons are added only when success is exactly true and data is non-null.
        if (previousLessonsResponse?.success == true){
            previousLessonsResponse.data?.let { addPreviousLessons(it) }
        }

        // This assigns a copy of the shared list.
        response.data.entity.entityUIComponentList = ArrayList(entityUiComponents)
        return response
    }

    /**
     * Appends at most one rating item. Rating is allowed when faculty feedback is empty, when
     * entity feedback is present but empty, or when both ids are empty on a masterclass. If none
     * of these holds, the item is still added for a masterclass and dropped for anything else.
     */
    private fun addRatingItem(
        facultyFeedback: Feedbacks,
        instructorId: String?,
        entityFeedback: Feedbacks?,
        promoCourseId: String?,
        entityId: String,
        entityName: String,
        isMasterClass: Boolean
    ) {
        val canRate = facultyFeedback.data.isNullOrEmpty() ||
            (entityFeedback != null && entityFeedback.data.isNullOrEmpty()) ||
            (promoCourseId == "" && entityId == "" && isMasterClass)
        if (!canRate) {
            if (facultyFeedback.data.isNullOrEmpty() && entityFeedback != null && entityFeedback.data.isNullOrEmpty()) {
                return
            }
            if (!isMasterClass) {
                return
            }
        }
        // True only when entity feedback exists but is empty and an instructor id is known. In
        // that case faculty feedback is hidden and the faculty rating is read from the draft
        // cache.
        val responseList =
            entityFeedback != null && !instructorId.isNullOrBlank() && entityFeedback.data.isNullOrEmpty()
        // Example: empty faculty feedback, empty entity feedback and instructor "i1" give
        // collection "entities", collection2 "entityFaculty", hideFacultyFeedback true, and the
        // draft rating or 0. The main rating defaults to 0 when no final rating is cached for the
        // id.
        val item = AddRatingItem(
            moduleId = entityId,
            productId = promoCourseId ?: "",
            rating = FeedbackCache.finalRatings[entityId] ?: 0,
            collection = if (!facultyFeedback.data.isNullOrEmpty()) "entityFaculty" else "entities",
            entityName = entityName,
            hasFeedback = !facultyFeedback.data.isNullOrEmpty(),
            collection2 = if (responseList && facultyFeedback.data.isNullOrEmpty()) "entityFaculty" else null,
            hideFacultyFeedback = responseList,
            facultyRating = if (responseList) (FeedbackCache.tempDraftRatings[entityId] ?: 0) else 0,
            instructorId = instructorId
        )
        entityUiComponents.add(item)
    }

    /**
     * Only the first instructor is considered, and only when its name, shortBio and companyLogo
     * are all non-empty; any other instructors are ignored.
     */
    private fun addInstructorItem(instructors: List<Instructor>) {
        if (instructors.isEmpty()) return
        if (instructors[0].name.isNullOrEmpty()) return
        if (instructors[0].shortBio.isNullOrEmpty()) return
        if (instructors[0].companyLogo.isNullOrEmpty()) return
        entityUiComponents.add(instructors[0])
    }

    private fun addPreviousLessons(previousLessonData: MasterclassSeriesLessonListData) {
            // The heading and the lesson data are added together or not at all, with the heading
            // first.
            if (!previousLessonData.lessons.isNullOrEmpty()){
                entityUiComponents.add(MasterclassVideoTitleHolderModel("Previous Lessons"))
                entityUiComponents.add(previousLessonData)
            }
    }

    /**
     * Returns true whenever the response succeeded with non-null data, even if masterclassSeries
     * inside it is null and nothing was added.
     */
    private fun addMasterclassSeries(masterclassSeriesData: MasterclassSeriesResponse): Boolean {
        if (masterclassSeriesData.success == true && masterclassSeriesData.data != null) {
            masterclassSeriesData.data?.masterclassSeries?.let { entityUiComponents.add(it) }
            return true
        }
        return false
    }

    private fun addTopBarItem(entity: Entity) {
        // Entity name and first instructor name may both be null; no fallback is applied.
        val instructor = entity.instructors?.getOrNull(0)
        val item =
            MasterclassVideoTopBarItem(
                entity.name,
                instructor?.name
            )
        entityUiComponents.add(item)
    }

    private fun addActionsModel(
        resourceUrl: List<List<ResourceUrl>>?,
        facultyFeedback: Feedbacks,
        promoCourseId: String?,
        entityId: String?,
        entityName: String,
        isMasterClass: Boolean
    ) {
        // A notes item wraps the nested resource lists whenever they are non-null, even if they
        // are empty.
        val resourceObject = resourceUrl?.let { res ->
            DownloadNotesItem(res)
        }
        var rating: AddRatingItem? = null
        // && binds tighter than ||, so the id check applies only to masterclasses. Example: with
        // non-empty faculty feedback on a non-masterclass, both tests fail and rating stays null.
        val canRate = facultyFeedback.data.isNullOrEmpty() || promoCourseId == "" && entityId == "" && isMasterClass
        if (canRate || (!facultyFeedback.data.isNullOrEmpty() && isMasterClass)) {
            rating = AddRatingItem(
                entityId ?: "",
                promoCourseId ?: "",
                0,
                entityName = entityName,
                hasFeedback = !facultyFeedback.data.isNullOrEmpty()
            )
        }
        // Action buttons are always switched off on the model built here.
        val item = MasterclassVideoActionsModel(
            resourceObject,
            rating,
            showActionButtons = false,
            isMasterClass
        )
        entityUiComponents.add(item)
    }

    fun computeEntityState(
        response: CourseModuleResponse,
        studentPass: UserPassDetailsData,
        watchProgress: Long,
        hasAccess: Boolean
    ) {
        // curTime is copied to both levels so that data and entity readers see the same server
        // time.
        response.data.curTime = response.curTime // Adding curTime to data object
        response.data.entity.curTime = response.curTime // Adding curTime to data.entity object

        // Live and doubt classes measure their start from startTime; every other type uses
        // availableFrom.
        val availableFrom = if (response.data.entity.type == "Live Class" || response.data.entity.type == "Doubt Class") {
            response.data.entity.startTime
        } else {
            response.data.entity.availableFrom
        }

        // Milliseconds until the start, positive when the start lies in the future.
        val timeDiff = LibsCommon.parseDate(availableFrom).time - DateUtil.companion.now().time

        // toHours truncates toward zero. Example: 90 minutes ahead gives 1, and 30 minutes ahead
        // or 30 minutes past both give 0.
        response.data.entity.hoursLeft = TimeUnit.MILLISECONDS.toHours(timeDiff)
        response.data.entity.timeDiff = timeDiff
        response.data.entity.watchProgress = watchProgress
        updateLiveStatus(response)
        val lastEnrollmentDate = response.data?.basicClassInfo?.classType?.lastEnrollmentDate
        // A missing last-enrollment date falls back to a fresh Date().
        val parsedDate =  lastEnrollmentDate?.let { LibsCommon.parseDate(it) }?:Date()
        val isEnrollmentOver =
            LibsCommon.compareDates( DateUtil.companion.now(),parsedDate) == 1
        val isAvailable =
            CourseModuleContract.labels.isAvailableAt(
                response.curTime,
                response.data.entity.availableFrom,
                false
            )
        val entity = response.data.entity
        val hoursLeft = entity.hoursLeft ?: 0L
        val isPrelaunch = entity.isPrelaunch == true
        // validations on data.entity (released); an available, non-Youtube entity keeps its current value
        entity.isReleased = when {
            isPrelaunch && hasPlayableMedia(entity) -> {
                true
            }
            // The two tests together are equivalent to hoursLeft >= 1.
            hoursLeft > 24 || (1 <= hoursLeft && hoursLeft < 25) -> false
            timeDiff > 0 && !hasPlayableMedia(entity) -> false
            timeDiff < 0 && hasPlayableMedia(entity) -> {
                true
            }
            !isAvailable -> false
            entity.hostingMedium?.contains("Youtube") == true -> true
            else -> entity.isReleased
        }

        // Enrollment closure is computed from the date only without access; with access it is
        // always false.
        if (!hasAccess) {
            response.data?.basicClassInfo?.isEnrollmentOver = isEnrollmentOver
        } else {
            response.data?.basicClassInfo?.isEnrollmentOver = false
        }
        // hasGlobalPass is overwritten only when the pass reports a non-null value.
        studentPass.data.hasActiveGlobalPass?.let {
            response.data.hasGlobalPass = it
        }
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    private fun addInstructorsAndDescription(
        instructors: List<Instructor>,
        description: String
    ): List<Any> {
        addDescription(description)
        addInstructorItem(instructors)
        return entityUiComponents
    }

    suspend fun getOnlyM3u8FromNonClassEntityAPI(
        productId: String,
        entityId: String?,
        lessonId: String?,
        studentID: String,
        subjectId: String?
    ): CourseModuleDetailsData {
        // The product lookup runs on ioDispatcher, and only its data part is returned.
        val productRes = withContext(ioDispatcher){ productsRepo.getCourseEntitySpecificResponseForNonCourse(
            productId,
            studentID,
            subjectId,
            entityId,
            lessonId
        ) }
        return productRes.data
    }

    /**
     * True only when the first promoted product's type is exactly "goalSubs"; a null response or
     * an empty product list gives false.
     */
    private fun isGoalSubsPromotion(promoResp: MasterclassPromotionDetails?): Boolean {
        val types = promoResp?.data?.products?.getOrNull(0)?.type
        return if (types != null) {
            types == "goalSubs"
        } else {
            false
        }
    }

    private fun getCourseModuleDetails(
        response: CourseModuleResponse,
        promoResp: MasterclassPromotionDetails?,
        facultyFeedback: Feedbacks,
        entityFeedback: Feedbacks?,
        promoCourseId: String?,
        entityId: String?,
        studentPass: UserPassDetailsData,
        watchProgress: Long,
        hasAccess: Boolean,
        it: OnGetNextModuleDetails?,
        productResponse: CourseResponse?,
        masterClassSeriesData: MasterclassSeriesResponse?,
        previousLessonsResponse: MasterclassSeriesLessonResponse?
    ): CourseModuleDetailsData {
        // Thin wrapper: the whole build runs under the repo lock, and only the data part is
        // returned.
        val resp = buildCourseModuleResponse(
            response,
            promoResp,
            facultyFeedback,
            entityFeedback,
            promoCourseId,
            entityId,
            studentPass,
            watchProgress,
            hasAccess,
            it,
            productResponse,
            masterClassSeriesData,
            previousLessonsResponse
        )

        return resp.data
    }

    /**
     * Loads a masterclass lesson with access always treated as granted. The category id becomes
     * the promo course id, the lesson id becomes the entity id, and entity feedback is passed as
     * null.
     */
    suspend fun getEntityDetailsForMC(
        categoryId: String,
        lessonId: String,
        moduleId: String,
        productId: String,
        collectionId: String,
        fromNotification:Boolean,
        fromDeeplink:Boolean,
        fromSearch:Boolean
    ): CourseModuleDetailsData {
        return withContext(ioDispatcher) {
            val enrolledModel = EnrolledReqModel(true, false, true)
            // Any exception from posting lesson activity is swallowed so that loading continues.
            try {
                enrollService?.postMasterclassActivity(lessonId, enrolledModel)
            } catch (_: Exception) {
            }

            val previousLessonsResponse = safeAsync {  MasterclassSeriesFetcher(lessonId) }
            val courseResponse = async {
                MasterclassModuleFetcher(this@CourseVideoRepo,
                    categoryId, collectionId, lessonId, moduleId
                ).fetch()
            }
            // Awaited at once because the entity id from this response is needed for the promotion
            // lookup.
            val response  = courseResponse.await()
            val entityId = response.data.entity.id
            val promoResponse = async {
                PromotionDetailsFetcher(
                    entityId,fromDeeplink
                )
            }.await()

            val watchProgress = async { WatchProgressFetcher(lessonId, categoryId, collectionId) }
            val studentPass = async { StudentPassFetcher() }
            val entityFeedback = async { MasterclassFeedbackFetcher(this@CourseVideoRepo, categoryId).fetch() }
            val nextActivity = async { LessonNextActivityFetcher( collectionId,moduleId, categoryId, lessonId) }
            // A goalSubs promotion skips the product fetch, so data.courseResponse keeps whatever
            // the module response already held.
            val productResponse = if (isGoalSubsPromotion(promoResponse)) {
                null
            } else {
                async { MasterclassCourseFetcher(promoResponse,this@CourseVideoRepo).fetch() }.await()
            }
            val previousLessonsId = async { PreviousLessonsFetcher(
                lessonId
            ) }
            // The awaits only gather results. A failure in a plain async block cancels the
            // withContext scope and is thrown from this call.
            val feedbackDeferred = entityFeedback.await()
            val studentPassDeferred = studentPass.await()
            val watchProgressDeferred = watchProgress.await()
            val nextActivityDeferred = nextActivity.await()
            val masterClassDeferred = previousLessonsResponse.await()
            val previousLessonResponse = previousLessonsId.await()

            getCourseModuleDetails(
                response,
                promoResponse,
                feedbackDeferred,
                null,
                categoryId,
                lessonId,
                studentPassDeferred,
                watchProgressDeferred,
                true,
                nextActivityDeferred,
                productResponse,
                masterClassDeferred,
                previousLessonResponse
            )
        }
    }

    /**
     * Loads a regular course entity with access treated as not granted. Promotion and product
     * results are awaited before the module response is awaited.
     */
    suspend fun getEntityDetails(
        productId: String,
        entityId: String,
        courseId: String,
        subject: String?,
        isNonCourse: Boolean
    ): CourseModuleDetailsData {
        return withContext(ioDispatcher) {
            val courseResponseDeferred = async {
                CourseModuleFetcher(this@CourseVideoRepo,
                    productId, entityId, courseId, subject ?: ""
                ).fetch()
            }

            val promoResponse = safeAsync {
                PromotionDetailsFetcher(this@CourseVideoRepo,
                    entityId
                ).fetch()
            }
            val promoResponseDeferred = promoResponse.await()
            val watchProgress = async {
                WatchProgressFetcher(this@CourseVideoRepo,
                    productId, entityId
                ).fetch() ?: 0L
            }
            val studentPassDeferred = async { StudentPassFetcher() }
            val entityFeedback = async { EntityFeedbackFetcher(this@CourseVideoRepo, entityId).fetch() }
            // Faculty feedback is fetched only for non-course entities and is otherwise null.
            val facultyFeedback = if (isNonCourse) {
                safeAsync { FacultyFeedbackFetcher(this@CourseVideoRepo, entityId).fetch() }
            } else {
                null
            }
            val productResponse = safeAsync { CourseResponseFetcher(this@CourseVideoRepo, productId).fetch() }
            val productResponseDeferred = productResponse.await()

            val response = courseResponseDeferred.await()
            val feedbackDeferred = entityFeedback.await()
            val facultyFeedbackDeferred = facultyFeedback?.await()
            val pass = studentPassDeferred.await()
            val watchProgressDeferred = watchProgress.await()

            // Entity feedback fetched here fills the builder's facultyFeedback parameter, and
            // faculty feedback fills its entityFeedback parameter. No series or previous-lesson
            // data is added for this path.
            getCourseModuleDetails(
                response,
                promoResponseDeferred,
                feedbackDeferred,
                facultyFeedbackDeferred,
                productId,
                entityId,
                pass,
                watchProgressDeferred,
                false,
                it = null,
                productResponse = productResponseDeferred,
                masterClassSeriesData = null,
                previousLessonsResponse = null
            )
        }
    }

    /**
     * Returns whatever drmProvisionRetry yields for the object, run on ioDispatcher.
     */
    suspend fun isDrmVodPlayable(drmVodObject: DrmVodObject) = withContext(ioDispatcher) {
        drmProvisionRetry(drmVodObject)
    }

    /**
     * Flattens the nested lists in order into one item per resource, with null fields mapped to
     * "". Example: [[a, b], [c]] gives three items. A null or empty input gives an empty list.
     */
    private fun buildTordeRenItems(resourceUrl: List<List<ResourceUrl>>?): ArrayList<Any> {
        val itemList = ArrayList<Any>()
        resourceUrl?.let {
            if (it.isNotEmpty()) {
                val a = it.flatten()

                for (element in a) {
                    val pdfNoteObj = TordeRenViewType()
                    pdfNoteObj.title = element.name ?: ""
                    pdfNoteObj.url = element.url ?: ""
                    pdfNoteObj.language = element.language ?: ""
                    itemList.add(pdfNoteObj)
                }
            }
        }
        return itemList
    }

    private fun addDownloadNotes(resourceUrl: List<List<ResourceUrl>>?) {
        // A null list adds nothing; an empty list still adds a notes item.
        resourceUrl?.let {
            entityUiComponents.add(DownloadNotesItem(it))
        }
    }

   suspend fun pollForLiveStreamUrl(
        streamId: String, entityId: String, productId: String, m3u8: String,
        review: String, liveUpcomingStatus: String
    ): Entity? {
        // streamId is used only for this first status call; the poller receives the entity,
        // product, m3u8 and status arguments.
        val response = withContext(ioDispatcher) { courseService.getLiveStreamUrl(streamId).data }
        // When the status is not live, or is null, it is returned unchanged. When it is live, the
        // poller's m3u8 and chat room id are copied onto it, with "" when the poller returns
        // nothing.
        return if (response?.isLiveCurrently == true) {
            val responseLive = withContext(ioDispatcher){
                liveStreamUrlPoller(
                    entityId,
                    review,
                    liveUpcomingStatus,
                    productId,
                    m3u8
                )
            }
            response.m3u8 = responseLive?.entity?.m3u8 ?: ""
            response.isLiveCurrently = true
            response.chatRoomId = responseLive?.entity?.chatRoomId ?: ""
            response
        } else response
    }

    fun hasPlayableMedia(entity: Entity): Boolean {
        // && binds tighter than ||. Example: a null m3u8 with isDRMVod true and manifest "x" gives
        // true; the same manifest with isDRMVod null gives false.
        return !entity.m3u8.isNullOrEmpty() || entity.isDRMVod == true && !entity.drmVodObject?.manifestUrl.isNullOrEmpty()
    }

    suspend fun getLiveVideoToken(id: String): String? {
        // Delegates directly to the live video repository's current-time lookup for this id.
        return liveVideoRepo.getLiveVideoCurrentTime(id)
    }

    /**
     * A single listener instance per repo, so removing and re-adding it in listenToRscInfoObject
     * always refers to the same object.
     */
    private val rscInfoListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // getValue yields null when the node holds no data, and that null is forwarded to the
            // callback.
            val info = dataSnapshot
                .getValue(RscInfo::class.java)
            rscInfoCallback?.onSuccess(info)
        }

        override fun onCancelled(databaseError: DatabaseError) {
            databaseError.toException()
        }
    }

    /**
     * checks rscInfo object from firebase
     */
    suspend fun listenToRscInfoObject(
        firebaseId: String,
        callback: FirebaseListener<RscInfo>
    ): Unit = withContext(ioDispatcher) {run {
        // The callback is stored before registration, so data from the listener reaches the new
        // receiver. The node read is firebaseId/info/rscInfo, and this listener object is removed
        // from it before being added again.
        rscInfoCallback = callback
        val firebaseReference = FireBaseUtil.companion.databaseReference.reference
            .child(firebaseId)
            .child("info").child("rscInfo")
        firebaseConnection.removeStreamBreakListener(
            firebaseReference,
            rscInfoListener
        )
        firebaseConnection.addValueListener(
            firebaseReference,
            rscInfoListener
        )
    } }

    /**
     * Suspends until ixbeVexModulesRepo reports lesson completion and returns its ModuleUpdate
     * unchanged.
     */
    suspend fun getModuleUpdate(
        classId: String,
        studentId: String,
        moduleId: String?,
        isPrelaunchClass: String?,
        proctorKey: String?
    ): ModuleUpdate = ixbeVexModulesRepo.notifyLessonEntityCompletion(classId, studentId, moduleId, isPrelaunchClass, proctorKey)

    /**
     * Returns an Rx Single from the module-completion call for callers that are not
     * coroutine-based.
     */
    fun getModuleUpdateSingle(
        productId: String,
        studentId: String,
        status: String,
        moduleId: String
    ): Single<ModuleUpdate> = ixbeVexModulesRepo.notifyModuleCompletion(productId, studentId, status, moduleId)

    suspend fun joinUnjoinMasterclassSeries(
        classId: String, isJoin: Boolean, notifyMe: Boolean
    ): MasterclassSeriesJoinResponse? {
        // Unjoin is always the inverse of join. Example: isJoin true with notifyMe false sends
        // (true, false, false).
        val joinSeries = MasterclassJoinSeriesReqModel(isJoin, !isJoin, notifyMe)
        return safeAsync { masterclassService.joinSeries(classId, joinSeries) }.await()
    }
}
