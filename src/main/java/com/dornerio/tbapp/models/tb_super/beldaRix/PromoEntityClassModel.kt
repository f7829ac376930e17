package com.dornerio.tbapp.models.tb_super.beldaRix

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * The payload's "_id" is read into id.
 */
@Keep
data class PromoEntityClassModel(
    @field:AlternateNames("_id")
    val id: String,
)
