package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.examPages.childInfo.ChildPage

class ExamChildPageLoader(
    private val repository: DashboardRepository,
    private val childId: String,
    private val goalId: String
) {
    // Any failure while loading yields no page instead of an error.
    suspend fun run(): ChildPage? {
        return try {
            repository.examInfoRepo.getImportantLinksDescription(childId, goalId)
        } catch (e: Exception) {
            null
        }
    }
}
