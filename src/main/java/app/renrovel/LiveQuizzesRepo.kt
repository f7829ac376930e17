/*
 * Loads a quiz's details and the current student's record in parallel, then works out the quiz's
 * status flags, call-to-action string resource and countdown text, and writes them back onto the
 * response data. getQuizResponse runs both network calls on the IO dispatcher, awaits them and
 * passes the pair to buildQuizData. buildQuizData compares the parsed start, end and availability
 * times against serverTime, then feeds the resulting flags to getCtaResId and buildDateText.
 * serverTime is read once, when the repository is built, so every flag reflects that instant
 * rather than the moment of each call.
 */
package app.renrovel

import android.content.res.Resources
import app.livepanel.LivePanelRepo
import com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz.QuizResponse
import com.dornerio.tbapp.android.ui.activities.stateHandling.models.response.quiz.QuizResponseData
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.resource_module.R
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LiveQuizzesRepo(
    resources: Resources
) : BaseRepo() {

    /**
     * Retrofit client for the quiz endpoints, created once per repository from the base class's
     * Retrofit instance.
     */
    private val api: QuizApiService = getRetrofit().create(QuizApiService::class.java)

    /**
     * Fixed reference instant for every status comparison in buildQuizData, so a repository kept
     * alive for a long time keeps judging quizzes against its creation time.
     */
    private val serverTime = DateUtil.now()

    private var studentRepo = StudentRepo()

    /**
     * Used only by logTestStatus, to fetch an item by series id and test id.
     */
    private val resourceProvider = LivePanelRepo(resources)

    /**
     * Chooses the call-to-action string resource from the status flags, or returns -1 when no live
     * branch matches. Inside each when the first matching branch wins, so reordering branches
     * changes the label. For example, a live quiz that is registered, available, started, not
     * ended and not attempted skips register because it is registered, and returns start_quiz, or
     * start_test when isQuiz is false.
     */
    private fun getCtaResId(
        isRegistered: Boolean,
        isAvailable: Boolean,
        isEnded: Boolean,
        hasStarted: Boolean,
        isExpired: Boolean,
        isAttempted: Boolean,
        isResultOut: Boolean,
        isLive: Boolean,
        isQuiz: Boolean
    ): Int {
        return if (isLive) {
            when {
                // An attempted live quiz is labelled by its result state: check_status while the
                // result is pending and view_results once it is out and not expired. register
                // still comes first when the student is not registered and the quiz has not
                // started.
                isAttempted -> {
                    when {
                        (!isRegistered && !hasStarted) -> {
                            R.string.register
                        }
                        (hasStarted && !isResultOut) -> {
                            R.string.check_status
                        }
                        (isResultOut && !isExpired) -> {
                            R.string.view_results
                        }
                        isExpired -> {
                            if (isQuiz) R.string.quiz_expired else R.string.test_expired
                        }
                        isRegistered -> {
                            R.string.registered
                        }
                        else -> {
                            -1
                        }
                    }
                }
                else -> {
                    when {
                        (!isRegistered && !hasStarted) -> {
                            R.string.register
                        }
                        (isAvailable && hasStarted && !isEnded) -> {
                            if (isQuiz) R.string.start_quiz else R.string.start_test
                        }
                        // Ended but not yet expired means endTime has passed while availTill has
                        // not, which gives the over label rather than expired.
                        isEnded && !isExpired -> {
                            if (isQuiz) R.string.quiz_over else R.string.test_over
                        }
                        isExpired -> {
                            if (isQuiz) R.string.quiz_expired else R.string.test_expired
                        }
                        isRegistered -> {
                            R.string.registered
                        }
                        else -> {
                            -1
                        }
                    }
                }
            }
        } else {
            // Non-live quizzes ignore registration and timing apart from expiry. An attempted one
            // shows view_results once results are out; otherwise it offers start again unless the
            // quiz has expired.
            when {
                isAttempted -> {
                    when {
                        (isResultOut && !isExpired) -> {
                            R.string.view_results
                        }
                        isExpired -> {
                            if (isQuiz) R.string.quiz_expired else R.string.test_expired
                        }
                        else -> {
                            if (isQuiz) R.string.start_quiz else R.string.start_test
                        }
                    }
                }
                else -> {
                    if (isExpired) {
                        if (isQuiz) R.string.quiz_expired else R.string.test_expired
                    } else {
                        if (isQuiz) R.string.start_quiz else R.string.start_test
                    }
                }
            }
        }
    }

    /**
     * Builds a countdown only for live quizzes, and reads the availability and start flags that
     * buildQuizData sets just before calling it, so it must run after them. A day count from 1 to
     * 15 gives a day-based label: 1 gives "Quiz Ends in 1 day" and 3 gives "Test Starts in 3
     * days". A count of 0 falls back to Common.getTimeDifference for a finer label. Any other
     * count, and every non-live or unavailable quiz, yields null.
     */
    private fun buildDateText(
        quizData: QuizResponseData,
        isQuiz: Boolean
    ): String? {

        if (quizData.testDetails.isLive) {
            if (quizData.isQuizAvailable
                && quizData.isQuizStarted
                && !quizData.isQuizEnded
            ) {
                val endTime = Common.parseServerTime(
                    quizData.testDetails.endTime
                )
                // The count is taken against the device clock from Calendar, not serverTime, so
                // the label may be measured from a different instant than the flags.
                val dateAfterDays = DateUtil.daysBetween(
                    endTime, Calendar.getInstance().time
                )
                if (dateAfterDays in 1..15) {
                    return when (dateAfterDays) {
                        1 -> if (isQuiz) "Quiz Ends in $dateAfterDays day" else "Test Ends in $dateAfterDays day"
                        else -> if (isQuiz) "Quiz Ends in $dateAfterDays days" else "Test Ends in $dateAfterDays days"
                    }
                } else if (dateAfterDays == 0) {
                    return if (isQuiz) {
                        "Quiz Ends in " + Common.getTimeDifference(
                            Calendar.getInstance().time,
                            Common.parseServerTime(
                                quizData.testDetails.endTime
                            )
                        )
                    } else {
                        "Test Ends in " + Common.getTimeDifference(
                            Calendar.getInstance().time,
                            Common.parseServerTime(
                                quizData.testDetails.endTime
                            )
                        )
                    }
                }
            } else if (quizData.isQuizAvailable && !quizData.isQuizStarted) {
                // A quiz that has not started counts down to startTime instead of endTime, using
                // the same 1..15 and 0 rules.
                val quizStartTime = Common.parseServerTime(
                    quizData.testDetails.startTime
                )
                val dateAfterDays = DateUtil.daysBetween(
                    quizStartTime, Calendar.getInstance().time
                )
                if (dateAfterDays in 1..15) {
                    return when (dateAfterDays) {
                        1 -> if (isQuiz) "Quiz Starts in $dateAfterDays day" else "Test Starts in $dateAfterDays day"
                        else -> if (isQuiz) "Quiz Starts in $dateAfterDays days" else "Test Starts in $dateAfterDays days"
                    }
                } else if (dateAfterDays == 0) {
                    return if (isQuiz) {
                        "Quiz Starts in " + Common.getTimeDifference(
                            Calendar.getInstance().time,
                            Common.parseServerTime(
                                quizData.testDetails.startTime
                            )
                        )
                    } else {
                        "Test Starts in " + Common.getTimeDifference(
                            Calendar.getInstance().time,
                            Common.parseServerTime(
                                quizData.testDetails.startTime
                            )
                        )
                    }
                }
            }
        }

        return null
    }

    // Results are considered out 30 minutes after the end time.
    private fun addGracePeriod(date: Date?): Date? {
        // isAfterGracePeriod treats a null result from DateUtil.addTime as results not yet out.
        return DateUtil.addTime(date, 30, TimeUnit.MINUTES)
    }

    /**
     * Results count as out once serverTime passes endTime plus 30 minutes. For example, an end at
     * 10:00 gives true only when serverTime is after 10:30.
     */
    private fun isAfterGracePeriod(endTime: Date): Boolean {
        return endTime.let { endTimeWithGrace ->
            addGracePeriod(endTimeWithGrace)?.let { afterGracePeriod ->
                serverTime.after(afterGracePeriod)
            } ?: false
        }
    }

    private fun containsTest(list: List<String>, testId: String): Boolean {
        return list.contains(testId)
    }

    /**
     * Runs the RxJava blockingGet on the IO dispatcher so the suspending caller's thread is not
     * blocked. An IO thread is still held until the item arrives, and an error from the source is
     * rethrown to the caller.
     */
    suspend fun logTestStatus(testSeriesId: String, testId: String) =
        withContext(getIoDispatcher()) {
            resourceProvider.fetchItemById(testSeriesId, testId).blockingGet()
        }

    /**
     * Changes quizResponse.data in place and returns it paired with the student record. The order
     * of steps matters: registration and the time-based flags must be written before getCtaResId
     * and buildDateText read them.
     */
    private fun buildQuizData(
        quizResponse: QuizResponse,
        studentResponse: EventGsonStudent,
        testId: String,
        isQuiz: Boolean
    ): QuizWithStudent {

        // When the student's test list is null, isQuizRegistered keeps whatever value the quiz
        // response already carried.
        studentResponse.data.tests?.let {
            quizResponse.data.isQuizRegistered = containsTest(
                it, testId
            )
        }

        val quizStartTime =
            Common.parseServerTime(quizResponse.data.testDetails.startTime)

        val endTime =
            Common.parseServerTime(quizResponse.data.testDetails.endTime)

        val quizStartTimeFrom =
            Common.parseServerTime(quizResponse.data.testDetails.availFrom)

        val quizStartTimeTo =
            Common.parseServerTime(quizResponse.data.testDetails.availTill)


        val resultOut = isAfterGracePeriod(endTime)

        // Availability is a strict open window: a serverTime exactly equal to availFrom or
        // availTill counts as unavailable, because Date.after and Date.before are strict.
        quizResponse.data.isQuizAvailable =
            serverTime.after(quizStartTimeFrom) && serverTime
                .before(quizStartTimeTo)

        quizResponse.data.isQuizEnded =
            serverTime.after(endTime)


        quizResponse.data.isQuizStarted =
            serverTime
                .after(
                    quizStartTime
                )

        // Expiry follows availTill, not endTime, so a quiz can be ended without being expired, and
        // getCtaResId then picks the over label.
        quizResponse.data.isQuizExpired =
            serverTime.after(quizStartTimeTo)

        quizResponse.data.isResultOut =
            resultOut

        quizResponse.data.cta =
            getCtaResId(
                quizResponse.data.isQuizRegistered,
                quizResponse.data.isQuizAvailable,
                quizResponse.data.isQuizEnded,
                quizResponse.data.isQuizStarted,
                quizResponse.data.isQuizExpired,
                quizResponse.data.submission.isAttempted,
                quizResponse.data.isResultOut,
                quizResponse.data.testDetails.isLive,
                isQuiz
            )

        quizResponse.data.dateToShow =
            buildDateText(
                quizResponse.data,
                isQuiz
            )

        return QuizWithStudent(
            quizResponse,
            studentResponse
        )

    }

    private suspend fun fetchQuizResponse(
        testId: String
    ) = api.getQuizDetails(testId)


    /**
     * Starts both fetches concurrently with async inside the IO context. If either one fails,
     * structured concurrency cancels the other and the exception propagates out of
     * getQuizResponse.
     */
    suspend fun getQuizResponse(
        testId: String,
        isQuiz: Boolean
    ):
        QuizWithStudent {
        return withContext(
            getIoDispatcher()
        ) {
            val quizDetailsResponse =
                async {
                    fetchQuizResponse(
                        testId
                    )
                }

            val studentResponse =
                async {
                    fetchStudentResponse()
                }

            buildQuizData(
                quizDetailsResponse.await(),
                studentResponse.await(),
                testId,
                isQuiz
            )
        }
    }

    private suspend fun fetchStudentResponse() =
        studentRepo.fetchEventStudent()
}
