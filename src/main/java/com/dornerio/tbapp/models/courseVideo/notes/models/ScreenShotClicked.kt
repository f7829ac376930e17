package com.dornerio.tbapp.models.courseVideo.notes.models

/**
 * Posted when the video report dialog asks for a screenshot of the player.
 */
data class ScreenShotClicked(val clicked: Boolean)
