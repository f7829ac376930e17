/*
 * Holds title and description text; both are non-null with no defaults, so callers must supply
 * each.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

data class StudyPlanMeta(
    val title: String,
    val description: String
)
