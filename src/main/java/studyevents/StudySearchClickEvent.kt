package studyevents

/**
 * Posted on the EventBus when a study search result card is opened; type tells which search it came
 * from ("search" for All Search, else "search_lesson_click").
 */
data class StudySearchClickEvent(val data: Any, val type: String)
