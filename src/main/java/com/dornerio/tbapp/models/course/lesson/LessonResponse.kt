package com.dornerio.tbapp.models.course.lesson

/**
 * A lesson's details as a module item holds them (ModuleItemViewType.lessonResponse).
 * The lesson screen's view model republishes it as a copy with an updated module list.
 */
data class LessonResponse(
    /** The lesson's sub-modules, in order (read by LessonModuleViewHolder). */
    var moduleList: MutableList<Any>? = null
)
