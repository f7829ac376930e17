package router

/** A goal screen a deeplink lands on: its goal's id (empty when none) and name; it closes the plans sheet it shows. */
interface DeeplinkRouter {
    fun getGoalIdOrEmpty(): String
    fun getGoalName(): String
    fun dismissAlnoLiaSheet()
}
