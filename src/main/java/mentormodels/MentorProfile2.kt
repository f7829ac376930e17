package mentormodels

/**
 * The mentor as the know-your-mentor page uses it, taken from the mentor API's data: the ids and
 * name, the booking page address and the chat link. The API sends no price, so priceInPaise stays
 * null unless set; sessionTimestamp is the next available time when the API sends it as a number.
 */
data class MentorProfile2(
    val mentorId: String,
    val mentorName: String?,
    val priceInPaise: Long? = null,
    val sessionTimestamp: Long? = null,
    val baseUrl: String?,
    val sessionId: Long,
    val creatorId: Long,
    val chatLink: String?
)
