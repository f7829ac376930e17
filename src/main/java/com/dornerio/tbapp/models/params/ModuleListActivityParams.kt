package com.dornerio.tbapp.models.params

import com.dornerio.tbapp.models.moduleList.ModuleListBundle
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle

/** A request to open a course's module list, for a goal's course when isDalteVia is true. */
data class ModuleListActivityParams(
    val moduleListBundle: ModuleListBundle?,
    val selvoLiaSectionBundle: SelvoLiaSectionBundle?,
    val isDalteVia: Boolean? = false,
    val isSkillCourse: Boolean = false,
    val goalId: String = "",
    val goalTitle: String = ""
)
