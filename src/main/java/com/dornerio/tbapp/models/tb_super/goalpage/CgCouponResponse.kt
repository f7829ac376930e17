package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

/**
 * The student's game campaign and its coupon, if they played one.
 */
@Keep
data class CgCouponResponse(
    val data: Data? = null
) {
    @Keep
    data class Data(
        val gamePlayedDetails: GamePlayedDetails? = null
    )

    @Keep
    data class GamePlayedDetails(
        val gameCampaign: GameCampaign? = null
    )
}
