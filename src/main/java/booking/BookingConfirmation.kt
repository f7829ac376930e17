package booking

import com.dornerio.tbapp.mentorship.data.models.MentorInitSessionPayload

/**
 * A started session booking: the payload the booking call returned and the mentor it is with.
 */
data class BookingConfirmation(
    val payload: MentorInitSessionPayload,
    val mentorName: String,
    val priceInPaise: Long,
    val sessionTimestamp: Long
)
