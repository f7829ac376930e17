package subscriptionhost

/** A goal screen that shows the goal's plans sheet (AlnoLiaBottomSheet): it closes the sheet and names its screen and goal. */
interface AlnoLiaHost {
    fun dismissAlnoLiaSheet()
    fun getCurrentScreenName(): String
    fun getCurrentGoalId(): String
}
