package supercardrepo

import com.dornerio.tbapp.models.tb_super.superCard.SuperCardData
import com.dornerio.tbapp.models.tb_super.superCard.SuperCardRequest

/**
 * Source of the goal cards (quataTec) with their progress, for the card request given.
 */
interface SuperCardRepo {
    suspend fun getQuataTec(request: SuperCardRequest): SuperCardData
}
