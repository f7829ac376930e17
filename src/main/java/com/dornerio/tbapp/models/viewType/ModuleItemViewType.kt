/*
 * Describes one module entry as a mutable set of display flags, schedule strings, download state
 * and attached resources, each with a default so an instance can be created empty and filled field
 * by field. The companion groups string constants under the STATUS_, CATEGORY_ and MODULE_TYPE_
 * prefixes. Instances sort by updatedTs alone, and clone makes a shallow copy, so list and object
 * fields stay shared between the copy and the original.
 */
package com.dornerio.tbapp.models.viewType

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.course.lesson.LessonResponse
import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects
import com.dornerio.tbapp.models.selvoLia.download.DownloadStateActions
import com.dornerio.tbapp.models.stateHandling.course.response.ExternalResource
import com.dornerio.tbapp.models.stateHandling.course.response.MiniAnalysis

import java.util.ArrayList

/**
 * Open to subclassing; super.clone keeps the runtime class, so the cast in clone also holds for
 * subclass instances.
 */
open class ModuleItemViewType : Cloneable, Comparable<ModuleItemViewType> {
    var isOnDailyPlanPage: Boolean = false
    var isOnSelectPage: Boolean = false
    var isOnNextActivityPage: Boolean = false
    var isDateVisible: Boolean = false

    var startTime: String? = null
    var endTime: String? = null
    var curTime: String? = null
    var date: String = ""
    var oldDate: String = ""
    var oldStartTime: String? = null
    var name: String? = null
    var cta: String? = ""
    var isActive: Boolean = true
    var metaData: String = ""
    var id: String = ""
    var tag: String = ""
    var type: String = ""
    /**
     * Defaults to -1, unlike downloadProgress, so an untouched instance never equals a zero or
     * positive state.
     */
    var downloadState: Int = -1
    var downloadActions: ArrayList<DownloadStateActions> = arrayListOf()
    var isSeen: Boolean = false
    var sectionId: String = ""
    var courseName: String = ""
    var parentCourseId: String = ""
    var sectionName: String = ""
    var shouldVisible: Boolean = true
    var roomName: String = ""
    var newStartTime: String = ""
    /**
     * This field and isExternal, extraDays, marks and licenseURLExpiry are nullable yet start
     * non-null, so readers must handle both null and the zero default.
     */
    var entityPos: Int? = 0

    var isClassRescheduled: Boolean = false
    var isEvaluated: Boolean = false
    var totalMarks: String? = null
    /**
     * Held as text with a "00:00" default, so anything reading it must parse the string.
     */
    var duration: String = "00:00"
    var availableForDownload: Boolean = false
    var lessonId: String = ""
    var assignmentStatus: String? = null
    var attachmentToShow: ResourceObjects? = null
    var allAttachments: ArrayList<ResourceObjects>? = null
    var lessonResponse: LessonResponse? = null
    var miniAnalysis: MiniAnalysis? = null
    var thumbnail: String? = null
    var target: String = ""
    var isCurrentEntity: Boolean = false
    var isNonLiveLesson: Boolean = false
    var isFromNonCourse: Boolean = false
    var shouldStart: Boolean = false
    var shouldWaitInAnimation: Boolean = false
    var shouldSetHeightFromAspectRatio: Boolean = true
    var isDemoClass: Boolean = false

    var isPremium: Boolean = false
    var isPrelaunch: Boolean = false
    var parentId: String = ""
    var parentType: String = ""
    var status: String = ""
    var rescheduledInfo: String = ""
    var category: String = ""
    var isExternal: Boolean? = false
    var isMajor: Boolean = true

    var shouldShowResumeText: Boolean = false

    var deadline: Boolean = false
    var finalDeadlineMissed: Boolean = false
    var extraDays: Int? = 0
    var isExpired: Boolean = false
    var marks: Float? = 0f
    var licenseURLExpiry: Long? = 0
    var queString: String? = null
    var qCount: Int = 0

    var external: ArrayList<ExternalResource>? = arrayListOf()
    var selvoLiaModuleBundle: SelvoLiaModuleBundle? = null
    /**
     * Sole sort key used by compareTo; it is 0 by default, so unset entries sort before any
     * positive timestamp.
     */
    var updatedTs: Long = 0L
    var downloadProgress: Int = 0

    companion object {
        const val STATUS_WAS_LIVE = "was_live"
        const val STATUS_WILL_BE_LIVE = "will_be_live"
        const val STATUS_IS_LIVE = "is_live"
        const val STATUS_STARTING_SOON = "starting_soon"

        const val CATEGORY_CONTINUE = "continue"
        const val CATEGORY_UPCOMING = "upcoming"
        const val CATEGORY_LIVE = "live"

        const val MODULE_TYPE_LESSONS = "Lesson"
        const val MODULE_TYPE_LIVE_CLASS = "Live Class"
        const val MODULE_TYPE_DOUBT_CLASS = "Doubt Class"
        const val MODULE_TYPE_TEST = "Test"
        const val MODULE_TYPE_QUIZ = "Quiz"
        const val MODULE_TYPE_CODING = "CodingProblem"
        const val MODULE_TYPE_VIDEO = "Video"
        const val MODULE_TYPE_ASSIGNMENT_MODULE = "Assignment"
        const val MODULE_TYPE_NOTES = "Notes"
        const val MODULE_TYPE_PRACTICE = "Practice"
        const val MODULE_TYPE_MULTILANG_VIDEO = "Multilang Video"
    }

    /**
     * Sorts ascending by updatedTs only: 100 sorts before 250, and two entries with equal
     * timestamps compare as 0 even when their ids differ, so a sorted set would keep just one of
     * them.
     */
    override fun compareTo(other: ModuleItemViewType): Int {
        return updatedTs.compareTo(other.updatedTs)
    }

    /**
     * Object.clone copies every field reference as-is, so downloadActions, allAttachments,
     * external and lessonResponse are shared; replace them before changing a copy's contents.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ModuleItemViewType {
        return super.clone() as ModuleItemViewType
    }
}
