package com.dornerio.tbapp.projection

/**
 * Selects the promotion state of a goal (models.tb_super.goalpage.PromotionStateData), requested whole.
 */
class PromotionStateDataProjection {
    companion object {
        val projection: String
            get() = "{\"promotionState\":1}"
    }
}
