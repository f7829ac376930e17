/*
 * Wraps the repository's join or unjoin call for a series in a cold Flow that emits a single
 * RequestResult, turning an unsuccessful response or a thrown exception into an Error value.
 */
package app.masterclass.usecase

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class JoinUnjoinMasterclassSeriesUseCase(private val masterclassSeriesRepo: MasterclassSeriesRepoImpl) {
    /**
     * The repository call runs only when the returned flow is collected, not when invoke itself is
     * called.
     */
    suspend operator fun invoke(seriesId: String, renewal: Boolean, isTypeJoin: Boolean): Flow<RequestResult<Boolean>> = flow {
        val response =
            masterclassSeriesRepo.joinUnjoinMasterclassSeries(seriesId, renewal, isTypeJoin)
        if (response?.success == true) {
            emit(RequestResult.Success(true))
        } else {
            // A null response or a null message gives an Error whose message is an empty string.
            emit(RequestResult.Error(Exception(response?.message ?: "")))
        }
    }.catch {
        emit(
            RequestResult.Error(Exception(it))
        )
    }
}
