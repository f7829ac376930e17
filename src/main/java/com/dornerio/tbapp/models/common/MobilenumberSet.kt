package com.dornerio.tbapp.models.common

/**
 * Posted on the event bus when the student's mobile number has been set (verified).
 */
data class MobilenumberSet(val isSet: Boolean)
