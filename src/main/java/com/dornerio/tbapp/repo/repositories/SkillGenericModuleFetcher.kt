/*
 * Fetches the skill generic module through the repo's courses API, returning null when no API is
 * available.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.testbookSelect.skill.genericModule.SkillGenericModuleResponse

suspend fun SkillGenericModuleFetcher(
    testBookSelectRepo: TestBookSelectRepo,
): SkillGenericModuleResponse? {
    val api = testBookSelectRepo.getCoursesApi() ?: return null
    return api.getCalveDexGenericModule()
}
