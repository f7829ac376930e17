/*
 * Loads a course's subject list over Retrofit and turns it into filter rows in two ways. The Rx
 * path maps each response into a SubjectFiltersViewType headed by an "All Subjects" row and caches
 * that list. getUpdatedSubjectFilters later re-marks the cached list, so the Single from
 * getSelvoLiaSectionsSubjectFilter must have emitted first. The suspend path returns SubjectFilter
 * objects, either keyed by id or as a list headed by a default entry. Neither suspend path checks
 * the response's success flag.
 */
package com.dornerio.tbapp.android.selvoLia.subjectFilter

import android.content.Context

import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaFilteredScheduleResponse

import io.reactivex.Single

class SubjectFilterRepo(val context: Context) : BaseRepo() {

    private val subjectFilterService: SubjectFilterService =
        retrofit.create(SubjectFilterService::class.java)
    /**
     * Filled only by onSelvoLiaSectionsSubjectFilterResponse; calling
     * getUpdatedSubjectFilters before any response has arrived throws.
     */
    private lateinit var subjectFiltersItemViewType: ArrayList<SubjectFilterItemViewType>

    private val DEFAULT_FILTER_NAME = "All Subjects"


    /**
     * Builds a fresh, preselected row on each call, with id DEFAULT_FILTER_ID and an empty
     * courseId. This way selection changes in one response's list never reach another's.
     */
    private fun getDefaultFilter(): SubjectFilterItemViewType {
        val defaultSubjectFilter = SubjectFilterItemViewType()
        defaultSubjectFilter.subjectName = DEFAULT_FILTER_NAME
        defaultSubjectFilter.subjectId = DEFAULT_FILTER_ID
        defaultSubjectFilter.isSelected = true
        return defaultSubjectFilter
    }


    /**
     * A failed response, or a null or empty subject list, gives isFilterPresent false and the
     * empty default list. Example: success with subjects A and B gives three rows. "All Subjects"
     * is selected at index 0, then A and B follow unselected, both carrying subscribedCourseId.
     */
    private fun onSelvoLiaSectionsSubjectFilterResponse(
        subjectFilterResponse: SubjectFilterResponse,
        subscribedCourseId: String
    ): SubjectFiltersViewType {
        val subjectFiltersViewType = SubjectFiltersViewType()
        if (subjectFilterResponse.success) {
            if (subjectFilterResponse.data?.subjects != null && subjectFilterResponse.data.subjects.size > 0) {
                val subjectFilterItemViewTypes : ArrayList<SubjectFilterItemViewType> = ArrayList()
                /* add the default filter */
                subjectFilterItemViewTypes.add(getDefaultFilter())

                subjectFilterResponse.data.subjects.forEach {
                    val subjectFilter = SubjectFilterItemViewType()
                    subjectFilter.courseId = subscribedCourseId
                    subjectFilter.isSelected = false
                    subjectFilter.subjectId = it.id
                    subjectFilter.subjectName = it.name
                    subjectFilterItemViewTypes.add(subjectFilter)
                }
                subjectFiltersViewType.subjectFilters = subjectFilterItemViewTypes
                subjectFiltersViewType.isFilterPresent = true
            } else {
                subjectFiltersViewType.isFilterPresent = false
            }
        } else {
            subjectFiltersViewType.isFilterPresent = false
        }
        // Caches the very list handed to the caller, so later getUpdatedSubjectFilters calls
        // change rows the caller already holds. After a failed response the cache is an empty
        // list.
        subjectFiltersItemViewType = subjectFiltersViewType.subjectFilters
        return subjectFiltersViewType
    }

    /**
     * Selects each cached row whose subjectId matches and deselects the rest, in place. The
     * returned list is new but holds the same objects. DEFAULT_FILTER_ID reselects "All Subjects",
     * and an unknown id leaves nothing selected.
     */
    fun getUpdatedSubjectFilters(subjectId: String) : ArrayList<SubjectFilterItemViewType> {
        val updatedSubjectFilters = ArrayList<SubjectFilterItemViewType>()
        subjectFiltersItemViewType.forEach {
            if(it.subjectId == subjectId){
                it.isSelected = true
            } else {
                it.isSelected = false
            }
            updatedSubjectFilters.add(it)
        }
        return updatedSubjectFilters
    }

    /**
     * The cache is updated inside map, so only when the Single succeeds.
     */
    fun getSelvoLiaSectionsSubjectFilter(courseId: String): Single<SubjectFiltersViewType> {
        return subjectFilterService.getSelvoLiaSubjectFilters(courseId).map {
                subjectFilterResponse: SubjectFilterResponse ->
            onSelvoLiaSectionsSubjectFilterResponse(subjectFilterResponse, courseId)
        }
    }


    fun getSelvoLiaFilteredSchedule(courseId: String, subjectId: String) : Single<SelvoLiaFilteredScheduleResponse> =
        subjectFilterService.getSelvoLiaFilteredSchedule(courseId, subjectId)

    suspend fun getSubjectFilters(productId: String): HashMap<String, SubjectFilter> {
        val subjectFilterResponse :SubjectFilterResponse = subjectFilterService.getSubjectFilters(productId)
        return onSubjectFiltersResponse(subjectFilterResponse)

    }

    suspend fun getSubjectFilters(productId: String, selectedSubjectId: String): List<SubjectFilter> {
        val subjectFilterResponse : SubjectFilterResponse = subjectFilterService.getSubjectFilters(productId)
        return onSubjectFiltersResponse(subjectFilterResponse, selectedSubjectId)
    }

    /**
     * Mutates the response's own SubjectFilter objects, selecting only the one whose id equals
     * subjectId, then puts a default entry at index 0. An empty subjectId selects just the
     * default. Null subjects give an empty list with no default, and an empty list gives only the
     * default.
     */
    private fun onSubjectFiltersResponse(response: SubjectFilterResponse, subjectId: String): List<SubjectFilter> {
        val filters: ArrayList<SubjectFilter> = arrayListOf()
        response.data?.subjects?.let {
            it.forEach {filter ->
                filter.apply {
                    isSelected = id == subjectId
                    filters.add(filter)
                }
            }
            val defaultNameIsSelected = subjectId.isEmpty()
            filters.add(0, SubjectFilter(SubjectFilter.DEFAULT_NAME, SubjectFilter.DEFAULT_NAME, DEFAULT_FILTER_NAME, defaultNameIsSelected))
        }
        return filters
    }


    /**
     * Keys each subject by id, and a later duplicate replaces an earlier one. A null response or
     * null data gives an empty map.
     */
    private fun onSubjectFiltersResponse(response: SubjectFilterResponse?): HashMap<String, SubjectFilter> {
        val filters: HashMap<String, SubjectFilter> = hashMapOf()
        response?.apply {
            data?.subjects?.let {
                it.forEach { subjectFilter ->
                    filters[subjectFilter.id] = subjectFilter
                }
            }
        }
        return filters
    }


    companion object {
        /**
         * Identifies the default row in the Rx path only; the suspend list path uses DEFAULT_NAME
         * as that row's id.
         */
        const val DEFAULT_FILTER_ID = "-1"
    }
}
