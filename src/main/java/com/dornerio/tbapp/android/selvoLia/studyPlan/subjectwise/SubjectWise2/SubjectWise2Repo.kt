/*
 * Builds the subject-wise study plan for one course. The subject filters, the schedule and the
 * user's class progress are requested at the same time. One more filtered request then fetches the
 * sections of all those subjects, and the sections are grouped by subject. Each section becomes a
 * schedule item with completed and total module counts and a section bundle. The result has one
 * entry per subject, in the order the filter response lists them.
 */
package com.dornerio.tbapp.android.selvoLia.studyPlan.subjectwise.SubjectWise2

import app.api2.SelvoLiaApi
import app.api2.SubjectFilterService
import app.config.AppPreferences
import com.dornerio.tbapp.models.misc.SelvoLiaScheduleProgressResponse
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaFilteredScheduleResponse
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItem
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleResponse
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle
import com.dornerio.tbapp.android.selvoLia.schedule.Section
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.ClassProgressRepo
import com.dornerio.tbapp.repo.util.SelvoLiaUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SubjectWise2Repo : BaseRepo() {

    private val subjectFilterService = getRetrofit().create(SubjectFilterService::class.java)
    private val productService = getRetrofit().create(SelvoLiaApi::class.java)
    private val classProgressRepo = ClassProgressRepo()


    // Wraps a subject id in single quotes.
    private object SubjectIdFormatter : Function1<SubjectFilter, CharSequence> {
        override fun invoke(subjectFilter: SubjectFilter): String = "'" + subjectFilter.id + "'"
    }


    private suspend fun prepareExapandableData(response: SubjectFilterResponse?, scheduleResponse: SelvoLiaScheduleResponse?, progressResponse: SelvoLiaScheduleProgressResponse, courseId: String): List<SubjectWithExpandableList> {
        val mapSub = ArrayList<SubjectWithExpandableList>()
        val subList = response?.data?.subjects
        val mapChap: HashMap<String, MutableList<Section>> = HashMap()
        // The quoted ids are joined with the default ", " separator, so ids a and b are sent as
        // "'a', 'b'" in one request. If the filter response or its subject list is null, no
        // request is made and the method returns an empty list.
        val chaptersResponse = subList?.joinToString(transform = SubjectIdFormatter)?.let { getChapters(courseId, it).data }
        chaptersResponse?.let{
            // Sections are grouped by their subject field, and each group keeps the order in which
            // its sections were fetched.
            for (i in it.indices) {
                if (mapChap.containsKey(it[i].subject)) {
                    val tempList = mapChap.getValue(it[i].subject)
                    tempList.add(it[i])
                    mapChap.put(it[i].subject, tempList)
                } else {
                    val tempList: MutableList<Section> = ArrayList()
                    tempList.add(it[i])
                    mapChap.put(it[i].subject, tempList)
                }
            }
        }
        subList?.let {
            for (i in it.indices) {
                // A subject with no matching sections still gets an entry, with an empty section
                // list.
                val chapList: List<Section> = if (mapChap.containsKey(it[i].id)) {
                    mapChap.getValue(it[i].id)
                }else {
                    ArrayList()
                }

                val chapWithItemDetails: MutableList<SectionWithItemDetails> = ArrayList()
                for (k in chapList.indices){
                    val item = SelvoLiaScheduleItem()
                    // Attempted items counts the progress modules completed for this section id,
                    // while total items counts the modules in the section itself. For example, 3
                    // of 8 gives attempted 3 and total 8.
                    item.attemptedItems = SelvoLiaUtil.Companion.countCompletedModules(progressResponse.data.classes,chapList[k].id)
                    item.sectionId = chapList[k].id
                    item.totalItems = SelvoLiaUtil.Companion.countModules(chapList[k])
                    item.title = chapList[k].name
                    // The bundle is built only after the item's counts and title are set, so it
                    // can read the item's percentage.
                    item.selvoLiaSectionBundle = createSectionBundle(scheduleResponse,item,chapList[k],courseId)
                    chapWithItemDetails.add(SectionWithItemDetails(chapList[k],item))
                }
                mapSub.add(SubjectWithExpandableList(it[i],chapWithItemDetails))
            }
        }
        return mapSub
    }

    /**
     * Also stores the new bundle on the given schedule item. selfPacedCourse is false only when
     * the class type is exactly "Live Class". A null schedule response, or any null along that
     * chain, makes it true.
     */
    fun createSectionBundle(response: SelvoLiaScheduleResponse?, selvoLiaScheduleItem: SelvoLiaScheduleItem, item: Section, courseId: String): SelvoLiaSectionBundle {
        return SelvoLiaSectionBundle().apply {
            productId = courseId
            sectionId = item.id
            selfPacedCourse = response?.data?.product?.classProperties?.classType?.type != "Live Class"
            percentComplete = selvoLiaScheduleItem.percentage
            completeBy = item.metadata.completeBy
            sectionOrder = item.order
            sectionName = item.name
        }.also { selvoLiaScheduleItem.selvoLiaSectionBundle = it }
    }

    private suspend fun getChapters(courseId: String, subjectIds: String?): SelvoLiaFilteredScheduleResponse {
        // The blocking Retrofit call runs on the repository's IO dispatcher.
        return withContext(ioDispatcher) { subjectFilterService.getFilteredSchedule(courseId, subjectIds) }
    }

    suspend fun getSubjectFilters(courseId: String): List<SubjectWithExpandableList> {
        return withContext(ioDispatcher) {
            val subjects = safeAsync { subjectFilterService.getSubjectFilters(courseId) }
            val product = safeAsync { productService.getSelvoLiaSchedule(courseId) }
            // Progress is fetched for the user id stored in AppPreferences. This is a plain async,
            // so if the call throws, the whole withContext block fails.
            val classProgress = async { classProgressRepo.getScheduleProgress(courseId,AppPreferences.getUserId()) }
            // All three requests are awaited before the data is merged, so the slowest one sets
            // the total time.
            prepareExapandableData(subjects.await(),product.await(), classProgress.await(), courseId)
        }
    }

}
