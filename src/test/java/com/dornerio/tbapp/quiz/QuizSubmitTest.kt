/*
 * Runs two tests through the home tab's quiz section of a signed-in dashboard. Each seeds a quiz
 * listing through QuizzesEndpoints and its content through TestAttemptEndpoints, and opens
 * QuizzesActivity from the dashboard. It taps the quiz's button and builds TestAttemptActivity
 * from the started intent, answers only the first question through the page's JavaScript
 * interface, and moves with save_next_mb to the last page. There it presses Save & Submit and
 * reads the warning, which is a child fragment of the pager fragment. The first test goes on to
 * the submission dialog, waits for the backend to record the submission, and follows the changed
 * View Results button to TestAnalysis2Activity. The second test checks that the warning counts
 * questions left empty across two sections. R here is the test module's; app resources use the
 * full name.
 */
package com.dornerio.tbapp.quiz

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import attempt.TestAttemptTest
import backend.BackendStandIn
import backend.QuizzesEndpoints
import backend.TestAttemptEndpoints
import com.airbnb.lottie.LottieAnimationView
import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesActivity
import com.dornerio.tbapp.revampedTest.TestAttemptActivity
import com.dornerio.tbapp.revampedTest.TestAttemptSharedViewModel
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import dashboard.SignedInDashboard
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Signed in, a quiz from the home tab's quiz section, answered in part and submitted from its last
 * page: Save & Submit warns how many questions are left unattempted; Submit shows the submission
 * dialog with its title, subtitle and animation; back on the quiz section, the quiz's View Results opens its analysis.
 * A quiz of two sections, each with a question left empty, is warned of the questions left in both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuizSubmitTest {

    companion object {
        /**
         * Assigned in startBackend before any test runs and shared by both tests, which use
         * different quiz ids so their seeds do not overlap.
         */
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
        }

        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)
    }

    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @Test
    fun aQuizWithASkippedQuestionWarnsShowsItsSubmissionAndThenOffersItsResult() {
        // Times are cut to whole seconds. Availability and start both lie an hour back and the end
        // lies thirty days ahead, so the quiz is open and startable.
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        QuizzesEndpoints.of(backend).putQuiz(mapOf("id" to "qz-5", "title" to "Geography Daily Quiz", "isFree" to true,
            "isQuiz" to true, "availFrom" to now.minus(1, ChronoUnit.HOURS).toString(),
            "availTill" to now.plus(30, ChronoUnit.DAYS).toString(), "startTime" to now.minus(1, ChronoUnit.HOURS).toString(),
            "endTime" to now.plus(30, ChronoUnit.DAYS).toString(), "questionCount" to 2, "totalMark" to 4, "duration" to 600))
        // One section with two questions: q-1 is answered below and q-2 is left empty.
        TestAttemptEndpoints.of(backend).putTest("qz-5", "Geography Daily Quiz", 600, listOf(mapOf("title" to "Geography",
            "questions" to listOf(
                TestAttemptTest.question("q-1", "Which is the longest river?", listOf("Nile", "Ganga", "Volga", "Rhine"), "1"),
                TestAttemptTest.question("q-2", "Which is the largest ocean?", listOf("Indian", "Pacific", "Arctic", "Atlantic"), "2")))))
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1c\",\"name\":\"Meera\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"}}")

        val quizzes = openQuizSection(dashboard)
        val start = quizButton(quizzes, "Geography Daily Quiz")
        // Before any attempt, the quiz's button shows the app's start_quiz string.
        assertEquals(quizzes.getString(com.dornerio.tbapp.R.string.start_quiz), start.text.toString())
        start.performClick()
        // The intent is taken from the quiz section activity's started-activity queue.
        val started = SignedInDashboard.waitFor("the quiz's tap opened no screen") { shadowOf(quizzes).nextStartedActivity }
        val attempt = Robolectric.buildActivity(TestAttemptActivity::class.java, started).setup().get()

        // The first question is answered, the second left empty.
        val first = SignedInDashboard.waitFor("the first question") { TestAttemptTest.pageShowing(attempt.window.decorView, "longest river") }
        (shadowOf(first).getJavascriptInterface("Android") as TestAttemptSharedViewModel).onAnsweredForTestOptions(1, "q-1", "1", false)
        // Advances the main looper a second so the answer's posted work has run before moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        attempt.findViewById<View>(R.id.save_next_mb)!!.performClick()
        SignedInDashboard.waitFor("the second question") { TestAttemptTest.pageShowing(attempt.window.decorView, "largest ocean") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val saveSubmit = attempt.findViewById<TextView>(R.id.save_next_mb)!!
        assertEquals("Save & Submit", saveSubmit.text.toString())
        // On the last question the same button reads Save & Submit, and a click brings up the
        // warning instead of another page.
        saveSubmit.performClick()

        // The warning counts the question left without an answer.
        val pager = attempt.supportFragmentManager.findFragmentByTag("TestTypeTestAttemptViewPagerFragment")!!
        // requireView throws if the dialog's view was not created, so the checks below always run
        // against a laid-out warning.
        val warning = SignedInDashboard.waitFor("Save & Submit showed no warning") {
            pager.childFragmentManager.findFragmentByTag("TestAttemptMultipleQuestionsSkippedWarningFragment") as DialogFragment?
        }.requireView()
        // getQuantityString with quantity 1 and argument 1 picks the plural form for one and fills
        // in 1; only q-2 is unanswered.
        assertEquals(attempt.resources.getQuantityString(R.plurals.questions_left_unattempted, 1, 1), warning.findViewById<TextView>(R.id.main_title_tv)!!.text.toString())
        assertEquals(attempt.getString(R.string.are_you_sure), warning.findViewById<TextView>(R.id.title_tv)!!.text.toString())
        val submit = warning.findViewById<TextView>(R.id.proceed_mb)!!
        assertEquals(attempt.getString(R.string.submit), submit.text.toString())
        submit.performClick()

        // Submit shows the submission dialog with its title, subtitle and animation.
        val submission = SignedInDashboard.waitFor("Submit showed no submission dialog") {
            // The submission dialog is another child fragment of the pager, shown after Submit on
            // the warning.
            pager.childFragmentManager.findFragmentByTag("TestSubmissionAnimationDialogFragment") as DialogFragment?
        }
        val shown = submission.requireView()
        assertEquals(attempt.getString(R.string.test_submission_title), shown.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(attempt.getString(R.string.test_submission_subtitle), shown.findViewById<TextView>(R.id.sub_title)!!.text.toString())
        val animation = shown.findViewById<LottieAnimationView>(R.id.submission_animation)!!
        // The animation's composition loads asynchronously, so it is polled until non-null.
        val composition = SignedInDashboard.waitFor("the submission animation loaded nothing") { animation.composition }
        // A composition with no layers or zero length would show nothing, so both are required.
        assertTrue("the submission animation is empty", composition.layers.isNotEmpty() && composition.duration > 0f)
        // takeIf turns false into null, so waitFor keeps polling until the backend reports the
        // quiz as submitted.
        SignedInDashboard.waitFor("the quiz was not submitted") { TestAttemptEndpoints.of(backend).isSubmitted("qz-5").takeIf { it } }
        // The dialog is dismissed without waiting for it to close on its own, then the looper is
        // idled so the dismissal completes.
        submission.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()

        // Back on the quiz section, the attempted quiz offers its result.
        val again = openQuizSection(dashboard)
        // The button is found again on each probe, since the list may rebind, and accepted only
        // once its label has changed to view_results.
        val results = SignedInDashboard.waitFor("the attempted quiz still offers a start") {
            quizButton(again, "Geography Daily Quiz").takeIf { it.text.toString() == again.getString(R.string.view_results) }
        }
        // Its View Results opens the quiz's analysis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The main looper was first advanced by a second so the button accepts the tap.
        results.performClick()
        // The analysis intent is taken from the queue of the newly built quiz section activity.
        val analysis = SignedInDashboard.waitFor("View Results opened no analysis") { shadowOf(again).nextStartedActivity }
        assertEquals(TestAnalysis2Activity::class.java.name, analysis.component!!.className)
        // The analysis is opened for this quiz's id under TestAnalysis2Activity.TEST_ID.
        assertEquals("qz-5", analysis.getStringExtra(TestAnalysis2Activity.TEST_ID))
    }

    @Test
    fun saveAndSubmitCountsTheQuestionsLeftInEverySection() {
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        QuizzesEndpoints.of(backend).putQuiz(mapOf("id" to "qz-6", "title" to "World Daily Quiz", "isFree" to true,
            "isQuiz" to true, "availFrom" to now.minus(1, ChronoUnit.HOURS).toString(),
            "availTill" to now.plus(30, ChronoUnit.DAYS).toString(), "startTime" to now.minus(1, ChronoUnit.HOURS).toString(),
            "endTime" to now.plus(30, ChronoUnit.DAYS).toString(), "questionCount" to 3, "totalMark" to 6, "duration" to 600))
        // Two sections, Geography with two questions and History with one; only q-1 is answered
        // below.
        TestAttemptEndpoints.of(backend).putTest("qz-6", "World Daily Quiz", 600, listOf(
            mapOf("title" to "Geography", "questions" to listOf(
                TestAttemptTest.question("q-1", "Which is the longest river?", listOf("Nile", "Ganga", "Volga", "Rhine"), "1"),
                TestAttemptTest.question("q-2", "Which is the largest ocean?", listOf("Indian", "Pacific", "Arctic", "Atlantic"), "2"))),
            mapOf("title" to "History", "questions" to listOf(
                TestAttemptTest.question("q-3", "Who built the Taj Mahal?", listOf("Akbar", "Shah Jahan", "Babur", "Humayun"), "2")))))
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1e\",\"name\":\"Tara\",\"isPaidUser\":false,\"referral\":{\"id\":\"TARA10\"}}")

        val quizzes = openQuizSection(dashboard)
        quizButton(quizzes, "World Daily Quiz").performClick()
        val started = SignedInDashboard.waitFor("the quiz's tap opened no screen") { shadowOf(quizzes).nextStartedActivity }
        val attempt = Robolectric.buildActivity(TestAttemptActivity::class.java, started).setup().get()

        // The first section's first question is answered, its second and the second section's question left empty.
        val first = SignedInDashboard.waitFor("the first question") { TestAttemptTest.pageShowing(attempt.window.decorView, "longest river") }
        (shadowOf(first).getJavascriptInterface("Android") as TestAttemptSharedViewModel).onAnsweredForTestOptions(1, "q-1", "1", false)
        // Each round advances the looper a second, presses the button and waits for the next
        // question. The second round crosses from the Geography section into History.
        for (next in listOf("largest ocean", "Taj Mahal")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            attempt.findViewById<View>(R.id.save_next_mb)!!.performClick()
            SignedInDashboard.waitFor("the question on \"$next\"") { TestAttemptTest.pageShowing(attempt.window.decorView, next) }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val saveSubmit = attempt.findViewById<TextView>(R.id.save_next_mb)!!
        // The last page of the last section, the History question, carries Save & Submit.
        assertEquals("Save & Submit", saveSubmit.text.toString())
        saveSubmit.performClick()

        // The warning counts the questions left without an answer in both sections.
        val pager = attempt.supportFragmentManager.findFragmentByTag("TestTypeTestAttemptViewPagerFragment")!!
        val warning = SignedInDashboard.waitFor("Save & Submit showed no warning") {
            pager.childFragmentManager.findFragmentByTag("TestAttemptMultipleQuestionsSkippedWarningFragment") as DialogFragment?
        }.requireView()
        // With quantity 2 the plural form for two is filled with 2: q-2 in the first section and
        // q-3 in the second are both counted.
        assertEquals(attempt.resources.getQuantityString(R.plurals.questions_left_unattempted, 2, 2), warning.findViewById<TextView>(R.id.main_title_tv)!!.text.toString())
    }

    /**
     * Each call taps the home tab's item again and builds a new QuizzesActivity from the intent it
     * started, so a later call shows a freshly loaded list.
     */
    private fun openQuizSection(dashboard: DashboardActivity): QuizzesActivity {
        // The tab label includes the line break as it appears on the tab.
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Quiz \nSection")
        return Robolectric.buildActivity(QuizzesActivity::class.java, opened).setup().get()
    }

    /** The call-to-action button of the listed quiz titled [title]. */
    private fun quizButton(quizzes: QuizzesActivity, title: String): TextView {
        val root = quizzes.window.decorView
        // Waits until a shown TextView with exactly this title is on screen.
        var row: View = SignedInDashboard.waitFor("the quiz section lists no \"$title\"", root) { textView(root, title) }
        // Climbs from the title to the RecyclerView's direct child, the quiz's row, whose
        // start_test_btn from the app's resources is returned.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        return row.findViewById<TextView>(com.dornerio.tbapp.R.id.start_test_btn)!!
    }

    /**
     * Depth-first in child order; the first shown TextView whose text equals the string exactly is
     * returned, or null when there is none.
     */
    private fun textView(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
