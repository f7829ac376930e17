/*
 * Fetches the student's EMI records for payment category "Class" through the EMI repository.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.StudentEMIsData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class EmiPaymentStatusFetcher(private val repo: TestBookSelectRepo) {

    suspend fun fetch(): BaseResponse<StudentEMIsData> {
        // With skip 0 and limit 1, at most the first record is requested.
        return repo.emiRepo.getStudentEMIs(paymentCategory = "Class", skip = 0, limit = 1)
    }
}
