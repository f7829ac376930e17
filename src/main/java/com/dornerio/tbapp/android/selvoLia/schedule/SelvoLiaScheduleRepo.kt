/*
 * Builds the schedule screen model for a course and serves per-subject filtered views of it.
 * getSelvoLiaSchedule fetches sections, class progress and subject filters in parallel and merges
 * them into one model, which is also kept in a field. getSelvoLiaFilteredSchedule works from that
 * stored model, so it must run after getSelvoLiaSchedule has produced it. Filtered results are
 * cached per subject id, and all views share the same row objects, so row numbers are rewritten
 * whenever a view is returned.
 */
package com.dornerio.tbapp.android.selvoLia.schedule

import android.content.Context

import com.dornerio.tbapp.network.BaseRepo
import app.api2.SelvoLiaApi
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle
import com.dornerio.tbapp.android.selvoLia.SectionTimeUtils
import com.dornerio.tbapp.repo.repositories.ClassProgressRepo
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterRepo
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFiltersViewType

import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

class SelvoLiaScheduleRepo(val context: Context) : BaseRepo() {
    private val service = getRetrofit().create(SelvoLiaApi::class.java)

    private val classProgressRepo = ClassProgressRepo()
    private val subjectFilterRepo = SubjectFilterRepo(context)

    /**
     * Last full, unfiltered model; read by the "-1" case and copied as the base of each filtered
     * view.
     */
    private var selvoLiaScheduleItemViewType = SelvoLiaScheduleItemViewType()

    /**
     * Per-subject cache of filtered views; entries are only added here, so a subject is fetched
     * from the network at most once per repo instance.
     */
    private var subjectSectionMap: HashMap<String, SelvoLiaScheduleItemViewType> = HashMap()

    private fun getSelvoLiaSections(courseId: String): Single<SelvoLiaScheduleResponse> {
        return this.service.getSelvoLiaSections(courseId).map {
            onSelvoLiaSectionsResponse(it, courseId)
        }
    }

    /**
     * Stamps the requested course id onto the reply so each section bundle built later can carry
     * it.
     */
    private fun onSelvoLiaSectionsResponse(selvoLia: SelvoLiaScheduleResponse, courseId: String): SelvoLiaScheduleResponse {

        selvoLia.apply {
            data.courseId = courseId
        }

        return selvoLia
    }

    /**
     * Single.just runs renumberSections at call time, not at subscription, so the numbering
     * reflects the state when this method is called.
     */
    fun getSelvoLiaFilteredSchedule(courseId: String, subjectId: String): Single<SelvoLiaScheduleItemViewType> {
        // "-1" returns the stored full view; before any getSelvoLiaSchedule has finished, this is
        // an empty model.
        if (subjectId == "-1")
            return Single.just(renumberSections(selvoLiaScheduleItemViewType))

        // Cached views share rows with other views, so they are renumbered before reuse in case
        // another filter overwrote their indexes.
        if (subjectSectionMap.containsKey(subjectId)) {
            return Single.just(renumberSections(subjectSectionMap.getValue(subjectId)))
        }

        return subjectFilterRepo.getSelvoLiaFilteredSchedule(courseId, subjectId).map {
            onSelvoLiaFilteredScheduleResponse(it, subjectId)
        }
    }

    /**
     * Turns the three merged replies into rows, one per section in reply order, then an optional
     * post-note row, and stores the result as the full view.
     */
    private fun onSelvoLiaScheduleResponse(selvoLia: SelvoLiaScheduleResponse, classProgressData: SelvoLiaScheduleProgressResponse, subjectFiltersViewType: SubjectFiltersViewType): SelvoLiaScheduleItemViewType {
        var sectionCount = 0
        var sectionList = ArrayList<Any>()

        var selvoLiaScheduleItem = SelvoLiaScheduleItemViewType()
        var subjectList: ArrayList<SubjectFilterItemViewType> = arrayListOf()

        if (subjectFiltersViewType.isFilterPresent) {
            subjectList = subjectFiltersViewType.subjectFilters
            selvoLiaScheduleItem.isFilterPresent = true
            selvoLiaScheduleItem.filterList = subjectList
        } else {
            selvoLiaScheduleItem.isFilterPresent = false
        }

        selvoLia.data.product.items.map {
            SectionTimeUtils.isSectionAvailable(selvoLia.curTime, it.metadata.availableFrom)

            val sectionID = it.id

            val item = SelvoLiaScheduleItem().apply item@{
                // Pre-increment makes numbering 1-based: the first section gets "1".
                this.index = (++sectionCount).toString()
                this.sectionId = it.id
                this.totalItems = SectionTimeUtils.getTotalItems(it)
                // Counts come from the progress reply matched by this section's id.
                this.attemptedItems = SectionTimeUtils.getAttemptedItems(classProgressData.data.classes, sectionID)
                this.title = it.name

                var selvoLiaSectionBundle = SelvoLiaSectionBundle().apply {
                    courseId(selvoLia.data.courseId)
                    sectionID(it.id)
                    // Any class type other than exactly "Live Class" is marked as recorded.
                    isRecordedVideo(selvoLia.data.product.classProperties.classType.type != "Live Class")
                    // Relies on totalItems and attemptedItems being set above; building the bundle
                    // first would pass a stale percentage.
                    progress(this@item.percentage)
                    completeBy(it.metadata.completeBy)
                    sectionPosition(it.order)
                    sectionName(it.name)
                }

                this.selvoLiaSectionBundle = selvoLiaSectionBundle

            }

            sectionList.add(item)
        }

        // The post-note row is added only for non-empty text and always goes after every section
        // row.
        if (selvoLia.data.product.postNote.isNotEmpty()) {
            val postNoteData = SelvoLiaSchedulePostNoteItem().apply {
                this.postNote = selvoLia.data.product.postNote
            }

            sectionList.add(postNoteData)
        }

        selvoLiaScheduleItem.sectionList = sectionList
        // Saved so later filter requests can be answered without refetching.
        selvoLiaScheduleItemViewType = selvoLiaScheduleItem

        return selvoLiaScheduleItem
    }

