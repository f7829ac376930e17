/*
 * Returns the default exam categories from the repository, passing along the flag fixed at
 * construction; each load call asks again.
 */
package app.onboarding2

import com.dornerio.tbapp.onboarding.versionC.models.OnboardingExamCategoryResponse

class ExamCategoryResponseLoader(
    private val repo: OnboardingRepo,
    private val flag: Boolean
) {

    suspend fun load(): OnboardingExamCategoryResponse {
        return repo.getDefaultExamCategoriesStatic(flag)
    }
}
