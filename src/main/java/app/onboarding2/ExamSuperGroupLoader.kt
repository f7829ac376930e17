/*
 * Fetches one exam target super group by id; HeaderDataLoader uses it for exam types other than
 * TYPE_STATE.
 */
package app.onboarding2

import com.dornerio.tbapp.models.onboarding.models.TargetSuperGroup

class ExamSuperGroupLoader(private val repo: OnboardingRepo, private val superGroupId: String) {

    suspend fun load(): TargetSuperGroup {
        return repo.getService().getExamTargetSuperGroup(superGroupId)
    }
}
