package com.dornerio.tbapp.models.tb_super.superPitch

import app.json.annotations.c_2

/**
 * The JSON key "_id" is read into this id field.
 */
data class PrimaryGoal(
    @c_2("_id")
    val id: String
)
