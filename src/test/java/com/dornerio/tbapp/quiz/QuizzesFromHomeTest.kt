package com.dornerio.tbapp.quiz

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import backend.QuizzesEndpoints
import backend.TestAttemptEndpoints
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesActivity
import com.dornerio.tbapp.revampedTest.TestAttemptActivity
import attempt.TestAttemptTest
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
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Signed in, the home tab's "Quiz Section" opens the quizzes screen, which lists the quizzes the
 * backend holds; a quiz's start button opens its attempt screen, which shows the quiz's first question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuizzesFromHomeTest {

    companion object {
        /**
         * Lives in the companion so one backend serves every test in the class; it is assigned in
         * startBackend, which JUnit runs before any test, so it is set before the tests read it.
         */
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
        }

        /**
         * Pairs with startBackend and runs once after the last test of the class.
         */
        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)
    }

    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @Test
    fun quizSectionListsTheBackendsQuizzesAndATapOpensTheQuiz() {
        // Truncated to whole seconds so the instants quiz() formats with toString carry no
        // fractional part, e.g. "T10:00:00Z" rather than "T10:00:00.123456Z".
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        QuizzesEndpoints.of(backend).putQuiz(quiz("qz-1", "Polity Daily Quiz", now))
        // qz-2's window starts a day earlier: from now minus 25 hours until now plus 29 days, so
        // it also includes now and should be listed beside qz-1.
        QuizzesEndpoints.of(backend).putQuiz(quiz("qz-2", "Reasoning Speed Quiz", now.minus(1, ChronoUnit.DAYS)))
        // Only qz-1 gets attempt content: one "Polity" section holding one question with four
        // options. Its 600 matches the duration quiz() gives the listed quiz.
        TestAttemptEndpoints.of(backend).putTest("qz-1", "Polity Daily Quiz", 600, listOf(mapOf("title" to "Polity",
            "questions" to listOf(TestAttemptTest.question("q-1", "Which article guarantees equality before law?",
                listOf("Article 14", "Article 19", "Article 21", "Article 32"), "1")))))
        // A free student (isPaidUser false); the JSON is passed to SignedInDashboard.open as it
        // stands.
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}")

        // The tile label holds a line break, so it is matched with the "\n" exactly as written.
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Quiz \nSection")
        assertEquals(QuizzesActivity::class.java.name, opened.component!!.className)
        // Built from the very intent the tap produced, so the quizzes screen receives whatever
        // extras the dashboard set.
        val quizzes = Robolectric.buildActivity(QuizzesActivity::class.java, opened).setup().get()
        val root = quizzes.window.decorView

        // The list fills only after the backend answers, so waitFor polls until textView finds a
        // shown match; the first title is kept to locate its row.
        val title = SignedInDashboard.waitFor("the quizzes screen lists no \"Polity Daily Quiz\"", root) {
            textView(root, "Polity Daily Quiz")
        }
        SignedInDashboard.waitFor("the quizzes screen lists no \"Reasoning Speed Quiz\"", root) {
            textView(root, "Reasoning Speed Quiz")
        }

        // The quiz's row holds its start button; a tap opens the quiz's attempt screen.
        var row: View = title
        // Climbs from the title to the RecyclerView's direct child, the row's item view, so the
        // start button is looked up in this quiz's row and not in qz-2's.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        val start = row.findViewById<View>(com.dornerio.tbapp.R.id.start_test_btn)!!
        assertTrue("the quiz's start button is hidden", start.visibility == View.VISIBLE)
        start.performClick()
        // Robolectric's nextStartedActivity takes the next started intent off the queue and
        // returns null until one exists, so waitFor keeps polling until the click has started a
        // screen.
        val attempt = SignedInDashboard.waitFor("the quiz's tap opened no screen") { shadowOf(quizzes).nextStartedActivity }
        assertEquals(TestAttemptActivity::class.java.name, attempt.component!!.className)
        assertEquals("qz-1", attempt.getStringExtra("test_id"))
        // Read through extras.get rather than getBooleanExtra, so the extra must be present as the
        // Boolean true; a missing extra or a string "true" fails.
        assertEquals(true, attempt.extras!!.get("is_quiz"))

        // The attempt screen loads the quiz from the backend and shows its first question with its options.
        val quiz = Robolectric.buildActivity(TestAttemptActivity::class.java, attempt).setup().get()
        // pageShowing yields the view once a page shows the question text; its shadow's last
        // loadDataWithBaseURL data is then searched for the fourth option.
        val page = SignedInDashboard.waitFor("the quiz shows no first question", quiz.window.decorView) {
            TestAttemptTest.pageShowing(quiz.window.decorView, "equality before law")
        }
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("Article 32"))
    }

    /**
     * Opens the quiz one hour before the given instant and closes it 30 days after it, in both the
     * avail and the start/end fields. For now, that gives a window from an hour ago to 30 days
     * ahead.
     */
    private fun quiz(id: String, title: String, availFrom: Instant): Map<String, Any> = mapOf(
        "id" to id, "title" to title, "isFree" to true, "isQuiz" to true,
        "availFrom" to availFrom.minus(1, ChronoUnit.HOURS).toString(),
        "availTill" to availFrom.plus(30, ChronoUnit.DAYS).toString(),
        "startTime" to availFrom.minus(1, ChronoUnit.HOURS).toString(),
        "endTime" to availFrom.plus(30, ChronoUnit.DAYS).toString(),
        "questionCount" to 10, "totalMark" to 20, "duration" to 600
    )

    /**
     * Depth-first search returning the first TextView whose whole text equals text and which
     * isShown, i.e. it and all its ancestors are visible and it is attached. Hidden copies are
     * skipped; returns null if nothing matches.
     */
    private fun textView(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
