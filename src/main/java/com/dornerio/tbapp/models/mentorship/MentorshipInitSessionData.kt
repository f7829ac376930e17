/*
 * Carries only a booking id; @Keep keeps the class through shrinking.
 */
package com.dornerio.tbapp.models.mentorship

import androidx.annotation.Keep

@Keep
data class MentorshipInitSessionData (
    val bookingId : String
)
