/*
 * Fetches the stored pass data for whichever subject the dashboard repository currently has
 * selected.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.events.EventGsonStudent

class PaymentPassDataLambda(
    private val repository: DashboardRepository
) {
    suspend fun invoke(): EventGsonStudent {
        return repository.prefsStore.getPassData(repository.selectedSubjectId)
    }
}
