package com.dornerio.tbapp.models.tb_super.beldaRix

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Each instructor's "_id" is read into id; name and image are non-null.
 */
@Keep
data class PromoEntityFacultyModel(
    @field:AlternateNames("_id")
    val id: String,
    val name: String,
    val image:String
)
