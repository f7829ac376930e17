package mentorship.usecase

import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData.TaskStatus
import com.dornerio.tbapp.mentorship.domain.models.task.MentorshipSubjectLabel
import com.dornerio.tbapp.models.mentorship.task.MentorshipTaskDetailData
import com.dornerio.tbapp.models.mentorship.tasks.MentorshipTasksData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import subjectlabel.SubjectLabelStyles
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches all tasks for a mentorship goal and maps them to [MentorshipTaskCardData].
 *
 * ## Data flow
 * ```
 *      getAllTasks(goalId)
 *           │
 *           │  repo.getMentorshipTasksByGoalId(goalId)
 *           ▼
 *     BaseResponse<MentorshipTasksData>(curTime, data.tasks)
 *           │
 *           │  ← mapped by toCardData(taskData, serverToday):
 *           │
 *           │  1. Status resolution — priority order:
 *           │       isCompleted=true  → COMPLETED
 *           │       startsOn > today  → UPCOMING
 *           │       dueOn   == today  → DUE_TODAY
 *           │       dueOn   >  today  → IN_PROGRESS
 *           │       otherwise         → OVERDUE
 *           │     serverToday: the response's curTime, parsed with LibsCommon.parseServerTime
 *           │
 *           │  2. subjectLabel — built from SubjectLabelStyles.getStyle(subject.id)
 *           ▼
 *    List<MentorshipTaskCardData>
 * ```
 */
class GetAllMentorshipTasksUseCase(
    private val repo: MentorshipRepoImpl,
) {
    companion object {
        /**
         * Converts a [MentorshipTaskDetailData] to [MentorshipTaskCardData],
         * resolving status in priority order and optionally building the [MentorshipSubjectLabel].
         *
         * Status priority:
         *   1. isCompleted → COMPLETED
         *   2. startsOn > today → UPCOMING  (task has not started yet)
         *   3. dueOn == today → DUE_TODAY
         *   4. dueOn > today → IN_PROGRESS
         *   5. otherwise → OVERDUE
         *
         * [todayRefString] is the server-provided current time.
         * When it is null or cannot be parsed, the device clock is used instead.
         */
        fun toCardData(
            taskData: MentorshipTaskDetailData,
            todayRefString: String? = null,
            includeSubjectLabel: Boolean = true,
        ): MentorshipTaskCardData {
            // A null subtask list counts as zero subtasks, so the percentage falls to 0 rather
            // than dividing by zero.
            val totalSubtasks = taskData.subtasks?.size ?: 0
            val completedSubtasks =
                taskData.subtasks?.count {
                    "completed".equals(it.state, ignoreCase = true)
                } ?: 0
            val completionPercentage =
                if (totalSubtasks > 0) {
                    // Integer division rounds down, so 2 of 3 completed subtasks gives 66, and the
                    // value never exceeds 100 while the completed count is at most the total.
                    completedSubtasks * 100 / totalSubtasks
                } else {
                    0
                }

            val status =
                resolveStatus(
                    todayRefString = todayRefString,
                    startsOnString = taskData.startsOn,
                    dueOnString = taskData.dueOn,
                    isCompleted = taskData.isCompleted == true,
                )

            val subjectLabel =
                if (includeSubjectLabel && taskData.subject != null) {
                    // The destructured components are taken by position, so their order must match
                    // the order the style's components are declared in.
                    val (textColor, backgroundColor, borderColor, iconColor) =
                        SubjectLabelStyles.getStyle(taskData.subject?.id)
                    MentorshipSubjectLabel(
                        taskData.subject?.name ?: "",
                        textColor,
                        backgroundColor,
                        borderColor,
                        iconColor,
                    )
                } else {
                    null
                }

            return MentorshipTaskCardData(
                id = taskData.id,
                taskName = taskData.title,
                subjectLabelData = subjectLabel,
                subTaskCount = totalSubtasks,
                dueDate = taskData.dueOn,
                completedDate = taskData.completedOn,
                percentCompleted = completionPercentage,
                status = status,
            )
        }

        fun resolveStatus(
            todayRefString: String?,
            startsOnString: String?,
            dueOnString: String?,
            isCompleted: Boolean,
        ): MentorshipTaskCardData.TaskStatus {
            val goalStart = LibsCommon.parseServerTime(startsOnString)
            val dueDate = LibsCommon.parseServerTime(dueOnString)

            // use server today when provided; fall back to device clock when null
            val today: Date = LibsCommon.parseServerTime(todayRefString) ?: Date()

            return try {
                when {
                    // Completion is checked first, so a finished task stays COMPLETED even when
                    // its start date is still ahead or its due date has passed.
                    isCompleted -> TaskStatus.COMPLETED
                    goalStart.after(today) -> TaskStatus.UPCOMING
                    else -> {
                        // compare calendar days, ignoring the time of day
                        val calendar = Calendar.getInstance()
                        calendar.time = today
                        val todayDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
                        val todayYear = calendar.get(Calendar.YEAR)
                        calendar.time = dueDate
                        val dueDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
                        val dueYear = calendar.get(Calendar.YEAR)
                        when {
                            // Both day-of-year and year must match, because the same day-of-year
                            // recurs every year.
                            todayDayOfYear == dueDayOfYear && todayYear == dueYear -> TaskStatus.DUE_TODAY
                            // This runs only after the same-day check, so a due time later on the
                            // current day still reads as DUE_TODAY, not IN_PROGRESS.
                            dueDate.after(today) -> TaskStatus.IN_PROGRESS
                            else -> TaskStatus.OVERDUE
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
                // If goalStart or dueDate is null, calling after on it or assigning it to the
                // calendar throws, and the task is reported as UPCOMING.
                TaskStatus.UPCOMING
            }
        }
    }

    suspend fun getAllTasks(goalId: String?): List<MentorshipTaskCardData>? {
        try {
            // A null or blank goal id returns null without calling the repository.
            if (goalId.isNullOrBlank()) return null

            val response: BaseResponse<MentorshipTasksData>? =
                repo.getMentorshipTasksByGoalId(goalId)
            val serverToday = response?.curTime
            // A null result means the request failed or carried no data; an empty list means it
            // succeeded with no tasks.
            return if (response?.success == true && response.data != null) {
                response.data?.tasks?.map {
                    // Every task is compared against the same server time, so statuses stay
                    // consistent across the list and do not depend on the device clock unless
                    // curTime is missing.
                    toCardData(it, serverToday)
                } ?: emptyList()
            } else {
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure, including one thrown while mapping a single task, discards the whole
            // list and returns null.
            e.message
            return null
        }
    }
}
