package com.dornerio.tbapp.models.calveDex

/** A custom group of courses inside a super group; both ids are needed to open it. */
data class SkillCustomsGroup(
    val superGroupId: String?,
    val customGroupId: String?
)
