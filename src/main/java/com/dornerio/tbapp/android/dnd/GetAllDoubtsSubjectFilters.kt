/*
 * Loads subject filters for the AllDoubtsCoroutine's courseId from the repo's subjectFilterRepoOf
 * and returns that Result unchanged.
 */
package com.dornerio.tbapp.android.dnd

class GetAllDoubtsSubjectFilters(private val allDoubts: AllDoubtsCoroutine) {
    suspend operator fun invoke(): Result<List<SubjectDetail>> {
        val repo = allDoubts.repo.subjectFilterRepoOf
        return repo.getSubjectFilters(allDoubts.courseId)
    }
}
