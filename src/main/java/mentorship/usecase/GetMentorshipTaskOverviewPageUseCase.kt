/*
 * Turns a task-detail response from the repository into a flow of page states for a mentorship
 * task overview screen. The flow emits Loading, then the task header with its attachments, then
 * the same page with the subtasks filled in. Each raw subtask goes through toCardData, which maps
 * its state with toTaskState and its type-specific fields with buildSubTaskData; video subtasks
 * also use parseVideoType. Subtasks of unknown type are dropped, and a blank courseId, a failed
 * response or a thrown exception each end in an Error emission.
 */
package mentorship.usecase

import app.attachments.AttachmentUtils
import com.dornerio.tbapp.base.utils.NumberUtils
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem
import com.dornerio.tbapp.mentorship.domain.models.subTask.MentorshipSubTaskCardData
import com.dornerio.tbapp.mentorship.domain.models.subTask.SubTaskData
import com.dornerio.tbapp.mentorship.domain.models.task.TaskOverview
import com.dornerio.tbapp.models.mentorship.subTask.MentorshipSubTaskData
import com.dornerio.tbapp.network.RequestResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import mentorship.ui.MentorshipPage

/**
 * Holds only the repository and keeps no state between calls, so each call to fetchTaskOverview is
 * independent.
 */
class GetMentorshipTaskOverviewPageUseCase(private val repo: MentorshipRepoImpl) {
    companion object {}

    /**
     * Returns null when buildSubTaskData does not recognise the type, and the caller's mapNotNull
     * then drops that subtask.
     */
    private fun MentorshipSubTaskData.toCardData(): MentorshipSubTaskCardData? {
        val state = this.state.toTaskState()
        val subTaskData = buildSubTaskData(this, this.type, state)
        return if (subTaskData != null) {
            MentorshipSubTaskCardData(
                subTaskId = this.id,
                title = this.title,
                typeSpecificData = subTaskData,
                status = state
            )
        } else null
    }

    /**
     * Any unrecognised string, including an empty one, falls back to TO_START.
     */
    private fun String.toTaskState(): MentorshipSubTaskCardData.SubTaskStatus {
        return when (this) {
            "started" -> MentorshipSubTaskCardData.SubTaskStatus.IN_PROGRESS
            "completed" -> MentorshipSubTaskCardData.SubTaskStatus.COMPLETED
            "reject" -> MentorshipSubTaskCardData.SubTaskStatus.REJECT
            "inEvaluation" -> MentorshipSubTaskCardData.SubTaskStatus.IN_EVALUATION
            "resubmit" -> MentorshipSubTaskCardData.SubTaskStatus.RESUBMIT
            else -> MentorshipSubTaskCardData.SubTaskStatus.TO_START
        }
    }

    private fun buildSubTaskData(
        data: MentorshipSubTaskData,
        type: String,
        state: MentorshipSubTaskCardData.SubTaskStatus
    ): SubTaskData? {
        when (type) {
            "subjective" -> {
                // True only for COMPLETED, REJECT, IN_EVALUATION and RESUBMIT; for example
                // "started" maps to IN_PROGRESS, which gives false.
                val openSheetCheckBox = (state in listOf(
                    MentorshipSubTaskCardData.SubTaskStatus.TO_START,
                    MentorshipSubTaskCardData.SubTaskStatus.IN_PROGRESS
                )).not()
                // Marks that parseDouble returns as null become 0.0.
                return SubTaskData.TypeSubjectiveAssignment(
                    openSheetCheckBox,
                    NumberUtils.parseDouble(data.totalMarks) ?: 0.0,
                    NumberUtils.parseDouble(data.marksObtained) ?: 0.0
                )
            }

            "video" -> {
                val moduleId = data.entityId ?: ""
                val courseId = data.courseId ?: ""
                val lessonId = data.lessonId ?: ""
                val seriesId = data.seriesId ?: ""
                val link = data.link
                // A missing videoType becomes an empty string, which parseVideoType turns into
                // null.
                val videoType = (data.videoType ?: "").parseVideoType()
                // Nanoseconds are truncated to whole minutes, so 90_000_000_000 ns (1.5 minutes)
                // gives 1. A negative input stays negative here and is clamped to 0 by the takeIf
                // below.
                val duration = TimeUnit.NANOSECONDS.toMinutes(data.duration ?: 0)
                return SubTaskData.TypeVideo(
                    moduleId,
                    courseId,
                    lessonId,
                    seriesId,
                    videoType,
                    link,
                    duration.takeIf { it >= 0 } ?: 0L
                )
            }

            "reading" -> {
                return SubTaskData.TypeReadingMaterial(data.link ?: "")
            }

            "practice", "test" -> {
                // Practice and test share one model, and the raw type string is passed on so the
                // two can still be told apart; lessonId stays nullable here, unlike in the video
                // branch.
                return SubTaskData.TypePracticeTest(
                    data.resourceId ?: "",
                    data.lessonId,
                    NumberUtils.parseDouble(data.totalMarks) ?: 0.0,
                    NumberUtils.parseDouble(data.marksObtained) ?: 0.0,
                    type
                )
            }

            else -> return null
        }
    }

