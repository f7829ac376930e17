package booksession

import com.dornerio.tbapp.mentorship.data.models.MentorInitSessionPayload

/**
 * What opening a booked mentorship session in the web view needs: the page address, the session
 * and creator ids and the payload sent with it.
 */
data class BookSessionData(
    val baseUrl: String,
    val sessionId: Long,
    val creatorId: Long,
    val sessionPayload: MentorInitSessionPayload,
)
