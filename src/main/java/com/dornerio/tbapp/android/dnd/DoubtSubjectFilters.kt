package com.dornerio.tbapp.android.dnd

/**
 * Fetches the subject filters for the given group
 */
suspend fun DoubtsRepo.fetchDoubtSubjectFilters(
    groupId: String
) = subjectFilterRepoOf.getSubjectFilters(
    groupId
)
