package alltasks

/**
 * What the mentorship all-tasks screen asks of its host: closing the screen or opening one task.
 */
sealed class AllTasksEvent {
    object Dismiss : AllTasksEvent()

    data class OpenTask(val id: String, val title: String) : AllTasksEvent()
}
