package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/**
 * A module of a course section in the curriculum list: what it is and whether it is a free demo,
 * when it opens, and the figures its row shows by type (duration, total time, maximum marks,
 * question count, or the lesson's modules).
 */
@Keep
data class ModuleEntity(
    val _id: String?,
    val name: String?,
    val type: String?,
    val isDemoClass: Boolean?,
    val availableFrom: String?,
    val duration: Long?,
    val totalT: String?,
    val maxM: String?,
    val qCount: String?,
    val modules: List<Any>?
)
