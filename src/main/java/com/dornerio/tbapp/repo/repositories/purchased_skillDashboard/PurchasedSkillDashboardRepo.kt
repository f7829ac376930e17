/*
 * Fetches skill-dashboard data for a course through a Retrofit SkillDashboardApi service and an
 * EMI repository, running every suspend call on ioDispatcher and wrapping each request in
 * safeAsync before awaiting it. Course details are reshaped into a one-item list holding an
 * instructor list and a guest-speaker list. Both lists are built by selecting ids flagged in
 * classProperties.instructors and looking each one up in data.instructors. Announcements are
 * filtered against ids stored in AppPreferences, and addCheckedAnnouncement appends to that same
 * stored list, so marking an announcement hides it from later getSkillAnnouncement results.
 */
package com.dornerio.tbapp.repo.repositories.purchased_skillDashboard

import app.config.AppPreferences
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.course.Instructor
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerData
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerList
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorData
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorDataList
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.models.misc.ComponentSequenceResponse
import com.dornerio.tbapp.models.selvoLia.announcements.Announcement
import com.dornerio.tbapp.models.selvoLia.announcements.GetAnnouncementsResponse
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.models.selvoLia.selectDashboard.assignments.AssignmentList
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClassResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import kotlinx.coroutines.withContext
import api.SkillDashboardApi

class PurchasedSkillDashboardRepo: BaseRepo() {

    /**
     * Created once per repository instance, from the Retrofit client that BaseRepo's getRetrofit
     * supplies.
     */
    private val apiService = getRetrofit().create(SkillDashboardApi::class.java)
    /**
     * Built only on first use, which happens in getEmiPaymentDetails.
     */
    private val emiRepo by lazy {
        EmiValbeMexRepoImpl()
    }

    // Field projection sent with the live/doubt class request
    private fun classFields(): String {
        // A new JSON string is returned on each call, marking with 1 each field to include, nested
        // under classes and moduleEntities.
        return "{\"classes\":{\"isCalendarForNonLiveModules\":1,\"moduleEntities\":{\"_id\":1,\"lessonId\":1,\"type\":1,\"availableFrom\":1,\"startTime\":1,\"duration\":1,\"entityName\":1,\"instructors\":1,\"qCount\":1,\"maxM\":1,\"duration\":1,\"oldStartTime\":1,\"subjects\":1,\"isLive\":1,\"isExternal\":1,\"rscInfo\":1,\"isLiveCurrently\":1}}}"
    }

    suspend fun getDashboardComponentSequence(courseId:String?,category:String?) = withContext(ioDispatcher){
        safeAsync { apiService.getDashboardSequence(courseId, category = category)  }.await()
    }

    suspend fun getCourseData(courseId:String?,showMocks:Boolean) = withContext(ioDispatcher){
        // The response may come back null from safeAsync; the builder below accepts that and still
        // returns a list.
        val response =    safeAsync { apiService.getCourseDetails(courseId,false,"",showMocks) }.await()

        buildInstructorAndGuestSpeakerList(response)
    }


    suspend fun getCalendlyResponse(courseId:String?) = withContext(ioDispatcher){
        // The chained property access runs inside safeAsync, so only the booking link reaches the
        // caller, not the schedule response.
        val response  =    safeAsync { apiService.getOneToOneSchedule(courseId).data.product.classProperties.oneToOneBookingLink }.await()

        response
    }


    suspend fun getNextOrResumeActivity(courseId: String?):CurrentActivityData = withContext(ioDispatcher){
        safeAsync { apiService.getNextActivity(courseId) }.await()
    }

    suspend fun getAssignmentData(courseId: String?, isTestbookSelect: Boolean = false,forceRefresh: Boolean = false):AssignmentList? = withContext(ioDispatcher){
        // Only the data part is returned, or null when the response is null.
        val response = safeAsync { apiService.getAssignments(courseId,isTestbookSelect, forceRefresh)  }.await()
        response?.data

    }


    suspend fun getLiveOrDoubtClassData(courseId: String?, subjectId: String?, batchID: String?, image: String?, isGalveVan: Boolean, isDoubt: Boolean = false):DailyScheduleClassResponse = withContext(ioDispatcher){
        
        safeAsync {
            // Arguments go in the API's order: batchID comes before subjectId, followed by a fixed
            // true, then isDoubt and isGalveVan, with the classFields projection last.
            apiService.getLiveDoubtClassData(
                courseId,
                batchID,
                subjectId,
                true,isDoubt, isGalveVan, classFields()
            )
        }.await()
    }

    /**
     * Always returns a list of exactly one item. When response is null, both sublists on that item
     * stay null, and each sublist is also null when no entry carries its flag.
     */
    private fun buildInstructorAndGuestSpeakerList(response: CourseResponse?): MutableList<InstructorAndGuestSpeakerList> {
        val instructorAndGuestSpeakerList = mutableListOf<InstructorAndGuestSpeakerList>()
        val instructorLists: InstructorDataList? = response?.let { buildInstructorList(it) }
        val guestSpeakerLists : GuestSpeakerList?= response?.let { buildGuestSpeakerList(it) }
        val item = InstructorAndGuestSpeakerList()
        item.guestSpeakerList = guestSpeakerLists
        item.instructorList = instructorLists
        instructorAndGuestSpeakerList.add(item)
        return instructorAndGuestSpeakerList
    }

