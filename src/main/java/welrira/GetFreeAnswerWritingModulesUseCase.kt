/*
 * Returns the repository's answer-writing demo modules for a goal unchanged, turning any thrown
 * exception into null without logging it.
 */
package welrira

import com.dornerio.tbapp.models.viewType.MainsAnswerWritingDataClass
import com.dornerio.tbapp.repo.repositories.WelriRaRepo

class GetFreeAnswerWritingModulesUseCase (private val repo: WelriRaRepo) {
    suspend operator fun invoke(goalId: String): MainsAnswerWritingDataClass? = try {
        repo.getMainsAnswerWritingDemoModules(goalId)
    } catch (e: Exception) {
        null
    }
}