    /**
     * Returns null for any value other than the three known keys.
     */
    private fun String.parseVideoType(): SubTaskData.VideoType? {
        return when (this) {
            "courseVideo" -> SubTaskData.VideoType.COURSE
            "ytLink" -> SubTaskData.VideoType.YOUTUBE
            "mClassVideo" -> SubTaskData.VideoType.MASTERCLASS
            else -> null
        }
    }

    suspend fun fetchTaskOverview(
        taskId: String,
        courseId: String
    ): Flow<RequestResult<MentorshipPage>> {
        return flow {
            // Emitted before the courseId check, so every collector sees Loading first, even when
            // the call then fails at once.
            emit(RequestResult.Loading(MentorshipPage.Idle.INSTANCE))
            // A blank courseId skips the repository call entirely.
            if (courseId.isNotBlank()) {
                coroutineScope {
                    // The try covers only starting async. An exception from getTaskDetailById is
                    // rethrown by await and by coroutineScope, and it then reaches the flow's
                    // catch.
                    val taskDetailResponse = try {
                        async { repo.getTaskDetailById(taskId, courseId) }
                    } catch (ignored: Exception) {
                        null
                    }?.await()

                    // Both the success flag and non-null data are required; any other response
                    // emits the generic Error.
                    if (taskDetailResponse != null && taskDetailResponse.success && taskDetailResponse.data != null) {
                        var taskDetail =
                            MentorshipPage.OverviewPage.TaskOverviewPage(null, emptyList())
                        // The header is emitted with an empty subtask list, so the page can show
                        // before the subtasks are mapped. Each attachment is named by
                        // getAttachmentName from its value and index, and null attachments stay
                        // null.
                        taskDetailResponse.data?.let { data ->
                            taskDetail = taskDetail.copy(
                                TaskOverview(
                                    data.title,
                                    data.id,
                                    data.subject?.name ?: "",
                                    data.subject?.id ?: "",
                                    data.startsOn,
                                    data.dueOn,
                                    data.description,
                                    attachments = data.attachments?.mapIndexed { ind, i ->
                                        SubjectTaskAttachmentItem(
                                            AttachmentUtils.INSTANCE.getAttachmentName(i, ind), i
                                        )
                                    }
                                ),
                                taskDetail.subTasksList
                            )
                            emit(RequestResult.Success(taskDetail))

                        }

                        // Keeps the overview and replaces only the subtask list. When subtasks is
                        // null, no second emission happens.
                        taskDetailResponse.data?.subtasks?.let { subtasks ->
                            taskDetail = taskDetail.copy(
                                taskDetail.taskOverviewData,
                                subtasks
                                    .mapNotNull {
                                        it.toCardData()
                                    }
                            )
                            emit(RequestResult.Success(taskDetail))
                        }

                    } else {
                        emit(RequestResult.Error(Exception("Some Error Occurred")))
                    }
                }
            } else {
                emit(RequestResult.Error(Exception("Some Error Occurred")))
            }

        }.catch {
            it.message
            // Turns any exception from the fetch or the emissions above into an Error carrying
            // that exception.
            emit(RequestResult.Error(it))
        }
    }
}
