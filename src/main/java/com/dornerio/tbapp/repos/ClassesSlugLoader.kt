/*
 * Fetches the slug details for the fixed key "classes" through the dashboard repository's post
 * repo.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.course.ClassesSlugDetails

class ClassesSlugLoader(
    private val repository: DashboardRepository
) {
    suspend fun run(): ClassesSlugDetails = repository.postRepo.getSlugDetails("classes")
}
