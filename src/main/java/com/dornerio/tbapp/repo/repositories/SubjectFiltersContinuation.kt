/*
 * Delegates to the subject filter repo and returns its insertion-ordered map of subject filters
 * for the given doubt id.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import java.util.LinkedHashMap

internal suspend fun DoubtsRepo.getSubjectFiltersFor(doubtId: String): LinkedHashMap<String, SubjectFilter> {
    return subjectFilterRepo.getSubjectFilterMap(doubtId)
}
