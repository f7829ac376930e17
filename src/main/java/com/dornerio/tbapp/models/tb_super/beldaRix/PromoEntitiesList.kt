package com.dornerio.tbapp.models.tb_super.beldaRix

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * The payload's "promoEntities" array is read into list; it is not nullable.
 */
@Keep
data class PromoEntitiesList(
    @field:AlternateNames("promoEntities")
    val list: List<PromoEntities>
)
