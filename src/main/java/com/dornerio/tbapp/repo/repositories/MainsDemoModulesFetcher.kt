/*
 * Fetches the demo response for one course id from the repository's API, passing the id by name.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.model.course.demo.CourseDemoResponse

class MainsDemoModulesFetcher(private val repo: WelriRaRepo, private val courseId: String) {
    suspend fun fetch(): CourseDemoResponse {
        return repo.welriRaApi.getCourseDemo(courseId = courseId)
    }
}
