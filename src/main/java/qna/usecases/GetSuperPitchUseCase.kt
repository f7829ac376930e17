/*
 * Works out which goal to pitch for a target and then, on the IO dispatcher, gathers that goal's
 * top faculty, subscription state, properties and active-subscription index into a
 * QnaSuperPitchTemp. The goal starts as the stored primary goal. It is replaced by the target's
 * mapped goal when targetId is non-empty and maps to a non-empty value. The result is null when no
 * goal resolves, when the faculty call reports failure, or when any exception is thrown.
 */
package qna.usecases

import app.config.AppPreferences
import com.dornerio.tbapp.models.questionAnswersPage.QnaSuperPitchTemp
import com.dornerio.tbapp.repo.repositories.QuestionAnswersRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSuperPitchUseCase(
    private val qnaRepo: QuestionAnswersRepo,
    private val goalSubRepo: AlnoLiaPageRepo
) {

    suspend operator fun invoke(targetId: String?): QnaSuperPitchTemp? =
        withContext(Dispatchers.IO) {
            try {
                val primaryGoalId = AppPreferences.getSuperPitchPrimaryGoalId()

                var goalId = primaryGoalId
                // A null or empty target skips the lookup request and keeps the primary goal.
                if (!targetId.isNullOrEmpty()) {
                    val response = qnaRepo.getGoalIdForTarget(targetId, getSessionId())
                    val targetGoal = response.data.pitchMap.targetGoalMap[targetId]
                    // An absent or empty mapping leaves the primary goal in place rather than
                    // clearing it.
                    if(!targetGoal.isNullOrEmpty())
                        goalId = targetGoal
                }

                // Reached only when there is no primary goal and the target gave no usable
                // mapping.
                if (goalId == null)
                    null
                else {
                    // These calls run one after another, and an exception from any of them
                    // abandons the whole pitch.
                    val goalTopFaculty = qnaRepo.getTopFaculty(goalId, getDeviceId())
                    val isGoalSubscribed = RepoUtil.hasSubscription(goalId)
                    val goalProperties = qnaRepo.getGoalProperties2(goalId)

                    // fetching allSubscriptions
                    val subscriptionResponse = goalSubRepo.getGoalSubscriptions(
                        goalId,
                        activeOnly = true
                    )
                    val index = RepoUtil.stateIndexOf(subscriptionResponse)

                    // Only the faculty call's success flag decides the outcome; the other results
                    // are passed on as returned.
                    if (goalTopFaculty.success)
                        QnaSuperPitchTemp(
                            goalId,
                            goalProperties,
                            goalTopFaculty.data.faculties,
                            isGoalSubscribed,
                            index
                        )
                    else null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

}
