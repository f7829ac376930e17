/*
 * Pairs a goal id with its title; both are required and read-only.
 */
package com.dornerio.tbapp.models.params

data class GalraVelActivityParams(
    val goalId: String,
    val goalTitle: String
)
