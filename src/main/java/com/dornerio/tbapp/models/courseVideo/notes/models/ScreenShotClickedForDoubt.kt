package com.dornerio.tbapp.models.courseVideo.notes.models

/**
 * Posted when the live chat asks for a screenshot of the player to ask a doubt with.
 */
class ScreenShotClickedForDoubt
