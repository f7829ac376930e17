package com.dornerio.tbapp.models.events

/**
 * Posted when the PDF viewer closes, with the seconds the PDF was on screen.
 */
data class EventBusPostPDFViewWatchDuration(val duration: Int)
