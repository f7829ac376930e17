/*
 * Describes one workshop for a landing list: schedule text, status flags, speaker details and ids.
 */
package com.dornerio.tbapp.models.scholarshipTest.workshop

data class WorkshopLandingUiModel(
    val workshopName: String,
    val date: String,
    val time: String,
    val isRegistered: Boolean,
    val liveEnded: Boolean,
    val duration: Int,
    val isLive: Boolean,
    val enrolledStudentsCount: String,
    val keyTakeaways: List<String>,
    val aboutTheSpeaker: AboutTheSpeaker,
    val workshopId: String,
    val parentId: String,
    val moduleId: String,
    var buttonLoading: Boolean = false,
    val eventsData: WorkshopEventsData? = null,
    val ctaResource: Int

)
