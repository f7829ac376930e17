/*
 * Carries the viewer's goal id and the tapped card's goal id.
 */
package analyticsattributes

import androidx.annotation.Keep

@Keep
data class MentorshipCardClickEventAttributes(
    val goalId: String,
    val cardGoalId: String
)
