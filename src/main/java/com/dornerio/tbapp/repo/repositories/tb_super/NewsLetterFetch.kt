/*
 * Fetches the newsletter for a goal id, marking the request with page type goal.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.NewsLetterResponse

class NewsLetterFetch(private val repo: ObreDexLandingRepo, private val goalId: String) {
    suspend operator fun invoke(): NewsLetterResponse {
        return repo.goalApiService.getNewsLetter(goalId, "goal")
    }
}
