package com.dornerio.tbapp.models.selvoLia

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedModuleItemViewType

/**
 * One of today's classes on the course dashboard: the module and its course and section, when it
 * starts and whether it is live now, was live or was rescheduled, who teaches it, and for a lesson
 * its activity count. A Select item carries the card item of its kind (live class, recorded video
 * or live lesson) that the Select card holders show.
 */
data class TodayRenleRel(
    val moduleId: String,
    val moduleName: String,
    val courseId: String,
    val courseName: String,
    val sectionId: String,
    val thumbnailUrl: String,
    val startTime: String,
    val liveNow: Boolean,
    val wasLive: Boolean,
    val isResheduled: Boolean,
    val isLesson: Boolean,
    val isLiveLesson: Boolean,
    val activityCount: Int,
    val instructor: String,
    val subjectTag: String,
    val isSubjectTagAvailable: Boolean,
    val isFromSelect: Boolean = false,
    val isRecordedVideo: Boolean = false
) {
    lateinit var liveClassItem: UnpurchasedModuleItemViewType
    lateinit var videoItem: UnpurchasedModuleItemViewType
    lateinit var liveLessonItem: UnpurchasedModuleItemViewType
}
