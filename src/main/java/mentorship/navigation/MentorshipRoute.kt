package mentorship.navigation

/**
 * The destinations of the mentorship navigation graph. route is the pattern a destination is
 * registered under (its arguments as {placeholders}); destination is what the graph starts at.
 */
sealed class MentorshipRoute(val route: String) {
    open val destination: String get() = route

    object Home : MentorshipRoute("home")
    object Shared : MentorshipRoute("shared")
    object Goal : MentorshipRoute("goal")
    object GoalInfo : MentorshipRoute("goalInfo")
    object GoalActions : MentorshipRoute("goalActions")
    object Tabs : MentorshipRoute("tabs/{selectedTab}")
    object AllTasks : MentorshipRoute("allTasks/{selectedTab}")
    object Subject : MentorshipRoute("subject/{subjectId}/{subjectName}")
    object Task : MentorshipRoute("task/{taskId}/{taskName}")
    object SubtaskSubmission : MentorshipRoute("subtaskSubmission/{subtaskParams}")
    object Subtask : MentorshipRoute("subtask/{subtaskParams}")
}
