package com.dornerio.tbapp.livechat_module.liveChat

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import app.config.AppPreferences
import backend.BackendStandIn
import backend.LiveChatEndpoints
import backend.MasterclassEndpoints
import backend.VideoEndpoints
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.course.CourseLessonTest
import com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingActivity
import com.dornerio.tbapp.utils.FireBaseUtil
import dashboard.SignedInDashboard
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper
import start.TestInterceptors

/** A live class's chat, scrolled up, comes back to its newest message on the scroll-to-latest button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatFragmentTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            // Started once for the class and shared by all its tests.
            backend = SignedInDashboard.startBackend()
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
    fun scrollToLatestShowsTheNewestMessage() {
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        // Started ten minutes ago and ending in fifty, so the class is live when the landing
        // loads.
        MasterclassEndpoints.of(backend).putLesson("mcl-live", "Percentages live", "mcs-1", "Quant daily", "Asha",
            now.minus(Duration.ofMinutes(10)).toString(), now.plus(Duration.ofMinutes(50)).toString(), listOf())
        // Both the student and the messages' author are set up as members the chat can name.
        LiveChatEndpoints.of(backend).putMember("5f1d", "Meera", null)
        LiveChatEndpoints.of(backend).putMember("6a2e", "Ravi", null)
        // Writes the room's info node before the chat reads it.
        FireBaseUtil.companion.getDatabaseReference().reference.child("room-steps").child("info")
            .setValue(mapOf("status" to 1, "userCount" to 0, "adminCount" to 0))
        // The room already holds 40 messages when the class opens.
        val messages = FireBaseUtil.companion.getDatabaseReference().reference.child("room-steps").child("messages")
        for (i in 1..40) {
            // Each push() makes a key that sorts after the earlier ones, so the messages keep
            // their order from 1 to 40.
            messages.child(messages.push().key!!).setValue(Chat(text = "Step $i of the sum", userId = "6a2e", role = Chat.ROLE_PARTICIPANT))
        }

        val dashboard = SignedInDashboard.open("{\"_id\":\"5f1d\",\"name\":\"Meera\",\"isPaidUser\":false,\"tbToken\":\"chat-student\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"MEERA10\"}}")
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Daily Live \nClasses")
        val landing = Robolectric.buildActivity(MasterclassLandingActivity::class.java, opened).setup().get()
        val root = landing.window.decorView
        // Waits for the innermost clickable node holding the class's title, then clicks it.
        SignedInDashboard.waitFor("the landing shows no live class", root) { clickable(root, "Percentages live") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val lesson = SignedInDashboard.waitFor("the class opened no screen") { shadowOf(landing).nextStartedActivity }
        // The live class is registered under the ids the landing put in the intent, and
        // "room-steps" ties it to the room written above.
        VideoEndpoints.of(backend).putLiveClass(lesson.getStringExtra("parent_id"), lesson.getStringExtra("moduleId"),
            "Percentages live", CourseLessonTest.wav(), "audio/wav", "room-steps")
        // The controller is kept so the activity can be paused, stopped and destroyed at the end.
        val player = Robolectric.buildActivity(CourseVideoActivity::class.java, lesson).setup()
        val chat = SignedInDashboard.waitFor("the live class shows no chat") {
            // The chat fragment sits in a child fragment manager, and it counts only once it has
            // its extras and a shown view.
            player.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<LiveChatFragment>().firstOrNull()?.takeIf { it.chatExtras != null && it.view?.isShown == true }
        }

        val list = chat.binding.chatsRv
        // All 40 pushed messages must be in the adapter before any scrolling.
        SignedInDashboard.waitFor("the 40 messages are not in the chat") { list.adapter!!.itemCount.takeIf { it == 40 } }

        list.scrollToPosition(0)
        // Gives the list time to lay out after the scroll before positions are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val layout = list.layoutManager as LinearLayoutManager
        assertEquals(0, layout.findFirstVisibleItemPosition())

        chat.binding.scrollToLatestFab.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // 39 is the last adapter index of 40 messages, which is the newest message.
        assertEquals(39, layout.findLastVisibleItemPosition())
        player.pause().stop().destroy()
        // Writing null deletes the room, so its messages do not outlast the test.
        FireBaseUtil.companion.getDatabaseReference().reference.child("room-steps").setValue(null)
    }

    private fun clickable(root: View, text: String): SemanticsNode? =
        SignedInDashboard.composeRoot(root)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, text) }

    /**
     * Children are searched before the node itself, so the deepest clickable node holding the text
     * wins over any enclosing clickable card.
     */
    private fun innermost(node: SemanticsNode, text: String): SemanticsNode? {
        for (child in node.children) innermost(child, text)?.let { return it }
        return node.takeIf { it.config.contains(SemanticsActions.OnClick) && SignedInDashboard.holdsText(it, text) }
    }
}
