/*
 * Requests the Digio link data for an EMI, subscription and product, returning it as Success only
 * when the response succeeds with data, otherwise Error with the response message; thrown
 * exceptions are printed and returned as Error.
 */
package usecase

import com.dornerio.tbapp.models.valbeMexEMI.getDigioLink.ValbeMexDigioData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl

class GetValbeMexDigioLinkUseCase(private val emiRepo: EmiValbeMexRepoImpl) {
    suspend operator fun invoke(emiId: String?, subscriptionId: String?, product: String?) : RequestResult<ValbeMexDigioData> {
        return try {
            val response = emiRepo.getValbemexDigioLink(emiId,subscriptionId, product)
            if (response.success && response.data != null) {
                RequestResult.Success(response.data)
            } else {
                RequestResult.Error(Exception(response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            RequestResult.Error(e)
        }
    }
}
