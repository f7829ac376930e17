package com.dornerio.tbapp.models.course.lesson

/**
 * A lesson's details as a module item holds them (ModuleItemViewType.lessonResponse).
 * No caller in the build reads its fields yet.
 */
class LessonResponse {
    /** The lesson's sub-modules, in order (read by LessonModuleViewHolder). */
    var moduleList: MutableList<Any>? = null
}
