package com.dornerio.tbapp.models.selvoLia

import com.dornerio.tbapp.models.ixbeVex.modulesList.Instructor
import com.dornerio.tbapp.models.stateHandling.course.Subject
import com.dornerio.tbapp.models.stateHandling.course.response.ExternalResource
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass
import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects

/**
 * One module of a course as the dashboard and module lists show it, built from the schedule, the
 * course demo or a search hit. Every field has a default, so a blank one can be filled in field by field.
 */
data class Entity(
    var _id: String? = null,
    var stage: String? = null,
    var qCount: Int? = null,
    var qsAdded: Int? = null,
    var duration: Long? = null,
    var maxM: Int? = null,
    var courses: ArrayList<Courses>? = null,
    var name: String? = null,
    var hostingMedium: String? = null,
    var downloadUrl: String? = null,
    var m3u8: String? = null,
    var hasChatReplay: Boolean = false,
    var liveStreamingVideo: Boolean = false,
    var chatRoomId: String? = null,
    var modules: ArrayList<com.dornerio.tbapp.models.stateHandling.course.response.Entity>? = null,
    var resourceUrls: ArrayList<ArrayList<ResourceObjects>>? = null,
    var isLive: Boolean = false,
    var endTime: String? = null,
    var coursesRoomId: String? = null,
    var totalT: Long? = null,
    var isPrelaunch: Boolean = false,
    var category: String? = null,
    var rscInfo: DailyScheduleClass.ModuleEntity.RscInfo? = null,
    var isExternal: Boolean? = null,
    var external: ArrayList<ExternalResource>? = null,
    var isLiveCurrently: Boolean = false,
    var isBrokenCurrently: Boolean? = null,
    var sectionId: String? = null,
    var isMajor: Boolean = false,
    var totalMarks: String? = null,
    var extraDays: Int? = null,
    var deadline: String? = null,
    var subjects: List<Subject>? = null,
    var instructors: List<Instructor>? = null,
    var thumbnail: String? = null
) {
    var isRegistered = false
}
