package com.dornerio.tbapp.models.tb_super.beldaRix

import app.json.annotations.AlternateNames

data class BeldaRixModule(
    @field:AlternateNames("_id")
    val id: String,
    val entityName: String,
    val type: String,
    val instructors: List<PromoEntityFacultyModel>?
)
