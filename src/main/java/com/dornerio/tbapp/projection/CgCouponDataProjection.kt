package com.dornerio.tbapp.projection

/**
 * Selects the played-game campaign of a gamification response (models.tb_super.goalpage.CgCouponResponse).
 */
class CgCouponDataProjection {
    companion object {
        fun getProjection(): String = "{\"gamePlayedDetails\":{\"gameCampaign\":1}}"
    }
}
