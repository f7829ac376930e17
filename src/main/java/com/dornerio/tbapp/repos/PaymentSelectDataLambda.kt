/*
 * Loads my-classes data for the repository's selected subject name from its feed repository.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.testbookSelect.response.MyClassesResponse

class PaymentSelectDataLambda(
    private val repository: DashboardRepository
) {
    suspend fun invoke(): MyClassesResponse? {
        // feedRepo is asserted non-null, so calling this while it is unset throws
        // NullPointerException.
        return repository.feedRepo!!.getMyClasses(repository.selectedSubjectName)
    }
}
