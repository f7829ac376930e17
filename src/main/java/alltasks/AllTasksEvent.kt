package alltasks

/**
 * What the mentorship all-tasks screen asks of its host: closing the screen, opening one task or
 * opening the notifications (NotificationClick).
 */
sealed class AllTasksEvent {
    object Dismiss : AllTasksEvent()

    data class OpenTask(val id: String, val title: String) : AllTasksEvent()

    object NotificationClick : AllTasksEvent()
}
