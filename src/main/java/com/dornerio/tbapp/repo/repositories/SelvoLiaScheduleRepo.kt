/*
 * Builds the week-by-week schedule view for a course from three sources: a schedule fetched
 * through SelvoLiaApi, either class progress or course-demo data, and the subject filters.
 * getSelvoLiaStudyPlan runs these lookups on ioDispatcher, and onSelvoLiaScheduleResponse then
 * turns each section into a numbered SelvoLiaScheduleItem row, adding a post-note entry when one
 * exists. The built view is kept in currentViewType and its rows in scheduleItems.
 * buildFilteredViewType later copies currentViewType and keeps only the sections a subject filter
 * returns, so the filtered path depends on a full schedule having been built first on the same
 * instance.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.SelvoLiaApi
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.models.misc.SelvoLiaScheduleProgressResponse
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.android.selvoLia.schedule.BaseSelvoLiaScheduleItem
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaFilteredScheduleResponse
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItemViewType
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaSchedulePostNoteItem
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleResponse
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFiltersViewType
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.util.SelvoLiaUtil
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SelvoLiaScheduleRepo : BaseRepo() {

    /**
     * Retrofit service used for both the schedule call and the current-activity call.
     */
    private val api = getRetrofit().create(SelvoLiaApi::class.java)
    private val classProgressRepo = ClassProgressRepo()
    private val subjectFilterRepo = SubjectFilterRepo()
    private val productsRepo = ProductsRepo()
    /**
     * The last schedule built by onSelvoLiaScheduleResponse. buildFilteredViewType copies its
     * sections, filter list and filter flag.
     */
    private var currentViewType = SelvoLiaScheduleItemViewType()
    /**
     * This list holds the rows of the latest build and is cleared and refilled each time.
     * getScheduleItems hands out this same object, so callers see later rebuilds.
     */
    private var scheduleItems = arrayListOf<SelvoLiaScheduleItem>()
    /**
     * Filtered views stored under the subject id they were built for. This includes an empty view
     * when the filtered response has no data.
     */
    private var viewTypeCache = hashMapOf<String, SelvoLiaScheduleItemViewType>()

    /**
     * Fetches the schedule and writes courseId onto it before the Single emits.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getSelvoLiaSchedule(courseId : String): Single<SelvoLiaScheduleResponse> = api
            .fetchSelvoLiaSchedule(courseId)
            .map { response ->
                withCourseId(response, courseId)
            }

    /**
     * Runs on ioDispatcher and returns only after the schedule, the progress-or-demo lookup and
     * the subject filters have all finished. If any of them fails, the failure is rethrown here.
     */
    suspend fun getSelvoLiaStudyPlan(
            productId : String,
            subjectName: String?,
            useClassProgressApi: Boolean,
            shouldIncludeAllSubjects: Boolean = true,
            shouldIncludePreviousYearBooks: Boolean = false
    ): SelvoLiaScheduleItemViewType = withContext(ioDispatcher) {
        // blockingGet holds an IO thread until the Single emits. If the Single errors, the error
        // surfaces at await.
        val selvoLiaScheduleResponseDeferred = async { getSelvoLiaSchedule(productId).blockingGet() }
        val classProgressResponseDeferred = async {
            if(useClassProgressApi) {
                classProgressRepo.getClassProgressRx(productId).blockingGet()
            } else {
                // The demo lookup sends the fixed JSON from getDemoSectionJson. Its result is
                // later read as a CourseDemoResponse.
                productsRepo.getCourseDemo(productId, getDemoSectionJson())
            }
        }

        // getSubject suspends until the filter lookup is done, while the two async blocks above
        // keep running alongside it.
        val subjectFiltersViewTypeDeferred = getSubject(productId, subjectName, shouldIncludeAllSubjects, shouldIncludePreviousYearBooks)

        val selvoLiaScheduleResponse = selvoLiaScheduleResponseDeferred.await()
        val classProgressResponse = classProgressResponseDeferred.await()
        val subjectFiltersViewType = subjectFiltersViewTypeDeferred.await()

        onSelvoLiaScheduleResponse(selvoLiaScheduleResponse, classProgressResponse, subjectFiltersViewType, productId, subjectName, useClassProgressApi)
    }

    /**
     * withContext does not return until its async child completes, so the Deferred handed back is
     * already finished.
     */
    suspend fun getSubject(productId: String, subjectName: String?, shouldIncludeAllSubjects: Boolean, shouldIncludePreviousYearBooks: Boolean) = withContext(ioDispatcher) {
        async { subjectFilterRepo.getSelvoLiaSubjectFilters(productId, subjectName, shouldIncludeAllSubjects, shouldIncludePreviousYearBooks).blockingGet() }
    }

    @Suppress("SameParameterValue")
    private suspend fun onSelvoLiaScheduleResponse(response: SelvoLiaScheduleResponse,
        classProgressOrDemoResponse: Any?, subjectFilterViewTypes: SubjectFiltersViewType,
        productId: String, subjectName: String?, useClassProgressApi: Boolean): SelvoLiaScheduleItemViewType {

        // Holds SelvoLiaScheduleItem rows followed by an optional post-note item. It becomes the
        // view's sectionList.
        val sectionDemoSchedule = ArrayList<Any>()
        val scheduleViewType = SelvoLiaScheduleItemViewType()

        // Maps a section id to its demo flag. It is filled only when class progress is not used.
        val sectionDemo = hashMapOf<String, Boolean>()

        // The cast holds because the second lookup returns getCourseDemo's result when
        // useClassProgressApi is false. A null sectionModule leaves the map empty.
        if (!useClassProgressApi) {
            (classProgressOrDemoResponse as CourseDemoResponse).data.sectionModule?.forEach {
                val sectionId = it.sectionId
                val isDemoClass = it.isDemoClass
                sectionDemo[sectionId] = isDemoClass
            }
        }
        // Filters are shown only when there are more than two of them. For example, with exactly 2
        // filters isFilterPresent is false and filterList keeps its default.
        if (subjectFilterViewTypes.isFilterPresent && subjectFilterViewTypes.subjectFilters.size > 2) {
            scheduleViewType.filterList = subjectFilterViewTypes.subjectFilters
            scheduleViewType.isFilterPresent = true
        } else {
            scheduleViewType.isFilterPresent = false
        }
        // The list is cleared in place rather than replaced, so references already returned by
        // getScheduleItems stay valid.
        scheduleItems.clear()
        // Counts sections from 1 in response order. For example, three sections get the indices
        // "1", "2" and "3".
        var weekNumber = 0
        response.data.product.items.forEach { sectionItem ->
            weekNumber += 1
            SelvoLiaUtil.Companion.isAvailableNow(response.curTime,
                            sectionItem.metadata.availableFrom, false)

            val sId = sectionItem.id
            val scheduleItem = SelvoLiaScheduleItem()
            scheduleItem.index = weekNumber.toString()
            scheduleItem.sectionId = sectionItem.id
            scheduleItem.totalItems = SelvoLiaUtil.Companion.countModules(sectionItem)
            if (useClassProgressApi) {
                // The completed-module count for this section, read from the class-progress
                // response.
                scheduleItem.attemptedItems = SelvoLiaUtil.Companion.countCompletedModules(
                    (classProgressOrDemoResponse as SelvoLiaScheduleProgressResponse).data
                        .classes, sId
                )
            } else {
                // Sections missing from the demo map keep their default demoAvailable value.
                if (sectionDemo.containsKey(sectionItem.id)) {
                    sectionDemo[sectionItem.id]?.let { scheduleItem.demoAvailable = it }
                }
            }
            scheduleItem.title = sectionItem.name
            val sectionBundle = SelvoLiaSectionBundle()
                sectionBundle.productId = response.data.courseId
                sectionBundle.sectionId = sectionItem.id
                // Any class type other than exactly "Live Class" marks the bundle as self-paced.
                sectionBundle.selfPacedCourse =
                    response.data.product.classProperties.classType.type != "Live Class"

                // Read after totalItems and attemptedItems have been set on the item.
                sectionBundle.percentComplete = scheduleItem.percentage
                sectionBundle.completeBy = sectionItem.metadata.completeBy
                sectionBundle.sectionOrder = sectionItem.order
                sectionBundle.sectionName = sectionItem.name
            scheduleItem.selvoLiaSectionBundle = sectionBundle

            sectionDemoSchedule.add(scheduleItem)
            scheduleItems.add(scheduleItem)
        }
        // The final row gets no divider. The check keeps last() from throwing on an empty list.
        if (scheduleItems.isNotEmpty()) {
            scheduleItems.last().showDivider = false
        }

        if (response.data.product.postNote.isNotEmpty()) {
            val postNoteItem = SelvoLiaSchedulePostNoteItem()
                    postNoteItem.postNote = response.data.product.postNote
            sectionDemoSchedule.add(postNoteItem)
        }
        scheduleViewType.sectionList = sectionDemoSchedule
        // Stored before the filtered branch below, which copies it through buildFilteredViewType.
        currentViewType = scheduleViewType

        //If no subjectName is provided we can just return the schedule
        if (subjectName == null) {
            return scheduleViewType
        }

        // A null result from getSelvoLiaFilteredSchedule makes the !! throw a
        // NullPointerException here, so when a subject name is given, a failed filtered lookup
        // never falls back to the unfiltered schedule.
        return withContext(ioDispatcher) {
            getSelvoLiaFilteredSchedule(productId, subjectName)?.blockingGet()
        }!!
    }

    fun getUpdatedFilters(subjectId: String): ArrayList<SubjectFilterItemViewType> {
        return subjectFilterRepo.markSelected(subjectId)
    }

    /**
     * The !! throws a NullPointerException if subjectFilterRepo returns null. Each emitted
     * response is reshaped by buildFilteredViewType.
     */
    fun getSelvoLiaFilteredSchedule(courseId: String, subjectId: String): Single<SelvoLiaScheduleItemViewType> {
        return subjectFilterRepo.getSelvoLiaFilteredSchedule(courseId, subjectId)!!
                .map { scheduleResponse ->
                    buildFilteredViewType(scheduleResponse, subjectId)
                }
    }

    private fun buildFilteredViewType(scheduleResponse : SelvoLiaFilteredScheduleResponse,
                                      itemFilterName : String) : SelvoLiaScheduleItemViewType {
        val scheduleViewType = SelvoLiaScheduleItemViewType()
        // When data is null, an empty view without sections or filters is cached and returned.
        if(scheduleResponse.data == null) {
            viewTypeCache[itemFilterName] = scheduleViewType
            return scheduleViewType
        }
        // Only the list is copied; the items are shared. Renumbering index below therefore also
        // changes the rows held in currentViewType and scheduleItems.
        scheduleViewType.sectionList = ArrayList(currentViewType.sectionList)
        scheduleViewType.filterList = currentViewType.filterList
        scheduleViewType.isFilterPresent = currentViewType.isFilterPresent
        val allItems = scheduleViewType.sectionList.toMutableList()
        val itemList = arrayListOf<Any>()
        var weekNumber = 0
        // Keeps the section rows whose sectionId appears in the response and renumbers them from 1
        // in schedule order. For example, with sections A, B and C and a response of C then A, A
        // becomes "1" and C becomes "2". A row matched twice is added twice. Entries that are not
        // BaseSelvoLiaScheduleItem are kept as they are.
        allItems.forEach { schedItem ->
            if(schedItem is BaseSelvoLiaScheduleItem) {
                scheduleResponse.data!!.forEach { sectionItem ->
                    if (schedItem.sectionId == sectionItem.id) {
                        weekNumber += 1
                        schedItem.index = weekNumber.toString()
                        itemList.add(schedItem)
                    }
                }
            } else {
                itemList.add(schedItem)
            }
        }
        scheduleViewType.sectionList = itemList
        viewTypeCache[itemFilterName] = scheduleViewType
        return scheduleViewType
    }

    /**
     * The course id from the request is written onto the response, because
     * onSelvoLiaScheduleResponse reads it back when it builds each section bundle.
     */
    private fun withCourseId(response : SelvoLiaScheduleResponse, courseId : String) : SelvoLiaScheduleResponse {
        response.data.courseId = courseId
        return response
    }

    /**
     * Returns the live list, not a copy.
     */
    fun getScheduleItems(): ArrayList<SelvoLiaScheduleItem> = scheduleItems

    /**
     * A fixed request body that is always passed to getCourseDemo.
     */
    private fun getDemoSectionJson() : String {
        return "{\"sectionModule\": {\"sectionId\": 1, \"isDemoClass\": 1}}"
    }

    /**
     * The async block is awaited at once, so this is a single call made on ioDispatcher.
     */
    suspend fun getNextActivityData(productId: String): CurrentActivityData = withContext(ioDispatcher) {
        async { api.getCurrentActivity(productId) }.await()
    }
}
