/*
 * Fetches one state target super group by id; HeaderDataLoader uses it when the exam type is
 * TYPE_STATE.
 */
package app.onboarding2

import com.dornerio.tbapp.models.onboarding.models.TargetSuperGroup

class StateSuperGroupLoader(private val repo: OnboardingRepo, private val superGroupId: String) {

    suspend fun load(): TargetSuperGroup {
        return repo.getService().getStateTargetSuperGroup(superGroupId)
    }
}
