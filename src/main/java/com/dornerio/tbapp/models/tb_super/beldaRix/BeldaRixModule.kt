/*
 * Module entry read by Gson; id comes from JSON key "_id", and instructors may be null.
 */
package com.dornerio.tbapp.models.tb_super.beldaRix

import com.google.gson.annotations.SerializedName

data class BeldaRixModule(
    @field:SerializedName("_id")
    val id: String,
    val entityName: String,
    val type: String,
    val instructors: List<PromoEntityFacultyModel>?
)
