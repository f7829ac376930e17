/*
 * Loads a course's subject filters through productsRepo, always passing true as the second
 * argument.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterResponse

suspend fun VelviRaRepo.SubjectFilterFetcher(courseId: String): SubjectFilterResponse? {
    return this.productsRepo.getSubjectFilters(courseId, true)
}
