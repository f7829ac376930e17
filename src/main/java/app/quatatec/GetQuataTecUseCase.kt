/*
 * Maps the repository's quataTec entries for a request into UI models, one per entry, in the same
 * order.
 */
package app.quatatec

import supercardrepo.SuperCardRepo
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.toSuperCardUiModel
import com.dornerio.tbapp.models.tb_super.superCard.SuperCardRequest

class GetQuataTecUseCase(private val quataTecRepo: SuperCardRepo) {
    suspend operator fun invoke(request: SuperCardRequest): List<SuperCardUiModel>? {
        return try {
            val result = quataTecRepo.getQuataTec(request)
            val quataTec: ArrayList<SuperCardUiModel> = ArrayList()
            result?.quataTec?.forEach { goal ->
                quataTec.add(goal.toSuperCardUiModel())
            }
            quataTec
        } catch (e: Exception) {
            // A failure yields null, while a null result or null list yields an empty list
            // instead.
            return null
        }
    }
}
