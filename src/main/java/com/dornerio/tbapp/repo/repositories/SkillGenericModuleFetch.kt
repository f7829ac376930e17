/*
 * Fetches the skill generic module configuration from the courses API, or null when that API is
 * null.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.skill.genericModule.SkillGenericModuleResponse

class SkillGenericModuleFetch(private val repo: TestBookSelectRepo) {
    suspend operator fun invoke(): SkillGenericModuleResponse? {
        return repo.getCoursesApi()?.getCalveDexConfiguration()
    }
}
