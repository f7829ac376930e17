package com.dornerio.tbapp.models.events.videoClass

/**
 * Asks the live class's poll to fetch the question the student missed.
 */
class EventGetMissedPollQuestion
