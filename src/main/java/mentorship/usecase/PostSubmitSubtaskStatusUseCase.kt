package mentorship.usecase

import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Submits a subtask of a task: its status (isHtwSubmitted) with the written answer as the remarks,
 * through the subtask status endpoint. Emits whether the server accepted it; a failure emits false.
 */
class PostSubmitSubtaskStatusUseCase(private val repo: MentorshipRepoImpl) {

    suspend operator fun invoke(
        goalId: String,
        taskId: String,
        subtaskId: String,
        answer: String?,
        isHtwSubmitted: Boolean,
    ): Flow<Boolean> = flow {
        val data = repo.submitMentorshipSubtaskStatus(
            subtaskId = subtaskId,
            subjectId = taskId,
            goal = goalId,
            status = isHtwSubmitted,
            remark = answer ?: "",
            reattempt = false
        )
        emit(data?.success ?: false)
    }.catch {
        emit(false)
    }
}
