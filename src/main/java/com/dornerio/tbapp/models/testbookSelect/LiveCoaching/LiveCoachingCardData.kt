package com.dornerio.tbapp.models.testbookSelect.LiveCoaching

/**
 * The live coaching carousel: its course cards, and the id of the course last tapped.
 */
data class LiveCoachingCardData(
    val liveCoaching: ArrayList<LiveCoaching>,
    val clickedCourseId: String = ""
)
