package deeplink

/** A goal page tab that a deeplink can land on: its title, its goal and the goal sheet it may show. */
interface DeeplinkRouter {
    fun getPageTitle(): String
    fun getCurrentGoalId(): String
    fun dismissGoalSheet()
}
