package com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes

import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle

/**
 * One row of an unpurchased course's module list; CourseModuleMapper fills it from the dashboard
 * module and its entity. The subclasses add the title and the fields of their module type.
 */
open class UnpurchasedModuleItemViewType {
    var id: String = ""
    var type: String = ""
    var tag: String = ""
    var cta: String? = ""
    var isActive: Boolean = true
    var isSeen: Boolean = false
    var isRegistered: Boolean = false
    var isForNextActivity: Boolean = false
    var isCurrentEntity: Boolean = false
    var isDateVisible: Boolean = false
    var isClassRescheduled: Boolean = false
    var isLesson: Boolean = false
    var isLiveCurrently: Boolean? = null
    var date: String = ""
    var startTime: String? = null
    var endTime: String? = null
    var curTime: String? = null
    var newStartTime: String = ""
    var metaData: String = ""
    var moduleTitle: String = ""
    var moduleThumbnail: String = ""
    var bgImage: String = ""
    var instructorImage: String? = null
    var instructoName: String? = null
    var subjectId: String = ""
    var subjectName: String = ""
    var entityCount: Int = 0
    var modulesCount: Int? = null
    var modulesCompleted: Int? = null
    var attachmentToShow: ResourceObjects? = null
    var allAttachments: ArrayList<ResourceObjects>? = null
    var selvoLiaModuleBundle: UnpurchasedCourseModuleListBundle? = null
}
