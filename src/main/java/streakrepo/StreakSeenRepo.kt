package streakrepo

import com.dornerio.tbapp.models.tb_super.postPurchase.request.StreakSeenRequest
import com.dornerio.tbapp.models.testbookSelect.response.EmptyResponse

/**
 * Reports that the student has seen a streak card of a goal.
 */
interface StreakSeenRepo {
    suspend fun postStreakSeen(request: StreakSeenRequest): EmptyResponse
}
