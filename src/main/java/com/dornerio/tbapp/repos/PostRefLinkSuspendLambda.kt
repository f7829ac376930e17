/*
 * Sends the supplied referral link to the post repository as an update.
 */
package com.dornerio.tbapp.repos

class PostRefLinkSuspendLambda(
    private val repository: DashboardRepository,
    private val link: String
) {
    suspend fun invoke() {
        repository.postRepo.updateReferralLink(link)
    }
}
