/*
 * Checks that an ongoing live quiz can be started from the tests tab. The test seeds a live quiz
 * that started an hour ago and ends a day from now, plus its one-question content, but no
 * submitted attempt, unlike AttemptedQuizPromotionTest. It then finds the quiz's card on the tests
 * tab with AttemptedQuizPromotionTest.cardTitle, checks the card's Start label, taps it, and
 * builds TestAttemptActivity from the started intent to see the question page. The backend is
 * shared by the whole class through the companion object, and SignedInDashboard.startBranchAfresh
 * runs before each test.
 */
package com.dornerio.tbapp.quiz

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import attempt.TestAttemptTest
import backend.BackendStandIn
import backend.TestAttemptEndpoints
import backend.TestsEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.revampedTest.TestAttemptActivity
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
 * Signed in, the tests tab's live panel lists a live quiz that has started with Start; a tap on its
 * card opens the quiz's attempt, which shows the quiz's question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveQuizStartTest {

    companion object {
        /**
         * Assigned in startBackend before any test runs and shared by every test of the class.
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
    fun aStartedLiveQuizsStartOpensItsAttempt() {
        // Times are cut to whole seconds. Start one hour back and end one day ahead make the quiz
        // ongoing, which the card's start_test label reflects.
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        TestsEndpoints.of(backend).putLiveTest(mapOf(
            "_id" to "lq-8", "title" to "History Live Quiz", "isFree" to true,
            "startTime" to now.minus(1, ChronoUnit.HOURS).toString(), "endTime" to now.plus(1, ChronoUnit.DAYS).toString(),
            "availFrom" to now.minus(1, ChronoUnit.HOURS).toString(), "availTill" to now.plus(30, ChronoUnit.DAYS).toString(),
            "duration" to 10, "questionCount" to 1, "totalMark" to 1), true)
        // Both endpoints use the same id lq-8, so the card's tap leads to the content seeded here.
        TestAttemptEndpoints.of(backend).putTest("lq-8", "History Live Quiz", 600, listOf(mapOf("title" to "History", "questions" to listOf(
            TestAttemptTest.question("q-1", "Who founded the Maurya empire?",
                listOf("Chandragupta", "Ashoka", "Bindusara", "Harsha"), "1")))))

        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1d\",\"name\":\"Kabir\",\"isPaidUser\":false,\"referral\":{\"id\":\"KABIR10\"}}")
        dashboard.findViewById<View>(R.id.button_tests)!!.performClick()
        val list = SignedInDashboard.waitFor("the tests tab shows no list") {
            dashboard.supportFragmentManager.findFragmentById(R.id.flContent)?.view?.findViewById<RecyclerView>(R.id.test_series_explore_rv)
        }

        // The live panel's card of the started quiz offers to start it.
        val title = SignedInDashboard.waitFor("the tests tab lists no card of the live quiz") {
            // Only a shown count_text view with exactly this title matches.
            AttemptedQuizPromotionTest.cardTitle(list, "History Live Quiz")
        }
        var card: View = title
        // Climbs from the title to the RecyclerView's direct child, the card whose time_text is
        // checked.
        while (card.parent !is RecyclerView) card = card.parent as View
        assertEquals(dashboard.getString(R.string.start_test), card.findViewById<TextView>(R.id.time_text)!!.text.toString())

        // A tap (the card takes one a moment after it is shown) opens the quiz's attempt, which shows its question.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The main looper was first advanced by a second because the card accepts a tap only a
        // moment after it is shown.
        card.performClick()
        // Intents for other activities are taken from the queue and dropped until the attempt's
        // intent comes.
        val opened = SignedInDashboard.waitFor("Start opened no attempt") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == TestAttemptActivity::class.java.name }
        }
        assertEquals("lq-8", opened.getStringExtra("test_id"))
        // Read as a raw extra, so the extra must be stored as the Boolean true itself.
        assertEquals(true, opened.extras!!.get("is_quiz"))
        val attempt = Robolectric.buildActivity(TestAttemptActivity::class.java, opened).setup().get()
        // Waits until the attempt's page shows the question text.
        SignedInDashboard.waitFor("the attempt shows not the quiz's question", attempt.window.decorView) {
            TestAttemptTest.pageShowing(attempt.window.decorView, "Maurya empire")
        }
    }
}
