/*
 * All four fields are nullable, so callers must null-check success and data.
 */
package com.dornerio.tbapp.models.testbookSelect.skill.genericModule

data class SkillGenericModuleResponse(
    val curTime: String?,
    val data: SkillGenericModuleData?,
    val message: String?,
    val success: Boolean?
)
