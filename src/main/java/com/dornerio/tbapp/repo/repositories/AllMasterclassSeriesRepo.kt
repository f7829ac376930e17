/*
 * Loads masterclass lessons, live series and category groups from MasterclassApi and turns them
 * into mixed lists of headings, lesson blocks, series items and a view-more marker for list
 * screens. The suspend loaders switch to ioDispatcher, start their requests through safeAsync,
 * await the Deferred results and pass them to a private list builder. Each builder stores the
 * series it shows in ongoingSeriesList, which appendSeries then reads and trims, so a builder must
 * run before any later appendSeries call for view-more. Paged screens use createPager instead,
 * whose factory records each new paging source.
 */
package com.dornerio.tbapp.repo.repositories

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.dornerio.tbapp.models.masterclassmodule.HeadingModel
import com.dornerio.tbapp.models.masterclassmodule.ViewMoreModel
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroup
import com.dornerio.tbapp.models.masterclassmodule.mcCategory.MCSuperGroupModel
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.OngoingSeriesModel
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.masterclassmodule.remind.RemindMeModel
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R

import app.api2.MasterclassApi
import com.dornerio.tbapp.constants.MasterclassConstants
import masterclass.paging.MasterclassCommonPagingSource

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

/**
 * The constructor's skillCourse flag is sent with the series and async lesson requests and is
 * bound onto lessons placed in the built lists.
 */
class AllMasterclassSeriesRepo(val skillCourse: Boolean = false) : BaseRepo() {

    /**
     * Every request in this class goes through this single Retrofit API instance.
     */
    private val service = retrofit.create(MasterclassApi::class.java)
    /**
     * Holds the most recent source created by the pager factory.
     */
    private var pagingSource: MasterclassCommonPagingSource? = null

    /**
     * Page size for appendSeries; it is overwritten whenever a count is passed in, so later calls
     * without one reuse the last count.
     */
    private var visibleSeriesCount = 3
    /**
     * Series not yet shown; the builders replace it and appendSeries shrinks it to the unshown
     * remainder.
     */
    private var ongoingSeriesList: List<MasterclassSeries> = ArrayList()

    /**
     * Each time Paging asks for a new source, for example after invalidation, the factory builds a
     * fresh MasterclassCommonPagingSource and stores it through setPagingSource.
     */
    fun createPager(
        apiType: String,
        upcomingSize: Int,
        goalId: String,
        skillCourse: Boolean
    ) = Pager(
        PagingConfig(pageSize = 3, enablePlaceholders = true, maxSize = 100)
    ) {
        MasterclassCommonPagingSource(service, upcomingSize, apiType, goalId, skillCourse).also(::setPagingSource)
    }

    /**
     * The skillCourse passed to this call, which defaults to false, goes to the pager, not the
     * constructor's flag.
     */
    fun pagedLiveData(
        type: String,
        upcomingSize: Int,
        categoryId: String,
        useSuperGroup: Boolean = false,
        skillCourse: Boolean = false
    ): LiveData<PagingData<Any>> = createPager(type, upcomingSize, categoryId, skillCourse).liveData

    companion object {
        private const val VISIBLE_COUNT = 3
        private const val AVAILABLE = "free"
    }

    /**
     * Only the series section can appear here, because both lesson inputs are null.
     */
    suspend fun getAllOngoingSeriesList(goalId: String, useSuperGroup: Boolean = false): List<Any>? = withContext(ioDispatcher) {
        val seriesAsync = fetchFreeSeriesBySuperGroup(goalId, useSuperGroup)
        val series = seriesAsync?.await()
        buildHomeList(
            upcomingLessons = null,
            seriesModel = series,
            recentLessons = null
        )
    }

    /**
     * All three requests are started before any is awaited; a null Deferred or a null result just
     * leaves out that section.
     */
    suspend fun getAllSeriesList(goalId: String): List<Any>? = withContext(ioDispatcher) {
        val upcomingDeferred = masterclassLessonAsync(goalId, "upcoming,live")
        val seriesDeferred = fetchFreeSeriesBySuperGroup(goalId)
        val recentDeferred = masterclassLessonAsync(goalId, "past")

        buildHomeList(
            upcomingLessons = upcomingDeferred?.await(),
            seriesModel = seriesDeferred?.await(),
            recentLessons = recentDeferred?.await()
        )
    }

    /**
     * Sends the id under the superGroupId key, with page 0, limit 0 and the free availability
     * value.
     */
    private suspend fun fetchFreeSeriesBySuperGroup(id: String, useSuperGroup: Boolean = false): Deferred<OngoingSeriesModel?>? {
        val params = HashMap<String, String>().apply {
            put("superGroupId", id)
        }
        return masterSeriesByCategoryId(category = params, page = 0, limit = 0, available = AVAILABLE)
    }

