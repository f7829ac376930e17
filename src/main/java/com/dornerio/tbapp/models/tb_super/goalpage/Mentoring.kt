/*
 * Carries whether mentorship support exists, an event URL and a maximum credit count, all
 * required.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

data class Mentoring (
    val hasMentorshipSupport: Boolean,
    val eventUrl: String,
    val maxAllowedCredits:Int,
)
