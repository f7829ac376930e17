/*
 * Wraps a single nullable DashboardComponent, serving as the data payload of
 * SkillGenericModuleResponse.
 */
package com.dornerio.tbapp.models.testbookSelect.skill.genericModule

import com.dornerio.tbapp.models.dashboard.firebaseComponentSequence.DashboardComponent

data class SkillGenericModuleData(
        val genericModule: DashboardComponent?
)
