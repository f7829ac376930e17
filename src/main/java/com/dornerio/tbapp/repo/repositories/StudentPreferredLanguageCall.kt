/*
 * Returns the student profile from the repository when invoked; it keeps no state beyond the
 * repository.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.events.EventGsonStudent

class StudentPreferredLanguageCall(
        private val repo: CytaNoRepo) {
    suspend operator fun invoke(): EventGsonStudent{
        return repo.getStudentProfile()
    }
}
