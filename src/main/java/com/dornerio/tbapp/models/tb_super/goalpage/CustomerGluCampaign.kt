package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

/**
 * The campaign named in the goal properties under "customerGluCampaign".
 */
@Keep
data class CustomerGluCampaign(
    val id: String?,
    val backPopupImage: String?
)
