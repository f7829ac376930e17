/*
 * Walks the signed-in path from the home tab's bought-goal card to a course's programme page, then
 * to one section's module list, checking each screen against data put on the backend first. The
 * backend and an extra OkHttp interceptor are set up once for the class in the companion, while
 * startBranchAfresh runs before each test. Every screen change is caught as the next started
 * intent, which is handed to Robolectric to build the target activity. Each list is laid out by
 * hand before its rows are read.
 */
package com.dornerio.tbapp.selvoLia

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import backend.BackendStandIn
import backend.CourseEndpoints
import backend.HomeEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.modulelist.ModuleListActivity
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import dashboard.SignedInDashboard
import okhttp3.Interceptor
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
import start.TestInterceptors

/**
 * Signed in, the home tab's "your coachings" row shows the goal the student bought with its
 * courses; a course tapped opens its programme page, whose schedule lists the course's sections
 * the backend holds, each with its modules finished out of its modules; a section tapped opens
 * its curriculum, where a finished module shows its tick and an unfinished one none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelvoLiaProgrammeFromHomeTest {

    /**
     * Class-wide state: one backend serves every test in the class and is stopped once, after the
     * last.
     */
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

    /**
     * Runs before each test, after the class-level backend is already up.
     */
    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @Test
    fun aBoughtGoalsCourseOpensItsProgrammeWithTheScheduleFromTheBackend() {
        val goals = HomeEndpoints.of(backend)
        // The goal card, its class and its buyer make up the your-coachings row. The buyer token
        // sel-student is the tbToken in the profile opened below, which ties the purchase to this
        // student.
        goals.putGoalCard("g-polity", "Polity Super Coaching", 999, 1999, "12 months", false, mapOf("t-1" to "UPSC CSE"))
        goals.putGoalClass("g-polity", "polity", "Polity Foundation", 3)
        goals.putBuyer("g-polity", "sel-student", "2030-01-01T00:00:00.000Z")
        val courses = CourseEndpoints.of(backend)
        courses.putProduct("polity", "Polity Foundation", 499, 999)
        courses.putSection("polity", "sec-basics", "Basics of the Constitution")
        // Two modules in the first section with vid-preamble finished give the 1/2 asserted for
        // that row; the second section has one module and none finished.
        courses.putModule("polity", "sec-basics", "vid-preamble", "Video", "Preamble explained", false)
        courses.putModule("polity", "sec-basics", "notes-preamble", "Notes", "Preamble notes", false)
        courses.putSection("polity", "sec-rights", "Fundamental Rights")
        courses.putModule("polity", "sec-rights", "vid-rights", "Video", "Article 14", false)
        // 5f1a is the _id in the signed-in profile, so this finished module belongs to the student
        // shown.
        courses.putFinished("polity", "5f1a", "vid-preamble")
        val dashboard = SignedInDashboard.open("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":true,\"tbToken\":\"sel-student\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"ASHA10\"}}")

        // The course's own card, inside the goal's card (which opens the goal).
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)!!.requireView()
        // The course card is a Compose node inside the home fragment's view, picked out by
        // innermost once the compose root holds it.
        val course = SignedInDashboard.waitFor("the home tab shows no bought course", home) {
            SignedInDashboard.composeRoot(home)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, "Polity Foundation") }
        }
        // Runs the node's click action directly instead of dispatching a touch event.
        course.config[SemanticsActions.OnClick].action!!.invoke()
        // The click starts the next screen from the dashboard, so its intent is read from the
        // dashboard's started-activity queue.
        val opened = SignedInDashboard.waitFor("the course opened no screen") { shadowOf(dashboard).nextStartedActivity }
        assertEquals(SelvoLiaActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(SelvoLiaActivity::class.java, opened).setup().get()
        val schedule = SignedInDashboard.waitFor("the programme shows no schedule") {
            // Waiting for at least 2 items keeps a partly filled list from passing; the exact
            // count is asserted just after.
            screen.findViewById<RecyclerView>(R.id.purchased_course_schedule_rv)?.takeIf { (it.adapter?.itemCount ?: 0) >= 2 }
        }
        assertEquals("Polity Foundation", screen.findViewById<TextView>(R.id.selvo_lia_title_tv)!!.text.toString())
        assertEquals(2, schedule.adapter!!.itemCount)
        // Rows exist only after layout, so getChildAt reaches the first section's row only after
        // this.
        layOut(schedule)
        val first = schedule.getChildAt(0)
        assertEquals("Basics of the Constitution", first.findViewById<TextView>(R.id.section_title_tv)!!.text.toString())
        // contains rather than equals, so words around the count do not matter; 1 of the 2 modules
        // in Basics of the Constitution is finished.
        assertTrue(first.findViewById<TextView>(R.id.completed_items_tv)!!.text.toString().contains("1/2"))
        assertEquals("Fundamental Rights", schedule.getChildAt(1).findViewById<TextView>(R.id.section_title_tv)!!.text.toString())

        // The section tapped opens its curriculum, where the module the student finished shows its tick.
        first.performClick()
        // The section row starts the module list from the programme screen, so the intent is on
        // that activity's queue.
        val section = SignedInDashboard.waitFor("the section opened no screen") { shadowOf(screen).nextStartedActivity }
        assertEquals(ModuleListActivity::class.java.name, section.component!!.className)
        val curriculum: Activity = Robolectric.buildActivity(ModuleListActivity::class.java, section).setup().get()
        val modules = SignedInDashboard.waitFor("no curriculum shown") {
            // Both modules of Basics of the Constitution must be listed before rows are read.
            curriculum.findViewById<RecyclerView>(R.id.module_list_rv)?.takeIf { (it.adapter?.itemCount ?: 0) >= 2 }
        }
        layOut(modules)
        assertEquals("Preamble explained", modules.getChildAt(0).findViewById<TextView>(R.id.fifth_text)!!.text.toString())
        // vid-preamble, finished, shows its icon; notes-preamble below, unfinished, has its status
        // icon gone.
        assertEquals(View.VISIBLE, modules.getChildAt(0).findViewById<View>(R.id.icon)!!.visibility)
        assertEquals("Preamble notes", modules.getChildAt(1).findViewById<TextView>(R.id.title_text)!!.text.toString())
        assertEquals(View.GONE, modules.getChildAt(1).findViewById<View>(R.id.status_icon)!!.visibility)
        // Runs what is still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first with children checked first: the deepest clickable node holding the text wins,
     * and a node is returned only when none of its descendants matches. When an enclosing card and
     * the course's card both match, the nested course card is returned. No match anywhere gives
     * null to the waitFor block.
     */
    private fun innermost(node: SemanticsNode, text: String): SemanticsNode? {
        for (child in node.children) innermost(child, text)?.let { return it }
        return node.takeIf { it.config.contains(SemanticsActions.OnClick) && SignedInDashboard.holdsText(it, text) }
    }

    /**
     * Lays the list out at a fixed 1080 by 1920 pixels with EXACTLY specs, so it binds the rows
     * that fit and getChildAt can reach them.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }
}
