package mentorship.usecase

import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.models.common.ActionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Tells whether the student has mentorship notifications not yet seen, from the platform info's
 * newNotifications flag: Success(true) when there are, an empty-data Error when there are none,
 * and an Error with the message when the request fails.
 */
class UnreadNotificationCountUseCase(
    private val repo: MentorshipRepoImpl,
) {

    fun fetchUnreadCount(goalId: String): Flow<ActionResult<Boolean>> = flow {
        val info = repo.getMentorshipPlatformInfo(goalId)
        if (info.data?.newNotifications == true) {
            emit(ActionResult.Success(true))
        } else {
            emit(ActionResult.Error(emptyData = true))
        }
    }.catch {
        emit(ActionResult.Error(errorMsg = it.message))
    }
}
