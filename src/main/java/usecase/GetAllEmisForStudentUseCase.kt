/*
 * Fetches one page of a student's EMI statuses from the repository and wraps the outcome in a
 * RequestResult, catching any exception rather than letting it reach the caller.
 */
package usecase

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl

class GetAllEmisForStudentUseCase(private val emiRepo: EmiValbeMexRepoImpl) {
    /**
     * Defaults fetch the first page with two entries, unfiltered by group, batch or plan when
     * those stay null.
     */
    suspend operator fun invoke(groupId: String? = null, batchId: String? = null, planId: String? = null, page: Int = 0, pageSize: Int = 2) : RequestResult<List<EmiStatus>> {
        return try {
            val response = emiRepo.getStudentEMIs(groupId, batchId, planId, page, pageSize)
            // A successful response with null data is treated as a failure and reported with the
            // response message.
            if (response.success && response.data != null) {
                // A null or empty emis list still gives Success with an empty list, so a success
                // never carries null.
                if (response.data?.emis?.isNotEmpty() == true) {
                    RequestResult.Success(response.data?.emis.orEmpty())
                } else {
                    RequestResult.Success(emptyList())
                }
            } else {
                RequestResult.Error(Exception(response.message))
            }
        } catch (e: Exception) {
            // The trace is printed, then the same exception is returned inside Error.
            e.printStackTrace()
            RequestResult.Error(e)
        }
    }
}
