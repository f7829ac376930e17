package usecase

import com.dornerio.tbapp.models.tb_super.postPurchase.request.StreakSeenRequest
import com.dornerio.tbapp.models.testbookSelect.response.EmptyResponse
import streakrepo.StreakSeenRepo

/**
 * Posts that a streak card (its goal and streak type) was seen.
 */
class PostStreakSeenUseCase(private val repo: StreakSeenRepo) {
    suspend operator fun invoke(request: StreakSeenRequest): EmptyResponse = repo.postStreakSeen(request)
}
