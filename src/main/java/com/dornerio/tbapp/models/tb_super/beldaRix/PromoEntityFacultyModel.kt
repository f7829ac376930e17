/*
 * Instructor entry for a module: id from JSON key "_id", plus name and image.
 */
package com.dornerio.tbapp.models.tb_super.beldaRix

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PromoEntityFacultyModel(
    @field:SerializedName("_id")
    val id: String,
    val name: String,
    val image:String
)
