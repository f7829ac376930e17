/*
 * Fetches the student Pyp target for hashId through the test repository.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.students.StudentTargetsResponse

suspend fun WelnoNexRepo.pypProPitchFetch(
    hashId: String,
) : StudentTargetsResponse? = getTestRepo().getStudentPypTargetById(hashId)
