/*
 * A private object that builds a new UserPreparationTargetsRepo each time it is invoked.
 */
package app.onboarding2

import com.dornerio.tbapp.repo.repositories.UserPreparationTargetsRepo

private object SharedTargetsRepoProvider : () -> UserPreparationTargetsRepo {
    override fun invoke(): UserPreparationTargetsRepo = UserPreparationTargetsRepo()
}
