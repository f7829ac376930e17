/*
 * Builds a preview schedule of EMI installments as a Flow that calls the repository once and emits
 * a single RequestResult, mapping each payment structure to a display row with a formatted due
 * date, amount and ordinal label.
 */
package usecase

import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.libs.NumberUtils
import com.dornerio.tbapp.models.valbeMexEmiPreview.ValbeMexEMIDetail
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetEmiPreviewUseCase(private val emiRepo: EmiValbeMexRepoImpl) {
    /**
     * Any exception thrown inside the flow, from the repository or from date parsing, is caught by
     * the trailing catch and emitted as Error wrapping it.
     */
    suspend operator fun invoke(emiId: String?, subscriptionId: String?, product: String?) : Flow<RequestResult<List<ValbeMexEMIDetail>?>> = flow {
        val response = emiRepo.getEmiPreviewData(emiId, subscriptionId, product)
        if (response.success) {
            // Labels come from position plus one, so the first structure gets ordinalSuffix(1); a
            // null structure list emits Success(null).
            val emiPreviewData = response.data?.emiPaymentStructures?.mapIndexed { index, it ->
                val monthAndDate = LibsCommon.formatDate(LibsCommon.parseDate(it.dueOn), "MMM dd")
                ValbeMexEMIDetail(
                    emiDate = monthAndDate,
                    emiAmount = it.amountToPay.toString(),
                    emiNumber = NumberUtils.Companion().ordinalSuffix(index.inc()),
                )
            }
            emit(RequestResult.Success(emiPreviewData))
        } else {
            emit(RequestResult.Error(Exception(response.message)))
        }
    }.catch { emit(RequestResult.Error(Exception(it))) }

}
