package com.dornerio.tbapp.models.events

/**
 * Posted once feedback was submitted, so the screen that asked for it can move on.
 */
data class EventCloseActivityAfterSuccessfulFeedback(val isSuccessful: Boolean)