    /**
     * Section order is upcoming, ongoing series, recent, and each heading is added only when its
     * section has data. Upcoming lessons are added as one details object, while recent lessons are
     * added one by one.
     */
    private fun buildHomeList(
        upcomingLessons: LessonsModel?,
        seriesModel: OngoingSeriesModel?,
        recentLessons: LessonsModel?
    ): List<Any> {
        val homeList = mutableListOf<Any>()
        upcomingLessons?.let {
            val lessonsData = it.details ?: return@let
            if (!lessonsData.lessons.isNullOrEmpty()) {
                // The server time from the response is copied onto each upcoming lesson; recent
                // lessons get only the skill flag.
                lessonsData.bindCurTimeInEachLesson(curTime = upcomingLessons.curTime)
                lessonsData.bindSkillCourseFlagInEachLesson(isSkillCourse = skillCourse)
                homeList.add(HeadingModel(headingTitle = R.string.upcoming_live_classes))
                homeList.add(lessonsData)
            }
        }

        seriesModel?.details?.ongoingSeries?.takeIf { it.isNotEmpty() }?.let { seriesList ->
            ongoingSeriesList = seriesList.toMutableList()
            homeList.add(HeadingModel(headingTitle = R.string.ongoing_live_class_series))
            appendSeries(homeList, VISIBLE_COUNT)
        }

        recentLessons?.details?.lessons?.takeIf { it.isNotEmpty() }?.let { lessons ->
            recentLessons.details?.bindSkillCourseFlagInEachLesson(isSkillCourse = skillCourse)
            homeList.add(HeadingModel(headingTitle = R.string.recent_masterclasses))
            homeList.addAll(lessons)
        }
        return homeList
    }

    // Adds the first visibleSeriesCount series and keeps the rest for "view more"
    fun appendSeries(putIn: MutableList<Any>, visibleCount: Int? = null) {
        // Example with 7 series and a count of 3: items 0 to 2 are added, the list becomes the 4
        // remaining and a view-more marker follows; the next call adds 3 more and leaves 1; the
        // call after that adds the last item without a marker.
        this.visibleSeriesCount = visibleCount ?: visibleSeriesCount
        when {
            ongoingSeriesList.size > visibleSeriesCount -> {
                putIn.addAll(ongoingSeriesList.take(visibleSeriesCount))
                // subList is a view over the old list, so the list that remains is backed by the
                // earlier one.
                val remaining = ongoingSeriesList.subList(visibleSeriesCount, ongoingSeriesList.size)
                if (remaining.isNotEmpty()) ongoingSeriesList = remaining
                putIn.add(ViewMoreModel(text = R.string.view_more))
            }
            else -> putIn.addAll(ongoingSeriesList)
        }
    }

    /**
     * Requests up to 10 paid upcoming lessons from page 0, and starts that request before the paid
     * series request.
     */
    suspend fun getAllSeriesListForPostPurchase(goalId: String): List<Any>? = withContext(ioDispatcher) {
        val upcoming = safeAsync {
            service.getAllLessonsByGoalId(
                goalId,
                "upcoming,live",
                0,
                10,
                MasterclassConstants.getLessonsQuery(),
                false,
                "paid"
            )
        }
        val seriesAsync = fetchPaidSeriesByGoalIds(goalId)
        buildLandingList(
            upcoming?.await(),
            seriesAsync?.await()
        )
    }

    /**
     * Always returns a list, empty when neither section has data.
     */
    private fun buildLandingList(lessonsData: LessonsModel?, seriesModel: OngoingSeriesModel?): List<Any>? {
        val landingList = mutableListOf<Any>()
        lessonsData?.let {
            val lessonsData = it.details ?: return@let
            if (!lessonsData.lessons.isNullOrEmpty()) {
                lessonsData.bindCurTimeInEachLesson(curTime = it.curTime)
                lessonsData.bindSkillCourseFlagInEachLesson(isSkillCourse = skillCourse)
                landingList.add(SyriLinScreenHeading(title = R.string.daily_live_class))
                landingList.add(lessonsData)
            }
        }
        // When the response has no series, ongoingSeriesList keeps its earlier contents.
        if (seriesModel?.details?.ongoingSeries.isNullOrEmpty().not()) {
            val enrolledSeries = seriesModel?.details?.ongoingSeries?.filter { series ->
                series.isSeriesEnrolledByUser
            }
            // With series present but none enrolled, the list is reset to empty and no heading is
            // added.
            ongoingSeriesList = enrolledSeries?.toMutableList() ?: ArrayList()
            if (ongoingSeriesList.isNotEmpty())
            {
                landingList.add(SyriLinScreenHeading(title = R.string.enrolled_live_series))
                appendSeries(landingList, VISIBLE_COUNT)
            }
        }
        return landingList
    }

