/*
 * Pairs a module with its class, which is read from JSON key "class", a reserved word in Kotlin.
 */
package com.dornerio.tbapp.models.tb_super.beldaRix

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PromoEntities(
    val module: BeldaRixModule,
    @field:SerializedName("class")
    val classData: PromoEntityClassModel
)
