/*
 * Turns the student's EMIs on one goal into InstallmentPaymentObject values:
 * GetEmisByGoalIdUseCase fetches every EMI through the repo and keeps those of the goal, then each
 * EmiStatus is mapped field by field.
 */
package usecase

import com.dornerio.tbapp.models.payment.emiInstallment.InstallmentPaymentObject
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl

/**
 * The student's EMIs on a goal subscription, as payment objects for the next instalment (the same
 * fields the landing page's pay-next-EMI click builds).
 */
class AlnoLiaUseCase(
    private val getEmisByGoalIdUseCase: GetEmisByGoalIdUseCase =
        GetEmisByGoalIdUseCase(GetAllEmisForStudentUseCase(EmiValbeMexRepoImpl()))
) {
    suspend fun getStudentEmiValbeMex(goalId: String): RequestResult<List<InstallmentPaymentObject>?> {
        // A null list stays null; a missing product id or name becomes "", the product type falls
        // back to "goalSubs", the goal id to the one asked for, and the Juspay flag to false; a
        // result that is neither Success nor Error comes back as Loading("").
        return when (val result = getEmisByGoalIdUseCase(goalId)) {
            is RequestResult.Success -> RequestResult.Success(result.data?.map { status ->
                InstallmentPaymentObject(
                    status.id,
                    status.emiPlanId,
                    status.productId ?: "",
                    status.productType ?: "goalSubs",
                    status.productName ?: "",
                    status.totalAmountToPay,
                    status.totalCost,
                    status.totalCost,
                    "GoalSubs",
                    false,
                    status.payments ?: emptyList(),
                    status.goalId ?: goalId,
                    isJuspayTrans = status.isJuspayTrans ?: false
                )
            })
            is RequestResult.Error -> RequestResult.Error(result.error)
            else -> RequestResult.Loading("")
        }
    }
}
