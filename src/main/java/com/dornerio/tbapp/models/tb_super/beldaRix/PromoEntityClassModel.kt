/*
 * Class reference holding only an id, read from JSON key "_id".
 */
package com.dornerio.tbapp.models.tb_super.beldaRix

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PromoEntityClassModel(
    @field:SerializedName("_id")
    val id: String,
)
