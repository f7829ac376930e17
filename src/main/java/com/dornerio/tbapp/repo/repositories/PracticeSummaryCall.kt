/*
 * Invoking this object from a coroutine passes its bundle to the repository and returns the
 * practice summary it gets back.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.GalveVanPracticeSummary

class PracticeSummaryCall(
    private val repo: CytaNoRepo,
    private val bundle: CytaNoNewBundle
) {
    suspend operator fun invoke(): GalveVanPracticeSummary {
        return repo.getPracticeSummaryRequest(bundle)
    }
}
