package usecase

import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.network.RequestResult

/**
 * The student's EMIs that belong to one goal. A failed fetch is handed on unchanged.
 */
class GetEmisByGoalIdUseCase(private val getAllEmisForStudentUseCase: GetAllEmisForStudentUseCase) {
    suspend operator fun invoke(goalId: String): RequestResult<List<EmiStatus>?> {
        return when (val result = getAllEmisForStudentUseCase()) {
            is RequestResult.Success -> RequestResult.Success(result.data.filter { it.goalId == goalId })
            else -> result
        }
    }
}
