package com.dornerio.tbapp.models.events

/**
 * Asks the current screen to start mobile verification; screenName names the view that asked.
 */
data class EventTriggerMobileVerification(val screenName: String)
