/*
 * Fetches the mandate link for one payment structure by requesting page 0 with one entry and
 * returning the first item of its emis list.
 */
package usecase

import com.dornerio.tbapp.models.valbeMexEMI.emiMandateLink.ValbeMexLink
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl

class GetValbeMexLinkUseCase(private val emiRepo: EmiValbeMexRepoImpl) {
    suspend operator fun invoke(paymentStructureId: String?) : RequestResult<ValbeMexLink> {
        return try {
            val response = emiRepo.getValbeMexLinkData(paymentStructureId, 0, 1)
            val link = response.data?.emis?.firstOrNull()
            // An empty list fails like an unsuccessful response, with a fixed message instead of
            // the server's.
            if (response.success && link != null) {
                RequestResult.Success(link)
            } else {
                RequestResult.Error(Exception("Some Error Occurred"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only the message is kept; the original type and stack are dropped.
            RequestResult.Error(Exception(e.message))
        }
    }
}
