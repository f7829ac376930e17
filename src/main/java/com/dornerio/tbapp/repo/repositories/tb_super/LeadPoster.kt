/*
 * Sends one lead body through the repository's goal API service and returns the enrollment that
 * the call produces.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.student.Enroll
import com.dornerio.tbapp.models.tb_super.PostLeadBody

class LeadPoster(
    private val repo: ObreDexLandingRepo,
    private val lead: PostLeadBody,
) {

    suspend fun post(): Enroll = repo.goalApiService.postLeadForGoal(lead)
}
