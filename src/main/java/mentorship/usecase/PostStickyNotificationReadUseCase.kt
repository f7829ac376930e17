/*
 * Marks a notification as read through the repository and exposes the outcome as a cold flow that
 * emits one Boolean once collected. A null response or any thrown error yields false.
 */
package mentorship.usecase

import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PostStickyNotificationReadUseCase(private val repo: MentorshipRepoImpl) {

    suspend operator fun invoke(mentorshipId: String, notificationId: String): Flow<Boolean> =
        flow {
            coroutineScope {

                // Passes notificationId first and mentorshipId second, the reverse of this
                // method's own parameter order.
                val res = repo.postNotificationRead(notificationId, mentorshipId)
                emit(res?.success?:false)

            }
        }.catch {
            it.message
            emit(false)
        }

    companion object {
        const val MAX_RETRIES = 8
    }
}
