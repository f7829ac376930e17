/*
 * Fetches a course's subject filters from the Retrofit filter service and reshapes them for the UI
 * as an id-keyed map, as a list led by an "All Subjects" entry, or as a SubjectFiltersViewType
 * built inside an RxJava map. Building the view type also stores its items in currentItems, and
 * markSelected reads that field later. So markSelected returns an empty list until a
 * getSelvoLiaSubjectFilters Single has emitted on this instance. The suspend methods call the
 * service directly, without switching dispatcher.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.SubjectFilterService
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaFilteredScheduleResponse
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterResponse
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFiltersViewType
import com.dornerio.tbapp.network.BaseRepo
import io.reactivex.Single

class SubjectFilterRepo : BaseRepo() {
    private val allSubjectsLabel = "All Subjects"
    /**
     * Holds the list from the latest createFiltersViewType call, before any selection is applied;
     * it is null before the first call.
     */
    private var currentItems: ArrayList<SubjectFilterItemViewType>? = null
    private val service = getRetrofit().create(SubjectFilterService::class.java)

    /**
     * The item starts selected; markSelected clears that flag whenever the chosen subjectId
     * differs from its id.
     */
    private fun createAllSubjectsFilter(courseId: String): SubjectFilterItemViewType {
        return SubjectFilterItemViewType()
            .apply {
                this.subjectName = allSubjectsLabel
                this.subjectId = "-1"
                this.isSelected = true
                this.courseId = courseId
            }
    }

    suspend fun getSubjectFilters(courseId: String): LinkedHashMap<String, SubjectFilter> {
        return service.getSubjectFilters(courseId).toFilterMap()
    }

    suspend fun getSubjectFilterMap(courseId: String): LinkedHashMap<String, SubjectFilter> = getSubjectFilters(courseId)

    private suspend fun getSubjectFilters(courseId: String, selectedId: String): List<SubjectFilter> {
        return service.getSubjectFilters(courseId).toFilterListWithAll(selectedId)
    }

    suspend fun getSubjectFilterList(courseId: String, selectedId: String): List<SubjectFilter> = getSubjectFilters(courseId, selectedId)

    // Copies of the current items with only the given subject selected
    fun markSelected(subjectId: String): ArrayList<SubjectFilterItemViewType> =
        arrayListOf<SubjectFilterItemViewType>()
            .apply {
                // Copies rather than mutates, so currentItems keeps its original flags. Example:
                // items with ids -1 (selected), 7 and 9, with subjectId "7", give copies flagged
                // false, true, false.
                currentItems?.forEach { subjectFilterItemViewType ->
                    add(
                        subjectFilterItemViewType.copy(
                            isSelected = subjectFilterItemViewType.subjectId == subjectId
                        )
                    )
                }
            }

    fun getSelvoLiaSubjectFilters(
        courseId: String,
        subjectId: String?,
        addAll: Boolean,
        fetchClasses: Boolean
    ): Single<SubjectFiltersViewType> {
        // addAll arrives as createFiltersViewType's fourth parameter and decides whether the All
        // Subjects item is prepended; fetchClasses goes only to the service.
        return service.getSelvoLiaFilters(courseId, fetchClasses).map { response ->
            createFiltersViewType(response, courseId, subjectId, addAll)
        }
    }

    private fun createFiltersViewType(
        response: SubjectFilterResponse,
        courseId: String,
        subjectId: String?,
        fetchClasses: Boolean
    ) =
        SubjectFiltersViewType()
                .apply {
                    // Items are built only when the call succeeded with at least one subject.
                    // Otherwise only isFilterPresent is set, and subjectFilters stays as
                    // constructed.
                    if (response.success && response.data?.subjects != null && response.data!!.subjects!!.size > 0) {
                        val subjectFilters = arrayListOf<SubjectFilterItemViewType>()
                            .apply {
                                if (fetchClasses) add(createAllSubjectsFilter(courseId))
                                response.data!!.subjects!!.forEach { subjectFilter ->
                                    add(
                                        SubjectFilterItemViewType().apply {
                                            this.courseId = courseId
                                            this.isSelected = false
                                            this.subjectId = subjectFilter.id
                                            this.subjectName = subjectFilter.name
                                            this.count = subjectFilter.count
                                        }
                                    )
                                }
                            }
                        this.subjectFilters = subjectFilters
                        this.isFilterPresent = true
                    } else {
                        this.isFilterPresent = false
                    }
                }
                .also {
                    // Runs on both branches, so currentItems follows the newest response. When a
                    // subjectId is given, the exposed list becomes markSelected copies, which
                    // leave the All Subjects item unselected unless its id matches.
                    currentItems = it.subjectFilters
                    if (subjectId != null && currentItems != null) {
                        it.subjectFilters = markSelected(subjectId)
                    }
                }


    fun getSelvoLiaFilteredSchedule(
        courseId: String,
        subjectId: String
    ): Single<SelvoLiaFilteredScheduleResponse>? =
        service.getSelvoLiaFilteredSchedule(courseId, subjectId)

    private fun SubjectFilterResponse?.toFilterMap(): LinkedHashMap<String, SubjectFilter> {
        val filterMap = LinkedHashMap<String, SubjectFilter>()
        if (this != null)
            // Keyed by subject id in response order; a repeated id keeps its first position but
            // takes the later filter as its value.
            this.data?.subjects?.forEach { subjectFilter -> filterMap[subjectFilter.id] = subjectFilter }

        return filterMap
    }

    /**
     * Yields an empty list, with no All Subjects entry, when data or subjects is null. Otherwise
     * the subjects follow that entry, which is selected only when selectedClassroomID is empty.
     */
    private fun SubjectFilterResponse.toFilterListWithAll(selectedClassroomID: String): List<SubjectFilter> =
        mutableListOf<SubjectFilter>()
            .also { list ->
                this.data?.subjects?.let { subjects ->
                    subjects.forEach { subjectFilter ->
                        subjectFilter.apply {
                            // Sets the flag on the response's own SubjectFilter objects instead of
                            // copies, marking each only when its id equals selectedClassroomID.
                            isSelected = id == selectedClassroomID
                        }.also(list::add)
                    }

                    // The "All Subjects" entry leads the list
                    SubjectFilter(
                        "",
                        "",
                        "All Subjects",
                        isSelected = selectedClassroomID.isEmpty(),
                        count = 0
                    ).also { list.add(0, it) }
                }
            }

    companion object
}
