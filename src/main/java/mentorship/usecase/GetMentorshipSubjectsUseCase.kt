/*
 * Loads a goal's subjects from the repo and turns each into a card with progress and a status.
 * invoke returns null for a failed, unsuccessful or data-less response and for any thrown
 * exception. It returns an empty list when the data holds no subjects. resolveStatus checks the
 * completed flag first, then compares the parsed start date with the current time and calendar
 * day.
 */
package mentorship.usecase

import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData
import java.util.Calendar
import java.util.Date

/**
 * Use case to get the list of [MentorshipSubjectCardData] of a goal
 *
 */
class GetMentorshipSubjectsUseCase(
    private val repo: MentorshipRepoImpl,
) {
    suspend operator fun invoke(goalId: String, goalType: Int? = null): List<MentorshipSubjectCardData>? {
        try {
            // Network call to get subjects
            val response = repo.getMentorshipSubjects(goalId, goalType)

            // If null is received from network, then an error occurred
            if (response == null || !response.success) return null
            if (response.data == null) return null

            // Filter out empty subjects and then map them
            val subjects = response.data?.subjects?.filter { subject ->
                subject.id.isNotBlank()
            }?.map { subject ->

                val completionDate = subject.completedOn ?: subject.endsOn

                // Percent uses integer division, so 3 of 7 tasks gives 300 / 7 = 42, and a subject
                // with zero tasks shows 0. A null isCompleted counts as not completed.
                MentorshipSubjectCardData(
                    subjectId = subject.id,
                    subjectName = subject.title,
                    tasksCount = subject.tasks,
                    startDate = subject.startsOn,
                    completedOn = completionDate,
                    percentCompleted = if (subject.tasks > 0) (100 * subject.completedTasks) / subject.tasks else 0,
                    status = resolveStatus(
                        startDateIso = subject.startsOn,
                        endDateIso = subject.endsOn,
                        completedFlag = subject.isCompleted == true,
                    ),
                )
            } ?: emptyList()
            // An empty list means the request succeeded but the subject list was absent or no
            // subject had a non-blank id.
            return subjects
        } catch (e: Exception) {
            e.message
            // Any exception reaches the caller the same way as a failed response.
            return null
        }
    }

    fun resolveStatus(startDateIso: String, endDateIso: String, completedFlag: Boolean): MentorshipSubjectCardData.SubjectStatus {
        val startDate = LibsCommon.parseDate(startDateIso)
        val endDate = LibsCommon.parseDate(endDateIso)
        val now = Date()
        // If either date fails to parse, the subject is reported as UPCOMING, the same result as
        // when evaluation throws.
        return try {
            when {
                completedFlag -> MentorshipSubjectCardData.SubjectStatus.COMPLETED
                startDate != null && endDate != null -> {
                    val nowCal = Calendar.getInstance().apply { time = now }
                    val nowDay = nowCal.get(Calendar.DAY_OF_YEAR)
                    val nowYear = nowCal.get(Calendar.YEAR)
                    // apply reuses nowCal and overwrites the current time, so the current day and
                    // year must be read before this line.
                    val startCal = nowCal.apply { time = startDate }
                    val startDay = startCal.get(Calendar.DAY_OF_YEAR)
                    val startYear = startCal.get(Calendar.YEAR)

                    when {
                        // A subject is upcoming only when its start is not yet past and falls on
                        // another calendar day, such as tomorrow. A start later today, or any past
                        // start, counts as ongoing.
                        !startDate.before(now) && (nowDay != startDay || nowYear != startYear) -> {
                            MentorshipSubjectCardData.SubjectStatus.UPCOMING
                        }
                        else -> MentorshipSubjectCardData.SubjectStatus.ONGOING
                    }
                }
                else -> MentorshipSubjectCardData.SubjectStatus.UPCOMING
            }
        } catch (ex: Exception) {
            ex.message
            MentorshipSubjectCardData.SubjectStatus.UPCOMING
        }
    }

    companion object
}
