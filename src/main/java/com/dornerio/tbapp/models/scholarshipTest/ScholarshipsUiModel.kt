/*
 * Holds values for one scholarship test, mostly as plain strings, with four Boolean state flags
 * and an Int in ctaResource; only eventsData has a default, null.
 */
package com.dornerio.tbapp.models.scholarshipTest

data class ScholarshipsUiModel(
    val scholarshipName: String,
    val scholarshipId: String,
    val testImage: String,
    val availableFromTill: String,
    val quesOrScore: String,
    val duration: String,
    val isRegistered: Boolean,
    val testOver: Boolean,
    val isLive: Boolean,
    val isAttempted: Boolean,
    val countDownText:String,
    val eventsData: ScholarshipEventsData? = null,
    val enrolledCount: String,
    val ctaResource: Int
)
