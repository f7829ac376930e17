/*
 * Binds a repository and a bundle, so invoking this object from a coroutine asks the repository to
 * clear practice data.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.PracticeReattemptResponse

class ClearPracticeDataCall(
    private val repo: CytaNoRepo,
    private val bundle: CytaNoNewBundle
) {
    /**
     * The result is nullable, so callers must handle a null response.
     */
    suspend operator fun invoke(): PracticeReattemptResponse? {
        return repo.clearPracticeData(bundle)
    }
}