    /**
     * Same series request as the free one, but keyed by goalIds with the paid availability value.
     */
    private suspend fun fetchPaidSeriesByGoalIds(goalIds: String) = masterSeriesByCategoryId(
        category = hashMapOf("goalIds" to goalIds),
        page = 0,
        limit = 0,
        available = "paid"
    )

    /**
     * Any exception from the request or from building the list becomes null.
     */
    suspend fun getMCCategory(ongoingSeries: Boolean = false, useSuperGroup: Boolean = false, available: String = AVAILABLE): List<MCSuperGroup>? {
        return try {
            val response = service.getSuperGroups(useSuperGroup, available)
            buildSuperGroupList(response, ongoingSeries)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null when the response is null, unsuccessful, or has no super groups.
     */
    private fun buildSuperGroupList(
        response: MCSuperGroupModel?,
        ongoingSeries: Boolean
    ): List<MCSuperGroup>? {
        var filteredSuperGroups: MutableList<MCSuperGroup>? = null
        if (response != null && response.success) {
            response.details.superGroups?.takeIf { it.isNotEmpty() }?.let { superGroups ->
                filteredSuperGroups = superGroups
                    .filter { superGroup ->
                        when {
                            // With ongoingSeries true, only groups whose hasOngoing is set are
                            // kept.
                            ongoingSeries -> superGroup.hasOngoing
                            else -> true
                        }
                    }
                    .map { it.stripExamSuffix() }
                    .toMutableList()
            }
        }
        val superGroupForYou = MCSuperGroup("", "For You", 0, false)
        when {
            // For You goes to the front only in the ongoing mode and only when at least one group
            // passed the filter. Example: Banking Exams (hasOngoing) and SSC Exams (not ongoing)
            // give For You, Banking.
            ongoingSeries -> filteredSuperGroups?.takeIf { it.isNotEmpty() }?.add(0, superGroupForYou)
        }
        return filteredSuperGroups
    }

    private fun MCSuperGroup.stripExamSuffix(): MCSuperGroup {
        // Changes the group's name in place and returns the same object. replace removes every
        // case-insensitive " Exams", not only the trailing one, so "Defence Exams" becomes
        // "Defence".
        if (name.endsWith(" Exams", ignoreCase = true)) {
            name = name.replace(" Exams", "", ignoreCase = true)
        }
        return this
    }

    suspend fun submitReminder(reqBody: RequestBody): RemindMeModel = service.createReminder(reqBody)

    /**
     * Free lessons by goal id, with the skill flag passed per call rather than taken from the
     * constructor.
     */
    suspend fun fetchLessons(goalId: String, lessonType: String, page: Int = 0, limit: Int = 10, isSkillCourse: Boolean = false): LessonsModel {
        return service.getAllLessons(
            goalId,
            lessonType,
            page,
            false,
            limit,
            MasterclassConstants.getLessonsQuery(),
            isSkillCourse,
            "free"
        )
    }

    /**
     * Free lessons for a course; the skill flag is sent as false.
     */
    suspend fun fetchLessonsBasic(courseId: String, lessonType: String, page: Int, limit: Int): LessonsModel
    = service.getAllLessonsByCourseId(
        courseId,
        lessonType,
        page,
        limit,
        MasterclassConstants.getLessonsQuery(),
        false,
        "free"
    )

    /**
     * Free lessons for a target id; the skill flag is sent as false.
     */
    suspend fun fetchLessonsFiltered(targetId: String, lessonType: String, page: Int, limit: Int, isExclusiveAnnounce: Boolean): LessonsModel
            = service.getAllLessonsByTargetId(
        targetId,
        lessonType,
        page,
        limit,
        MasterclassConstants.getLessonsQuery(),
        false,
        "free"
    )

    /**
     * Both callers in this class pass limit 0, so the default of 3 applies only to other calls.
     * The constructor's skillCourse is always sent.
     */
    private suspend fun masterSeriesByCategoryId(
        category: Map<String, String>,
        page: Int = 0,
        limit: Int = 3,
        isExclusiveAnnounce: Boolean = false,
        available: String = AVAILABLE
    ): Deferred<OngoingSeriesModel?>? = safeAsync {
        service.getAllOngoing(
            category,
            page,
            limit,
            isExclusiveAnnounce,
            MasterclassConstants.getSeriesQuery(),
            skillCourse,
            available
        )
    }

    /**
     * The first argument is a goal id; this asks for free lessons of the given type, page 0, limit
     * 0, with the constructor's skill flag.
     */
    private suspend fun masterclassLessonAsync(params: String, type: String): Deferred<LessonsModel?>? = safeAsync {
        service.getAllLessons(
            params,
            type,
            0,
            false,
            0,
            MasterclassConstants.getLessonsQuery(),
            skillCourse,
            "free"
        )
    }

    /**
     * Invoked by the pager factory each time it creates a new source.
     */
    fun setPagingSource(pagingSource: MasterclassCommonPagingSource) {
        this.pagingSource = pagingSource
    }

}
