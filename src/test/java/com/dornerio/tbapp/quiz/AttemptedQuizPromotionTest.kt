/*
 * Drives a signed-in dashboard against a local backend through the result of an ended live quiz.
 * The test seeds four things: a live quiz whose end lies a day in the past, its one-question
 * content, a submitted answer for it, and a promotion listing. It then opens the tests tab, finds
 * the quiz's card, checks its action label, taps it and checks the intent that was started.
 * Finally it builds the promotion screen from that intent and reads its rows. The companion object
 * starts one backend for the whole class and stops it after the last test, and its cardTitle
 * search is also used by LiveQuizStartTest.
 */
package com.dornerio.tbapp.quiz

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import attempt.TestAttemptTest
import backend.BackendStandIn
import backend.TestAttemptEndpoints
import backend.TestPromotionEndpoints
import backend.TestsEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import dashboard.SignedInDashboard
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Signed in, the tests tab's live panel lists a live quiz the student submitted, once it has ended,
 * with its results to view; a tap on its card opens the test promotion screen for that quiz.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttemptedQuizPromotionTest {

    companion object {
        /**
         * Assigned in startBackend before any test runs and shared by every test of the class, so
         * all backend seeding writes into one server.
         */
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
        }

        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)

        /** The shown live panel card title holding [text]. */
        fun cardTitle(view: View, text: String): TextView? = when {
            // isShown is false when the view or any ancestor is not visible, so a hidden subtree
            // yields nothing and its titles can never match.
            !view.isShown -> null
            // Only a TextView with the count_text id and exactly this text matches; any other text
            // view gives null so the search goes on.
            view is TextView -> view.takeIf { it.id == R.id.count_text && it.text.toString() == text }
            // Children are searched depth-first in index order and the first match is returned, so
            // with two matching cards the earlier one in the hierarchy wins.
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { cardTitle(view.getChildAt(it), text) }
            else -> null
        }
    }

    /**
     * Runs before each test, after the class-wide backend has started.
     */
    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @Test
    fun anAttemptedLiveQuizsResultOpensItsPromotionScreen() {
        // The time is cut to whole seconds before building times from it. Start three days back
        // and end one day back put the quiz after its end. Availability runs from three days back
        // to thirty days ahead, so the quiz is still inside its availability window.
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        TestsEndpoints.of(backend).putLiveTest(mapOf(
            "_id" to "lq-7", "title" to "Polity Live Quiz", "isFree" to true,
            "startTime" to now.minus(3, ChronoUnit.DAYS).toString(), "endTime" to now.minus(1, ChronoUnit.DAYS).toString(),
            "availFrom" to now.minus(3, ChronoUnit.DAYS).toString(), "availTill" to now.plus(30, ChronoUnit.DAYS).toString(),
            "duration" to 10, "questionCount" to 1, "totalMark" to 1), true)
        val attempts = TestAttemptEndpoints.of(backend)
        // The answer submitted for q-1 below is "1", the same value passed as this question's last
        // argument, and the later check expects one question attempted at 100 accuracy.
        attempts.putTest("lq-7", "Polity Live Quiz", 600, listOf(mapOf("title" to "Polity", "questions" to listOf(
            TestAttemptTest.question("q-1", "Which article guarantees equality before law?",
                listOf("Article 14", "Article 19", "Article 21", "Article 32"), "1")))))
        attempts.putSubmitted("lq-7", mapOf("q-1" to "1"), 40)
        // The promotion lists one quiz titled Constitution Quiz; the end of the test waits for
        // that title on the promotion screen.
        TestPromotionEndpoints.of(backend).putPromotion("lq-7", "Polity Live Quiz", listOf(mapOf(
            "id" to "quiz-2", "title" to "Constitution Quiz", "questionCount" to 10,
            "availFrom" to now.minus(1, ChronoUnit.DAYS).toString(), "availTill" to now.plus(7, ChronoUnit.DAYS).toString())))

        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1c\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}")
        dashboard.findViewById<View>(R.id.button_tests)!!.performClick()
        // waitFor keeps probing until the lambda returns non-null; the fragment in flContent and
        // its list appear only after the tab switch has been processed.
        val list = SignedInDashboard.waitFor("the tests tab shows no list") {
            dashboard.supportFragmentManager.findFragmentById(R.id.flContent)?.view?.findViewById<RecyclerView>(R.id.test_series_explore_rv)
        }

        // The live panel's card of the attempted quiz offers its results.
        val title = SignedInDashboard.waitFor("the tests tab lists no card of the attempted quiz") { cardTitle(list, "Polity Live Quiz") }
        // Climbs from the title up to the RecyclerView's direct child, which is the whole card.
        // The title must lie inside a RecyclerView, or the cast fails once the climb passes the
        // root view.
        var card: View = title
        while (card.parent !is RecyclerView) card = card.parent as View
        // For an ended quiz with a submitted attempt, the card's time_text shows the view_results
        // string.
        assertEquals(dashboard.getString(R.string.view_results), card.findViewById<TextView>(R.id.time_text)!!.text.toString())

        // A tap (the card takes one a moment after it is shown) opens the quiz's promotion screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The main looper was first advanced by a second because the card accepts a tap only a
        // moment after it is shown.
        card.performClick()
        // nextStartedActivity removes each intent it returns, so intents for other activities are
        // consumed and discarded until the promotion screen's intent comes.
        val opened = SignedInDashboard.waitFor("the card's tap opened no promotion screen") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == TestPromotionActivity::class.java.name }
        }
        // The start parameters travel as one parcelable under TestPromotionActivity.START_PARAMS;
        // each of its fields is checked against the seeded quiz.
        val params = opened.getParcelableExtra<TestPromoStartParams>(TestPromotionActivity.START_PARAMS)!!
        assertEquals("lq-7", params.testId)
        assertEquals("QUIZ", params.type)
        assertEquals("Polity Live Quiz", params.testName)

        // The promotion screen lists the attempt's mini analysis, scored from the submitted answer, and the quiz
        // recommended after it.
        val promotionScreen = Robolectric.buildActivity(TestPromotionActivity::class.java, opened).setup().get()
        // The rows load asynchronously, so the probe returns the list only once the recommended
        // quiz's title is among its shown texts.
        val rows = SignedInDashboard.waitFor("the promotion screen lists no recommended quiz") {
            promotionScreen.findViewById<RecyclerView>(R.id.test_promotion_rv)?.takeIf { "Constitution Quiz" in texts(it) }
        }
        // The placeholders are filled the way the screen should fill them: one question answered
        // correctly out of one gives "1" attempted and "100" accuracy.
        val attempted = promotionScreen.getString(R.string.attempts_count).replace("{attempted}", "1")
        val accuracy = promotionScreen.getString(R.string.accuracy_percent).replace("{accuracy}", "100")
        // The rows are filtered down to the two expected strings and compared as sets, so order
        // and repeats do not matter but each must appear at least once.
        assertEquals(setOf(attempted, accuracy), texts(rows).filter { it == attempted || it == accuracy }.toSet())
    }

    /** The texts of the shown text views under [view], in layout order. */
    private fun texts(view: View): List<String> = when {
        // A hidden view, and so everything beneath it, contributes no text.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // flatMap keeps child order, so the result lists texts depth-first in layout order.
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
