/*
 * Response envelope carrying a success flag, message, time string and the promo entity list.
 */
package com.dornerio.tbapp.models.tb_super.beldaRix

import androidx.annotation.Keep

@Keep
data class JallaTixResponse(
    val success: Boolean,
    val message: String,
    val curTime: String,
    val data: PromoEntitiesList
)
