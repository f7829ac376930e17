/*
 * Performs the same gated pending-EMI fetch as StudentEmiPendingFetch. It returns null within 12
 * hours of the stored disable time or when there is no courses API.
 */
package com.dornerio.tbapp.repo.repositories

import app.config.AppPreferences
import com.dornerio.tbapp.models.payment.instalment.InstalmentResponse

class TestBookEmiPendingFetch(
    private val repo: TestBookSelectRepo
) {
    suspend operator fun invoke() : InstalmentResponse? {
        // Skip the pending EMI request within 12 hours of the stored time
        if (System.currentTimeMillis() - AppPreferences.emiReminderDisabledTime <= (12* 3600*1000))
            // 12 hours is 43,200,000 ms. A stored time 3 hours ago leaves 10,800,000 ms, which is
            // inside the window, so no request is sent.
            return null

        // When coursesApi is missing, the result is null with no network call.
        val coursesApi = repo.coursesApi ?: return null
        return coursesApi.getPendingEmi(isNewBaseUrl = repo.isNewBaseUrl())

    }
}
