package app.analytics.usecase

import com.dornerio.tbapp.repo.repositories.componentViewed.ComponentViewedRepo

class PostComponentViewedUseCase(
    private val repo: ComponentViewedRepo
) {

    suspend operator fun invoke(componentName: String, screenName:String = "", courseId:String = "", goalId: String = "", label:String="") {
        try {
            // componentName is passed as screen and screenName as componentName; callers rely on
            // this crossed mapping.
            repo.postComponentViewed(screen = componentName, componentName = screenName, courseId = courseId, goalId = goalId, label = label)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
