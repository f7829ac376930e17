package com.dornerio.tbapp.course

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.config.AppPreferences
import backend.BackendStandIn
import backend.LiveChatEndpoints
import backend.LivePollEndpoints
import backend.MasterclassEndpoints
import backend.VideoEndpoints
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingActivity
import com.dornerio.tbapp.utils.FireBaseUtil
import com.jaltetia.liveclasspolling.R
import com.jaltetia.liveclasspolling.ui.fragments.RenriTecQuestionsFragment
import dashboard.SignedInDashboard
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import okhttp3.Interceptor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.TestInterceptors

/**
 * Signed in, the home tab's "Daily Live Classes" opens today's class, live now; the teacher publishes a yes/no
 * poll (on the poll database stand-in, as the app listens for it); the question shows under the player, the
 * student taps "Yes", the answer reaches the stand-in, and once the question's time is up its result shows the
 * share of the class on each side, the student's answer counted with the others'.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LivePollFromHomeTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
            // The app sends its token only to its own domain (HeaderInterceptor): the same header to the stand-in.
            TestInterceptors.add(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .header("Authorization", "Bearer " + AppPreferences.getServerToken()).build())
            })
        }

        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)
    }

    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @Test
    fun aLivePollAnsweredShowsItsResult() {
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        MasterclassEndpoints.of(backend).putLesson("mcl-poll", "Ratios live", "mcs-2", "Quant daily", "Asha",
            now.minus(Duration.ofMinutes(10)).toString(), now.plus(Duration.ofMinutes(50)).toString(), listOf())
        LiveChatEndpoints.of(backend).putMember("5f2e", "Ravi", null)
        FireBaseUtil.companion.getDatabaseReference().reference.child("room-ratios").child("info")
            .setValue(mapOf("status" to 1, "userCount" to 0, "adminCount" to 0))

        val dashboard = SignedInDashboard.open("{\"_id\":\"5f2e\",\"name\":\"Ravi\",\"isPaidUser\":false,\"tbToken\":\"poll-student\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"RAVI10\"}}")
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Daily Live \nClasses")
        val landing = Robolectric.buildActivity(MasterclassLandingActivity::class.java, opened).setup().get()
        val root = landing.window.decorView
        SignedInDashboard.waitFor("the landing shows no live class", root) { clickable(root, "Ratios live") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val lesson = SignedInDashboard.waitFor("the class opened no screen") { shadowOf(landing).nextStartedActivity }
        assertEquals(CourseVideoActivity::class.java.name, lesson.component!!.className)
        val classId = lesson.getStringExtra("moduleId")!!
        VideoEndpoints.of(backend).putLiveClass(lesson.getStringExtra("parent_id"), classId,
            "Ratios live", CourseLessonTest.wav(), "audio/wav", "room-ratios")
        // The teacher's yes/no question; two classmates have answered it, one yes, one no.
        val polls = LivePollEndpoints.of(backend)
        polls.putQuestion(classId, "q-ratio", "livePoll", linkedMapOf("1" to "yes", "2" to "no"), null)
        polls.putAnswer(classId, "q-ratio", "classmate-1", "1")
        polls.putAnswer(classId, "q-ratio", "classmate-2", "2")
        // The class's poll node already holds the question published before this one.
        val published = FireBaseUtil.companion.getLivePollReference().child("renritec-$classId").child("ques").child("current")
        published.setValue(mapOf("qid" to "q-earlier", "pt" to now.minus(Duration.ofMinutes(5)).epochSecond, "d" to 8, "wt" to 0))

        val player = Robolectric.buildActivity(CourseVideoActivity::class.java, lesson).setup()
        val video = player.get()
        val poll = SignedInDashboard.waitFor("the live class shows no poll listening for questions") {
            video.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<RenriTecQuestionsFragment>().firstOrNull()?.takeIf { it.view != null && it.viewModel.isPollingActive() }
        }
        // The teacher publishes the question now, for 8 seconds.
        published.setValue(mapOf("qid" to "q-ratio", "pt" to Instant.now().epochSecond, "d" to 8, "wt" to 0))

        val question = poll.requireView().findViewById<View>(R.id.yes_no_type_cl)!!
        onClock("the published question does not show") { question.takeIf { it.isShown && it.alpha == 1f } }
        poll.requireView().findViewById<View>(R.id.yes_answer_card)!!.performClick()
        onClock("the answer did not reach the server") { polls.markedOptions(classId, "q-ratio")["poll-student"] }
        assertEquals(mapOf("classmate-1" to "1", "classmate-2" to "2", "poll-student" to "1"), polls.markedOptions(classId, "q-ratio"))

        // Once its time is up, the result: 2 of 3 said yes (the student's answer among them), 1 of 3 no.
        val yes = poll.requireView().findViewById<TextView>(R.id.yes_analysis_tv)!!
        onClock("the poll's result does not show") { yes.takeIf { it.text.isNotEmpty() && it.isShown } }
        assertEquals("66%", yes.text.toString())
        assertEquals("33%", poll.requireView().findViewById<TextView>(R.id.no_analysis_tv)!!.text.toString())
        player.pause().stop().destroy()
    }

    /** Waits as [SignedInDashboard.waitFor] does, letting the screen's clock run on too (its fades and timers). */
    private fun <T> onClock(what: String, find: () -> T?): T = SignedInDashboard.waitFor(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        find()
    }

    /** The innermost clickable node holding [text]. */
    private fun clickable(root: View, text: String): SemanticsNode? =
        SignedInDashboard.composeRoot(root)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, text) }

    private fun innermost(node: SemanticsNode, text: String): SemanticsNode? {
        for (child in node.children) innermost(child, text)?.let { return it }
        return node.takeIf { it.config.contains(SemanticsActions.OnClick) && SignedInDashboard.holdsText(it, text) }
    }
}
