/*
 * Loads the scholarship test, choosing the flow name from whether the repo is in skill flow.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipTest

suspend fun ScholarshipTestFetcher(
    testBookSelectRepo: TestBookSelectRepo,
): ScholarshipTest? {
    val flow = if(testBookSelectRepo.isSkillFlow())"skill" else "select"
    // Without a courses API, returns null and sends no request.
    val api = testBookSelectRepo.getCoursesApi() ?: return null
    return api.getScholarshipTest(flow = flow)
}