    fun getSelvoLiaSchedule(courseId: String): Single<SelvoLiaScheduleItemViewType> {
        // zip emits only when all three requests succeed; an error from any one fails the whole
        // Single. Each request runs on the IO scheduler.
        val singles = Single.zip(
                this.getSelvoLiaSections(courseId).subscribeOn(Schedulers.io()),
                classProgressRepo.getClassProgress(courseId).subscribeOn(Schedulers.io()),
                subjectFilterRepo.getSelvoLiaSectionsSubjectFilter(courseId).subscribeOn(Schedulers.io()),
                Function3<SelvoLiaScheduleResponse, SelvoLiaScheduleProgressResponse, SubjectFiltersViewType, SelvoLiaScheduleItemViewType> { selvoLia, classProgressData, subjectFiltersViewType ->
                    onSelvoLiaScheduleResponse(selvoLia, classProgressData, subjectFiltersViewType)
                }
        )
        return singles
    }

    /**
     * Numbers only section rows, skipping other row types: three sections followed by a post note
     * become "1", "2", "3".
     */
    private fun renumberSections(view: SelvoLiaScheduleItemViewType): SelvoLiaScheduleItemViewType {
        var index = 0
        view.sectionList.forEach { obj ->
            if (obj is BaseSelvoLiaScheduleItem) {
                obj.index = (++index).toString()
            }
        }
        return view
    }

    /**
     * Builds a subject's view by keeping rows whose section id appears in the filter reply, and
     * caches the result.
     */
    private fun onSelvoLiaFilteredScheduleResponse(selvoLia: SelvoLiaFilteredScheduleResponse, subjectId: String): SelvoLiaScheduleItemViewType {

        var selvoLiaScheduleItemViewType = SelvoLiaScheduleItemViewType()

        // A missing data list caches an empty model with no filters, so that subject keeps showing
        // nothing without another request.
        if (selvoLia.data == null) {
            subjectSectionMap.put(subjectId, selvoLiaScheduleItemViewType)
            return selvoLiaScheduleItemViewType
        }

        selvoLiaScheduleItemViewType.apply {
            // Only the list reference is copied; the new list below leaves the full list intact,
            // but rows are the same objects.
            sectionList = this@SelvoLiaScheduleRepo.selvoLiaScheduleItemViewType.sectionList
            filterList = this@SelvoLiaScheduleRepo.selvoLiaScheduleItemViewType.filterList
            isFilterPresent = this@SelvoLiaScheduleRepo.selvoLiaScheduleItemViewType.isFilterPresent
        }

        // Keep only the sections that belong to the selected subject and renumber them
        var index = 0
        val list = ArrayList<Any>()
        selvoLiaScheduleItemViewType.sectionList.forEach { obj ->
            if (obj is BaseSelvoLiaScheduleItem) {
                // Nested match keeps full-schedule order; a section id listed twice in the reply
                // would add that row twice.
                selvoLia.data.forEach { filterSection ->
                    if (obj.sectionId == filterSection.id) {
                        // Writing the index here mutates the shared row, changing its number in
                        // the full view too, hence renumberSections on later reads.
                        obj.index = (++index).toString()
                        list.add(obj)
                    }
                }
            } else {
                // Non-section rows such as the post note are always kept.
                list.add(obj)
            }
        }

        selvoLiaScheduleItemViewType.sectionList = list

        subjectSectionMap.put(subjectId, selvoLiaScheduleItemViewType)

        return selvoLiaScheduleItemViewType
    }

    /**
     * Delegates to the filter repo to get the filter list for the selected subject.
     */
    fun getUpdatedFilters(subjectId: String): ArrayList<SubjectFilterItemViewType> {
        return subjectFilterRepo.getUpdatedSubjectFilters(subjectId)
    }

}
