/*
 * Pairs a target id and name that a workshop model may carry, or leave null.
 */
package com.dornerio.tbapp.models.scholarshipTest.workshop

data class WorkshopEventsData(
    val targetId: String,
    val targetName: String
)
