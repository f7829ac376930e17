/*
 * Wraps the mentor request in a cold flow whose catch turns a thrown exception into an Error, so a
 * collector sees Loading and then one Success or Error.
 */
package mentorship.usecase

import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import mentormodels.MentorProfile2
import mentormodels.MentorshipKnowYourMentorUiState

/**
 * Loads the goal's mentor page: Loading first, then a Success holding the page's SuccessState (no
 * mentor when the response has no profile) or an Error with the response's message.
 */
class MentorPageUseCase(
    private val repo: MentorshipRepoImpl
) {

    fun fetchMentorPage(goalId: String): Flow<RequestResult<MentorshipKnowYourMentorUiState>> = flow {
        emit(RequestResult.Loading(null))
        val response = repo.getMentorDataByGoalId(goalId)
        val data = response?.data
        if (response?.success == true && data != null) {
            // nextAvailableTime becomes null when it is missing or is not a number, and creatorId
            // fills both mentorId (as text) and creatorId.
            val profile = data.profile?.let {
                MentorProfile2(
                    mentorId = it.creatorId.toString(),
                    mentorName = data.name,
                    sessionTimestamp = data.nextAvailableTime?.toLongOrNull(),
                    baseUrl = data.baseURL,
                    sessionId = it.serviceId,
                    creatorId = it.creatorId,
                    chatLink = data.waLink
                )
            }
            // available counts only when it is exactly true, so a null value shows as unavailable.
            emit(RequestResult.Success(MentorshipKnowYourMentorUiState.SuccessState(profile, data.available == true)))
        } else {
            // A null response gives an Error with an empty message.
            emit(RequestResult.Error(Exception(response?.message.orEmpty())))
        }
    }.catch {
        emit(RequestResult.Error(it))
    }
}
