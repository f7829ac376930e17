package usecase

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.network.RequestResult

/**
 * The student's EMIs taken for one product. A failed fetch is handed on unchanged.
 */
class GetEmisByPIdUseCase(private val getAllEmisForStudentUseCase: GetAllEmisForStudentUseCase) {
    suspend operator fun invoke(pId: String): RequestResult<List<EmiStatus>?> {
        return when (val result = getAllEmisForStudentUseCase()) {
            is RequestResult.Success -> RequestResult.Success(result.data.filter { it.productId == pId })
            else -> result
        }
    }
}