    /**
     * Returns null when no guest speaker is flagged. Ids keep the order of
     * classProperties.instructors, and each is looked up in data.instructors and cast to
     * Instructor?, so an id with no match still yields an entry whose fields are null while
     * guestSpeaker is true.
     */
    private fun buildGuestSpeakerList(response: CourseResponse): GuestSpeakerList? {
        val guestSpeakerIdsList = getGuestSpeakerIdsList(response)
        if (guestSpeakerIdsList.isEmpty()) {
            return null
        }
        val list:MutableList<GuestSpeakerData?> = mutableListOf()
        guestSpeakerIdsList.forEach {
            val instructor =
                (response.data.instructors[it]) as Instructor?
            val guestSpeakerData = GuestSpeakerData()
            guestSpeakerData.apply {
                guestSpeaker = true
                name = instructor?.name
                companyLogo = instructor?.companyLogo
                fullBio = instructor?.fullBio
                photo = instructor?.photo
                linkedInLink = instructor?.linkedInProfile
                shortBio = instructor?.shortBio
            }
            list.add(guestSpeakerData)
        }

        // The entries are copied one by one into a fresh list owned by the returned object.
        val guestSpeakerLists =  GuestSpeakerList()
        guestSpeakerLists.list= mutableListOf()
        list.forEach {
            guestSpeakerLists.list?.add(it)
        }
        // add secondary text for guest speakers if exist
        if (response.data.product.classProperties.secondaryTextGuestSpeakers == null) {
            guestSpeakerLists.secondaryText = ""
        } else {
            response.data.product.classProperties.secondaryTextGuestSpeakers.also {
                guestSpeakerLists.secondaryText = it
            }
        }

        return guestSpeakerLists
    }

    /**
     * Mirrors buildGuestSpeakerList but selects on the instructor flag and sets instructor to true
     * on each entry; it returns null when no entry carries that flag.
     */
    private fun buildInstructorList(response: CourseResponse): InstructorDataList? {
        val instructorsIdsList = getInstructorIdsList(response)
        if (instructorsIdsList.isEmpty()) {
            return null
        }
        val list:MutableList<InstructorData?> = mutableListOf()
        instructorsIdsList.forEach {
            val instructor =
                (response.data.instructors[it]) as Instructor?
            val instructorData = InstructorData()
            instructorData.apply {
                this.instructor = true
                this.name = instructor?.name
                this.companyLogo = instructor?.companyLogo
                this.fullBio = instructor?.fullBio
                this.photo = instructor?.photo
                this.linkedInLink = instructor?.linkedInProfile
                this.shortBio = instructor?.shortBio
            }
            list.add(instructorData)
        }

        val instructorList =  InstructorDataList()
        instructorList.list= mutableListOf()
        list.forEach { instructorList.list?.add(it) }

        // add secondary text for instructors if exist
        if (response.data.product.classProperties.secondaryTextInstructors == null){
            instructorList.secondaryText = ""
        }else {
            response.data.product.classProperties.secondaryTextInstructors.also { instructorList.secondaryText = it }
        }
        return instructorList

    }

    /**
     * Only entries whose guestSpeaker flag is true are kept; null and false are skipped. For
     * entries A (true), B (false) and C (null), the result is just A's id. Duplicate ids are kept,
     * and an entry flagged both ways appears in both lists.
     */
    private fun getGuestSpeakerIdsList(response: CourseResponse): List<String>  {
        val guestSpeakersIdsList = mutableListOf<String>()
        response.data.product.classProperties.instructors.forEach {
            if (it.guestSpeaker!=null){
                if ((it.guestSpeaker!!)){
                    guestSpeakersIdsList.add(it.id)
                }
            }
        }
        return guestSpeakersIdsList
    }

    /**
     * Same selection as getGuestSpeakerIdsList, driven by the instructor flag.
     */
    private fun getInstructorIdsList(response: CourseResponse): List<String>  {
        val instructorsIdsList = mutableListOf<String>()
        response.data.product.classProperties.instructors.forEach {
            if (it.instructor!=null) {
                if ((it.instructor!!)) {
                    instructorsIdsList.add(it.id)
                }
            }
        }
        return instructorsIdsList
    }

    /**
     * Gives an empty list for a null response or missing announcements. The stored ids are read
     * once per call, and any announcement whose _id is among them is dropped.
     */
    private fun filterAnnouncements(response: GetAnnouncementsResponse?): List<Announcement> {
        val filteredAnnouncementList = ArrayList<Announcement>()
        val savedAnnouncementList = AppPreferences.getCheckedAnnouncements()
        if (response != null) {
            response.data?.announcements?.forEach {
                if (!savedAnnouncementList.contains(it._id)) {
                    filteredAnnouncementList.add(it)
                }
            }
        }
        return filteredAnnouncementList
    }

    suspend fun getSkillAnnouncement(courseId: String?) = withContext(ioDispatcher){
        // The announcement type is always "classes" for this dashboard.
        val response = safeAsync { apiService.getAnnouncements(courseId, type = "classes")  }.await()
        filterAnnouncements(response)
    }

    /**
     * Reads the stored list, appends and writes it back. There is no duplicate check, so adding
     * the same id twice stores it twice, which still hides that announcement.
     */
    fun addCheckedAnnouncement(id: String) {
        val arrayList: ArrayList<String?> = AppPreferences.getCheckedAnnouncements()
        arrayList.add(id)
        AppPreferences.saveCheckedAnnouncements(arrayList)
    }

    fun getUserName(): String? {
        return AppPreferences.getName()
    }

    suspend fun getEmiPaymentDetails(courseId: String):EmiStatus? = withContext(ioDispatcher){
        // Asks for the first EMI record only, with skip 0 and limit 1.
        val response = safeAsync { emiRepo.getStudentEMIs(courseId = courseId, skip = 0, limit = 1) }.await()
        var emi: EmiStatus? = null
            // Null is returned unless the call succeeded and the emis list is non-empty; in that
            // case the first entry is returned.
            if (response != null && response.success && !response.data?.emis.isNullOrEmpty()){
                emi = response.data?.emis?.getOrNull(0)
            }
        emi

    }

}
