/*
 * Loads an item's targets by its type. other_exams uses the super group id with the state or exam
 * group endpoint, chosen by exam type, and named_groups uses the item's own id.
 */
package app.onboarding2

import com.dornerio.tbapp.models.onboarding.PopularCourses
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent
import com.dornerio.tbapp.models.onboarding.models.TargetCategoryItem

class TargetsByGroupLoader(
    private val item: TargetCategoryItem?,
    private val examType: OnboardingCategoryClickedEvent.Companion.ExamType,
    private val repo: OnboardingRepo,
    private val superGroupId: String
) {

    suspend fun load(): PopularCourses? {
        // A null item yields a null type and falls to else, so load returns null, the same as for
        // any other type string.
        return when (item?.type) {
            "other_exams" -> {
                if (examType == OnboardingCategoryClickedEvent.Companion.ExamType.TYPE_STATE) {
                    repo.getService().getStateTargetsByGroup(superGroupId)
                } else {
                    repo.getService().getExamTargetsByGroup(superGroupId)
                }
            }
            "named_groups" -> {
                // item is non-null here because its type matched a non-null string.
                repo.getService().getNamedGroupTargets(item.id)
            }
            else -> null
        }
    }
}
