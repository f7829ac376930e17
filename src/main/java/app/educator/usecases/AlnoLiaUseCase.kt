package app.educator.usecases

import app.config.AppPreferences
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo

class AlnoLiaUseCase(
    private val alnoLiaPageRepo: AlnoLiaPageRepo,
) {
    /**
     * Quick buy defaults to selected and study plan to not applicable.
     */
    suspend fun getAlnoLia(
        goalId: String,
        isQuickBuySelected: Boolean = true,
        isStudyPlanApplicable: Boolean = false,
    ): AlnoLia? = try {
        // Only the first subscription is returned. An empty or missing list, or any exception,
        // yields null.
        // The repo takes the user and goal ids; it has no projection, quick-buy or study-plan
        // parameters, so those flags are not sent.
        alnoLiaPageRepo.getGoalSubscriptions(
            AppPreferences.getUserId(),
            goalId
        ).data.subscriptions?.firstOrNull()
    } catch (ex: Exception) {
        null
    }

}
