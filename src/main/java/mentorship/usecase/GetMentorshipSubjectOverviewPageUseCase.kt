/*
 * Builds the overview page for one subject of a goal as a flow of request results. It emits
 * Loading first, then either an Error or up to two Success values. The first Success carries the
 * subject overview with named attachments, and the next adds task cards mapped through
 * GetAllMentorshipTasksUseCase.toCardData. Each Success carries the page built so far, so a
 * collector can show the overview before the tasks. The catch operator turns exceptions raised
 * upstream into an Error.
 */
package mentorship.usecase

import app.attachments.AttachmentUtils
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem
import com.dornerio.tbapp.mentorship.domain.models.subject.SubjectOverview
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import mentorship.ui.MentorshipPage

/**
 * Use case to get a [MentorshipPage.OverviewPage.SubjectOverviewPage] using its id
 *
 */
class GetMentorshipSubjectOverviewPageUseCase(
    private val repo: MentorshipRepoImpl,
) {
    /**
     * Returns a cold flow, so the repo is called only when the flow is collected, and each
     * collection repeats the request.
     */
    suspend operator fun invoke(subjectId: String, goalId: String): Flow<RequestResult<MentorshipPage>> {
        return flow {
            emit(RequestResult.Loading(MentorshipPage.Idle.INSTANCE))

            // A blank goal id ends the flow right after Loading with a generic Error, and the repo
            // is never called.
            if (goalId.isBlank()) {
                emit(RequestResult.Error(Exception("Some Error Occurred")))
                return@flow
            }

            coroutineScope {
                // A failure to start the request is treated as a missing response
                val subjectResponse = try {
                    // Errors thrown by the repo call itself are not caught here; they surface
                    // through await and reach the catch operator below.
                    async { repo.getSubjectDetailById(subjectId, goalId) }
                } catch (e: Exception) {
                    null
                }?.await()

                // Starts from an empty page, so a response with tasks but no subject still yields
                // a page whose overview data is null.
                var subjectOverviewPage: MentorshipPage.OverviewPage.SubjectOverviewPage =
                    MentorshipPage.OverviewPage.SubjectOverviewPage(null, emptyList())

                if (subjectResponse != null && subjectResponse.success && subjectResponse.data != null) {
                    val item = subjectResponse.data

                    val sub = item?.subject
                    if (sub != null) {
                        val mappedAttachments: List<SubjectTaskAttachmentItem>? = sub.attachments
                            ?.mapIndexed { index, attachment ->
                                SubjectTaskAttachmentItem(
                                    AttachmentUtils.INSTANCE.getAttachmentName(attachment, index),
                                    attachment
                                )
                            }
                        subjectOverviewPage = subjectOverviewPage.copy(
                            SubjectOverview(
                                subjectName = sub.title,
                                subjectId = sub.id,
                                startsOn = sub.startsOn,
                                endsOn = sub.endsOn,
                                description = sub.description,
                                attachments = mappedAttachments
                            ),
                            subjectOverviewPage.tasksList
                        )
                        // Emitted before the tasks are mapped, so collectors may first see this
                        // page with an empty tasks list.
                        emit(RequestResult.Success(subjectOverviewPage))
                    }

                    val tasks = item?.tasks
                    if (tasks != null) {
                        val currentTime = subjectResponse.curTime
                        val newList = tasks.map { task ->
                            GetAllMentorshipTasksUseCase.toCardData(task, currentTime, false)
                        }

                        // Keeps the overview set above, or null when the response had no subject.
                        subjectOverviewPage = subjectOverviewPage.copy(subjectOverviewPage.subjectOverviewData, newList)

                        emit(RequestResult.Success(subjectOverviewPage))
                    }
                } else {
                    // Reached for a null, unsuccessful or data-less response; a successful
                    // response whose subject and tasks are both null emits nothing after Loading.
                    emit(RequestResult.Error(Exception("Some Error Occurred")))
                }
            }
        }.catch { exception ->
            exception.message
            emit(RequestResult.Error(exception))
        }
    }

    companion object
}
