/*
 * Three screen states that a consumer switches over; Loading is one shared object because it
 * carries no data.
 */
package mentorship.home.ui2

import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData
import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipHomeStickyAnnouncement
import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipTasksComponentData
import com.dornerio.tbapp.models.nps.NPSStartParams

/** What the mentorship home shows: loading, an error, or its content. */
sealed class MentorshipHomeState {

    object Loading : MentorshipHomeState()

    data class Error(val errorMessage: String?) : MentorshipHomeState()

    /**
     * Every field has a default, so Success() alone is a valid content state: no coach marks, no
     * notifications, no announcement, default task data, null subject lists and no NPS prompt.
     */
    data class Success(
        val showIntroCoachMarks: Boolean = false,
        val hasNewNotifications: Boolean = false,
        val announcementData: MentorshipHomeStickyAnnouncement? = null,
        val tasksOverviewData: MentorshipTasksComponentData = MentorshipTasksComponentData(),
        val ongoingSubjects: List<MentorshipSubjectCardData>? = null,
        val upcomingSubjects: List<MentorshipSubjectCardData>? = null,
        val npsStartParams: NPSStartParams? = null,
        val npsShown: Boolean = false,
    ) : MentorshipHomeState()
}
