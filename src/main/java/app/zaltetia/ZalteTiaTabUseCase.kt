/*
 * Builds the tab screen model for an optional deeplinked goal: it loads the goal's info, then its
 * purchase state, keeps the curriculum PDF, and adds a purchase pitch only for unpurchased goals,
 * emitting one success or error result.
 */
package app.zaltetia

import app.educator.usecases.PurchaseStateUseCase
import app.goalinfo.GetGoalInfoUseCase
import app.garrirex.SuperPitchModel
import app.garrirex.GarriRexState
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.domain.ZalteTiaUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ZalteTiaTabUseCase(
    val purchaseStateUseCase: PurchaseStateUseCase,
    val goalInfoUseCase: GetGoalInfoUseCase,
    private val productsRepo: ProductsRepo
) {
    suspend fun fetchTabScreen(deeplinkGoalId: String?): Flow<RequestResult<*>> {
        // Cold flow: nothing runs until it is collected, and each collection repeats both lookups
        // and emits exactly one value.
        return flow {
            try {
                val goalInfo = deeplinkGoalId?.let {
                    goalInfoUseCase.getGoalInfo(
                        it,
                        "{\"goal\":{\"_id\":1,\"properties\":{\"currPdf\":1,\"title\":1,\"pitch\":1,\"icon\":1,\"allowedPaymentPartners\":1,\"weGoalCategory\":1},\"currPdf\":1,\"brochurePdf\":1}}"
                    )
                }
                val currPdf = goalInfo?.curriculum?.currPdf
                // Pitch state
                val purchaseState = deeplinkGoalId?.let {
                    purchaseStateUseCase.getPurchaseState(it)
                }
                // A null goal id leaves purchaseState null, so no pitch is built and the result is
                // still Success with a null PDF and a null pitch.
                val purchasePitch = if (purchaseState is GarriRexState.NotPurchased) {
                    SuperPitchModel(purchaseState, goalInfo)
                } else {
                    null
                }
                emit(
                    RequestResult.Success(
                        ZalteTiaUiModel(
                            currPdf,
                            purchasePitch
                        )
                    )
                )
            } catch (e: Exception) {
                // Failures from either lookup are emitted here instead of reaching the collector.
                emit(RequestResult.Error<Any>(e))
            }
        }
    }

}
