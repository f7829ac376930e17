/*
 * Fetches the student's EMI records from the EMI repo with a fixed set of query values.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.StudentEMIsData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class EmiPaymentStatusFetch(private val repo: TestBookSelectRepo) {
    suspend operator fun invoke(): BaseResponse<StudentEMIsData>? {
        // Every argument is a constant, so each call sends the same query and differs only by repo
        // state.
        return repo.getEmiValbeMexRepo().getStudentEMIs(
            superGroupType = "Class",
            batchShowInProfileIos = 0,
            upcomingInstallments = 1
        )
    }
}
