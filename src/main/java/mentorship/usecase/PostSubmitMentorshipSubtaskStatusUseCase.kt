/*
 * Submits a subtask's done, skipped and comment state through the repository and exposes the
 * outcome as a cold flow of one Boolean. Nothing runs until the flow is collected.
 */
package mentorship.usecase

import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PostSubmitMentorshipSubtaskStatusUseCase(private val repo: MentorshipRepoImpl) {

    suspend operator fun invoke(userId: String, sessionId:String, subtaskId: String, isDone: Boolean = false, comment:String? = null, isSkipped: Boolean = false) : Flow<Boolean> = flow {
        coroutineScope {

            // The defaults pass through, so a call with only ids submits not done, not skipped and
            // no comment.
            val data = repo.submitMentorshipSubtaskStatus(userId = userId, sessionId = sessionId, subtaskId = subtaskId, isDone = isDone, comment = comment, isSkipped = isSkipped )
            delay(200)
            // A null response or a null success flag both give false. The catch below turns any
            // upstream exception into false.
            emit(data?.success?:false)

        }
    }.catch {
        it.message
        emit(false)
    }

    companion object {
        const val MAX_RETRIES = 8
    }
}
