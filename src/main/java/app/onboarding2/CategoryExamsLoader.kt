/*
 * Fetches popular courses for a clicked onboarding category, using the state endpoint for
 * TYPE_STATE events and the general one otherwise, and marks the shared boolean holder when the
 * state path runs.
 */
package app.onboarding2

import com.dornerio.tbapp.models.onboarding.PopularCourses
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent
import kotlin.jvm.internal.Ref

class CategoryExamsLoader(
    private val event: OnboardingCategoryClickedEvent,
    private val ref: Ref.BooleanRef,
    private val repo: OnboardingRepo
) {

    suspend fun load(): PopularCourses {
        return if (event.type == OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_STATE) {
            // Set before the request, so the caller sees true even if the call throws; nothing
            // here resets it to false.
            ref.element = true
            repo.getService().getCategoryExamsForState(event.superGroupID)
        } else {
            repo.getService().getCategoryExams(event.superGroupID)
        }
    }
}
