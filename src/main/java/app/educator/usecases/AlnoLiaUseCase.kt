package app.educator.usecases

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
        alnoLiaPageRepo.getGoalSubscriptions(
            goalId,
            isStudyPlanApplicable = isStudyPlanApplicable,
            projection = "{\n  \"subscriptions\": {\n    \"validity\": 1,\n    \"cost\": 1,\n    \"oldCost\": 1,\n    \"goalId\": 1,\n    \"_id\": 1,\n    \"emis\": 1,\n    \"discountType\": 1,\n    \"discountValue\": 1\n  },\n  \"goalProperties\": {\n    \"showEntirePrice\": 1\n    \"goalTitle\": 1\n  }\n}",
            isQuickBuySelected = isQuickBuySelected
        ).data.subscriptions?.firstOrNull()
    } catch (ex: Exception) {
        null
    }

}
