/*
 * Forwards component-view analytics to ComponentViewedRepo, printing and swallowing any exception
 * so the caller never fails.
 */
package app.analytics.usecase

import com.dornerio.tbapp.repo.repositories.componentViewed.ComponentViewedRepo

class PostComponentViewedUseCase(
    private val repo: ComponentViewedRepo
) {

    suspend operator fun invoke(componentName: String, screenName:String = "", courseId:String = "", goalId: String = "", label:String="") {
        try {
            repo.postComponentViewedApiCall(id = courseId, screen = componentName, course = goalId, subject = screenName, type = label)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A popup of type popupType seen on screen for the goal. */
    suspend fun postComponentViewed(screen: String, goalId: String, popupType: String) {
        // popupType goes in as componentName and screen as screenName, while courseId and label
        // stay at their empty defaults.
        invoke(popupType, screen, goalId = goalId)
    }
}
