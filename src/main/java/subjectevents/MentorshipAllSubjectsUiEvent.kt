package subjectevents

/**
 * Events of the mentorship all-subjects screen, handed up to the navigation graph (TabsEventHandler):
 * the notifications icon, and a subject card with its id and name.
 */
sealed class MentorshipAllSubjectsUiEvent {
    object NotificationIconClicked : MentorshipAllSubjectsUiEvent()

    data class SubjectClicked(val subjectId: String, val subjectName: String?) : MentorshipAllSubjectsUiEvent()
}
