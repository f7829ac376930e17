package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter

/**
 * Returns subject filters for one exam id; the LinkedHashMap keeps the order the repo built them
 * in.
 */
class SubjectFiltersCall(
    private val repo: DoubtsRepo,
    private val examId: String
) {
    suspend operator fun invoke(): LinkedHashMap<String, SubjectFilter> =
        repo.subjectFilterRepo.getSubjectFilters(examId)
}
