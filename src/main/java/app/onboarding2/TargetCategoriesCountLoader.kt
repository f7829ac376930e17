/*
 * Fetches the target category counts from the onboarding service in one call with no parameters.
 */
package app.onboarding2

import com.dornerio.tbapp.models.onboarding.models.TargetCategoriesCount

class TargetCategoriesCountLoader(private val repo: OnboardingRepo) {

    suspend fun load(): TargetCategoriesCount {
        return repo.getService().getTargetCategoriesCount()
    }
}
