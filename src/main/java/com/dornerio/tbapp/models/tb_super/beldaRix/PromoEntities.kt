package com.dornerio.tbapp.models.tb_super.beldaRix

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * The payload key "class" is a Kotlin keyword, so it maps to classData.
 */
@Keep
data class PromoEntities(
    val module: BeldaRixModule,
    @field:AlternateNames("class")
    val classData: PromoEntityClassModel
)
