/*
 * Wraps promo entities, which Gson reads from JSON key "promoEntities" into list.
 */
package com.dornerio.tbapp.models.tb_super.beldaRix

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PromoEntitiesList(
    @field:SerializedName("promoEntities")
    val list: List<PromoEntities>
)
