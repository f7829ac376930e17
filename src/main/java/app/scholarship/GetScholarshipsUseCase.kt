/*
 * Fetches upcoming scholarship tests for a sub-category and turns each one into a display model
 * with formatted dates, a countdown string, status flags and a call-to-action string resource.
 * invoke loads the repository response first, then builds one model per test only if the response
 * reports success and has at least one test. Every failure path, including a thrown fetch, an
 * unsuccessful or empty response, or an exception while mapping, produces null rather than a
 * partial list. Registration is decided by matching each test id against registeredTests after
 * converting them to strings.
 */
package app.scholarship

import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipEventsData
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel
import com.dornerio.tbapp.repo.repositories.scholarship.ScholarshipsRepo
import com.dornerio.tbapp.resource_module.R
import workshop.usecase.CountFormatter
import formatting.DurationFormatter
import java.util.Date

class GetScholarshipsUseCase(private val repo: ScholarshipsRepo) {

    /**
     * A null subCatId is sent to the repository as an empty string. Because tests must be
     * non-empty before mapping, a non-null result always has at least one element.
     */
    suspend operator fun invoke(subCatId: String?): List<ScholarshipsUiModel>? {
        val scholarshipTestResponse = try {
            repo.getUpcomingScholarships(subCatId.orEmpty())
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Returning here skips the mapping block entirely, so a failed fetch and an empty
            // response look the same to callers.
            return null
        }

        try {
            if (scholarshipTestResponse.success && !scholarshipTestResponse.data.tests.isNullOrEmpty()) {
                // Membership is tested by exact match against each entry of registeredTests.
                val registeredIds = scholarshipTestResponse.data.registeredTests?.map { it.toString() }.orEmpty()
                return scholarshipTestResponse.data.tests?.map {

                    // The time is read once per test, so the countdown and the past, live and
                    // completed flags for one test all agree on the same instant.
                    val currentTime = Date()
                    val startTime = LibsCommon.parseDate(it.startTime)
                    val endTime = LibsCommon.parseDate(it.endTime)
                    val start: String = DateUtil.companion.formatDateTimeShort(startTime)
                    val end: String = DateUtil.companion.formatDateTimeShort(endTime)
                    // first = hours, second = minutes
                    val differenceStart: Triple<Long, Long, Long> =
                        DateUtil.companion.splitDuration(startTime.time - currentTime.time)
                    val differenceEnd: Triple<Long, Long, Long> =
                        DateUtil.companion.splitDuration(endTime.time - currentTime.time)
                    // days remaining
                    val timeRemaining: String = if (differenceStart.first > 24) {
                        // Integer division truncates, so first = 50 gives 2 days. Only values
                        // above 24 reach this branch, so exactly 24 is shown as "24 hours".
                        val days = differenceStart.first / 24
                        val halfText = DurationFormatter.pluralize("day", differenceStart.first / 24)
                        "$days $halfText"
                    } else if (differenceStart.first > 0) {
                        differenceStart.first.toString() + " " + DurationFormatter.pluralize(
                            "hour",
                            differenceStart.first
                        )
                    } else if (differenceStart.second > 0) {
                        // Reached only when first is zero or less. Once the start has passed, both
                        // values are presumably non-positive and the text is empty, but
                        // countDownText then uses toEnd instead.
                        differenceStart.second.toString() + " " + DurationFormatter.pluralize(
                            "minute",
                            differenceStart.second
                        )
                    } else {
                        ""

                    }
                    // to end
                    val toEnd: String = if (differenceEnd.first > 24) {
                        val days = differenceEnd.first / 24
                        val halfText = DurationFormatter.pluralize("day", differenceEnd.first / 24)
                        "$days $halfText"
                    } else if (differenceEnd.first > 0) {
                        differenceEnd.first.toString() + " " + DurationFormatter.pluralize(
                            "hour",
                            differenceEnd.first
                        )
                    } else if (differenceEnd.second > 0) {
                        differenceEnd.second.toString() + " " + DurationFormatter.pluralize(
                            "minute",
                            differenceEnd.second
                        )
                    } else {
                        ""
                    }

                    // it.duration is passed to formatMinutesAsDuration as a number of minutes.
                    val duration = "Duration: ${DateUtil.companion.formatMinutesAsDuration(it.duration)}"

                    val registered =
                        registeredIds.contains(it.id)
                    // For one instant, isPast and isAlive cannot both be true, because isAlive
                    // requires the end to be after the current time. A start exactly equal to the
                    // current time counts as neither live nor past.
                    val isPast = endTime.before(currentTime)
                    val isAlive = startTime.before(currentTime) && endTime.after(currentTime)
                    val isCompleted =
                        "completed".equals(
                            it.status,
                            true
                        )

                    return@map ScholarshipsUiModel(
                        scholarshipName = it.title,
                        scholarshipId = it.scholarshipId,
                        testImage = it.image,
                        availableFromTill = "$start - $end",
                        quesOrScore = "${it.questionCount} Questions",
                        duration = duration,
                        isRegistered = registered,
                        testOver = isPast,// = current time is after end time
                        isLive = isAlive,// = current time is b/w start time and end time
                        isAttempted = isCompleted,
                        countDownText = if (startTime.before(currentTime)) toEnd else timeRemaining,
                        eventsData = ScholarshipEventsData(
                            targetId = it.target.getOrNull(0)?.id ?: "",
                            targetName = it.target.getOrNull(0)?.title ?: "",
                            scholarshipTestId = it.id,
                        ),
                        enrolledCount = CountFormatter.formatEnrolledCount(it.registeredCount),
                        ctaResource = when {
                            // Order matters: past is checked before live, and completed before
                            // plain. Registration only affects upcoming tests, so a registered
                            // test that has ended without completion shows test_over.
                            isPast && isCompleted -> R.string.view_results
                            isPast -> R.string.test_over
                            isAlive && isCompleted -> R.string.view_status
                            isAlive -> R.string.start_now
                            registered -> R.string.know_more
                            else -> R.string.register_now
                        }
                    )
                }
            }
            // Reached when success is false or tests is null or empty.
            return null
        } catch (ex: Exception) {
            // Any parse or format failure on a single test discards the whole list instead of
            // skipping that test.
            ex.printStackTrace()
            return null
        }
    }

}
