package com.dornerio.tbapp.course

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.children
import app.config.AppPreferences
import backend.BackendStandIn
import backend.LiveChatEndpoints
import backend.MasterclassEndpoints
import backend.VideoEndpoints
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.livechat_module.R
import com.dornerio.tbapp.livechat_module.liveChat.LiveChatFragment
import com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingActivity
import com.dornerio.tbapp.utils.FireBaseUtil
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.dornerio.tbapp.resource_module.R as ResR
import start.TestInterceptors

/**
 * Signed in, the home tab's "Daily Live Classes" lists today's class; the class, live now, opens
 * with its live chat under the player; a message typed and sent goes to the chat room (the Firebase
 * stand-in) and comes back through the room's listeners into the chat list; a blank one is refused.
 * A classmate's message opens its Report / Block actions on a tap, and a report reaches the room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveChatFromHomeTest {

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
    fun aLiveClassOpensWithItsChatAndAMessageSentShowsInIt() {
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        MasterclassEndpoints.of(backend).putLesson("mcl-live", "Percentages live", "mcs-1", "Quant daily", "Asha",
            now.minus(Duration.ofMinutes(10)).toString(), now.plus(Duration.ofMinutes(50)).toString(), listOf())
        LiveChatEndpoints.of(backend).putMember("5f1d", "Meera", null)
        // The class's chat room is open (status 1) in the chat database.
        FireBaseUtil.companion.getDatabaseReference().reference.child("room-quant").child("info")
            .setValue(mapOf("status" to 1, "userCount" to 0, "adminCount" to 0))

        val dashboard = SignedInDashboard.open("{\"_id\":\"5f1d\",\"name\":\"Meera\",\"isPaidUser\":false,\"tbToken\":\"chat-student\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"MEERA10\"}}")
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Daily Live \nClasses")
        assertEquals(MasterclassLandingActivity::class.java.name, opened.component!!.className)
        val landing = Robolectric.buildActivity(MasterclassLandingActivity::class.java, opened).setup().get()
        val root = landing.window.decorView
        SignedInDashboard.waitFor("the landing shows no live class", root) { clickable(root, "Percentages live") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val lesson = SignedInDashboard.waitFor("the class opened no screen") { shadowOf(landing).nextStartedActivity }
        assertEquals(CourseVideoActivity::class.java.name, lesson.component!!.className)
        // The class is live now, streaming, with its chat room.
        VideoEndpoints.of(backend).putLiveClass(lesson.getStringExtra("parent_id"), lesson.getStringExtra("moduleId"),
            "Percentages live", CourseLessonTest.wav(), "audio/wav", "room-quant")

        val player = Robolectric.buildActivity(CourseVideoActivity::class.java, lesson).setup()
        val video = player.get()
        val chat = SignedInDashboard.waitFor("the live class shows no chat ready to send") {
            video.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<LiveChatFragment>().firstOrNull()?.takeIf { it.chatExtras != null && it.view?.isShown == true }
        }
        val input = chat.requireView().findViewById<EditText>(R.id.chatEt)!!
        val messages = FireBaseUtil.companion.getDatabaseReference().reference.child("room-quant").child("messages")
        // A blank message is refused with a toast and not posted.
        input.setText("   ")
        chat.requireView().findViewById<View>(R.id.sendChatIv)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(video.getString(ResR.string.cannot_send_empty_message), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any?>(), storedTexts(messages))

        input.setText("Is 20% of 50 ten?")
        chat.requireView().findViewById<View>(R.id.sendChatIv)!!.performClick()

        SignedInDashboard.waitFor("the message sent is not in the chat") {
            texts(chat.binding.chatsRv).firstOrNull { it.contains("Is 20% of 50 ten?") }
        }
        assertEquals("", input.text.toString())
        // It was posted once to the room's messages, where every listener of the room hears it.
        assertEquals(listOf("Is 20% of 50 ten?"), storedTexts(messages))

        // A second message shows too, under the first, and each was posted once.
        val sent = listOf("Is 20% of 50 ten?", "And 30% of 50 fifteen?")
        input.setText(sent[1])
        chat.requireView().findViewById<View>(R.id.sendChatIv)!!.performClick()
        val shown = SignedInDashboard.waitFor("the second message sent is not in the chat") {
            texts(chat.binding.chatsRv).mapNotNull { t -> sent.firstOrNull { t.contains(it) } }.takeIf { sent[1] in it }
        }
        assertEquals(sent, shown)
        assertEquals(sent, storedTexts(messages))

        // A classmate's message, stored as the app writes it (no _id), shows; a tap on it opens its
        // actions, and a report with a reason goes to the message's reports in the room.
        LiveChatEndpoints.of(backend).putMember("6a2e", "Ravi", null)
        val key = messages.push().key!!
        messages.child(key).setValue(Chat(text = "Yes, and 10% is five.", userId = "6a2e", role = Chat.ROLE_PARTICIPANT))
        SignedInDashboard.waitFor("the classmate's message is not in the chat") {
            chat.binding.chatsRv.children.firstOrNull { row -> texts(row).any { it.contains("Yes, and 10% is five.") } }
        }.performClick()
        val actions = SignedInDashboard.waitFor("a tap on the classmate's message opened no actions") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(listOf("Report", "Block"), texts(actions.window!!.decorView).filter { it.isNotBlank() })
        tap(actions.window!!.decorView, "Report")
        val report = SignedInDashboard.waitFor("Report opened no report dialog") { ShadowDialog.getLatestDialog()?.takeIf { it !== actions && it.isShowing } }
        tap(report.window!!.decorView, "Abusive Language")
        tap(report.window!!.decorView, "Report")
        SignedInDashboard.waitFor("the report is not in the room") {
            (stored(messages.child(key).child("reports")) as Map<*, *>?)?.values?.takeIf { it.contains("Abusive Language") }
        }
        player.pause().stop().destroy()
    }

    /** The texts of the messages the chat database holds at [messages]. */
    private fun storedTexts(messages: DatabaseReference): List<Any?> {
        var stored: List<Any?> = emptyList()
        messages.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                stored = snapshot.children.map { (it.value as Map<*, *>)["text"] }
            }
            override fun onCancelled(error: DatabaseError) {}
        })
        return stored
    }

    /** The value the chat database holds at [ref]. */
    private fun stored(ref: DatabaseReference): Any? {
        var value: Any? = null
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        return value
    }

    /** Taps the view under [root] that shows [text]. */
    private fun tap(root: View, text: String) {
        if (root is TextView && root.text.toString() == text) root.performClick()
        else if (root is ViewGroup) root.children.forEach { tap(it, text) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The innermost clickable node holding [text]. */
    private fun clickable(root: View, text: String): SemanticsNode? =
        SignedInDashboard.composeRoot(root)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, text) }

    private fun innermost(node: SemanticsNode, text: String): SemanticsNode? {
        for (child in node.children) innermost(child, text)?.let { return it }
        return node.takeIf { it.config.contains(SemanticsActions.OnClick) && SignedInDashboard.holdsText(it, text) }
    }
}
