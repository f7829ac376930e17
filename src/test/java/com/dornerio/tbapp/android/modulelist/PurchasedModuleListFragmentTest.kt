/*
 * End-to-end run from the signed-in dashboard to a bought course's module list. A BackendStandIn
 * is seeded with a goal, its class, a buyer record, a product and one section. openSection walks
 * from the home tab to the course screen, then its schedule, then the module list. Each step waits
 * through SignedInDashboard.waitFor, because the screens fill from backend responses after they
 * are built. The test then detaches and reattaches the module list fragment, which destroys its
 * view and creates a new one, and checks that the new view's list fills again.
 */
package com.dornerio.tbapp.android.modulelist

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import backend.BackendStandIn
import backend.CourseEndpoints
import backend.HomeEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import dashboard.SignedInDashboard
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.TestInterceptors

/** A bought course's section opened from the home tab, as PurchasedModuleListFromHomeTest opens one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchasedModuleListFragmentTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = SignedInDashboard.startBackend()
        // The interceptor reads the server token anew on each request, so it picks up the token
        // stored when the dashboard opens and sends it as a bearer Authorization header.
        TestInterceptors.add(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + AppPreferences.getServerToken()).build())
        })
        SignedInDashboard.startBranchAfresh()
    }

    @After
    fun stopBackend() = SignedInDashboard.stopBackend(backend)

    @Test
    fun theModuleListShowsAgainWhenItsViewIsRebuilt() {
        val courses = putCourse("polity-b")
        // Adds one quiz module under sec-basics; the waits in this test count two or more rows as
        // a loaded list.
        courses.putModule("polity-b", "sec-basics", "quiz-preamble", "Quiz", "Preamble quiz", false)
        val screen = openSection("polity-b").context as ModuleListActivity
        // ModuleListActivity hosts its fragment in fragment_container_fl, and this is the fragment
        // whose view gets rebuilt.
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment_container_fl)!!

        // As when another screen is put over it on the back stack and the user comes back.
        screen.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        // With commitNow, detach (view destroyed) and then attach (view created again) run at
        // once, so the fragment keeps its instance but gets a fresh view.
        screen.supportFragmentManager.beginTransaction().attach(fragment).commitNow()

        // waitFor retries the block until it returns non-null and fails with this message if it
        // never does.
        val list = SignedInDashboard.waitFor("the rebuilt view shows no module list") {
            // requireView is read again on each try, so the lookup sees the rebuilt view and not
            // the one detach destroyed.
            fragment.requireView().findViewById<RecyclerView>(R.id.module_list_rv)?.takeIf { (it.adapter?.itemCount ?: 0) >= 2 }
        }
        assertEquals(true, list.adapter!!.itemCount >= 2)
        // Drains any remaining main-looper work before the backend is stopped.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Seeds a goal card that holds the course as a class, plus a buyer entry that ties the goal to
     * the token sel-<courseId>. The student opened in openSection carries that same token. It then
     * adds the product and one section. For example, polity-b gives the goal g-polity-b and the
     * token sel-polity-b.
     */
    private fun putCourse(courseId: String): CourseEndpoints {
        val goals = HomeEndpoints.of(backend)
        goals.putGoalCard("g-$courseId", "Polity Super Coaching", 999, 1999, "12 months", false, mapOf("t-1" to "UPSC CSE"))
        goals.putGoalClass("g-$courseId", courseId, "Polity Foundation", 3)
        goals.putBuyer("g-$courseId", "sel-$courseId", "2030-01-01T00:00:00.000Z")
        val courses = CourseEndpoints.of(backend)
        courses.putProduct(courseId, "Polity Foundation", 499, 999)
        courses.putSection(courseId, "sec-basics", "Basics of the Constitution")
        return courses
    }

    /**
     * Walks the UI as a user would and returns the module list RecyclerView once it shows two or
     * more rows. At each hop the next intent is taken from the activity's shadow and that activity
     * is built by hand.
     */
    private fun openSection(courseId: String): RecyclerView {
        val dashboard = SignedInDashboard.open("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":true,\"tbToken\":\"sel-$courseId\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"ASHA10\"}}")
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)!!.requireView()
        val course = SignedInDashboard.waitFor("the home tab shows no bought course", home) {
            // Searches the Compose semantics tree for the innermost clickable node that holds the
            // course title.
            SignedInDashboard.composeRoot(home)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, "Polity Foundation") }
        }
        // Calls the node's click action directly, as a tap would.
        course.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = SignedInDashboard.waitFor("the course opened no screen") { shadowOf(dashboard).nextStartedActivity }
        // Checks that the bought course opens SelvoLiaActivity and not some other screen.
        assertEquals(SelvoLiaActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(SelvoLiaActivity::class.java, opened).setup().get()
        val schedule = SignedInDashboard.waitFor("the programme shows no schedule") {
            screen.findViewById<RecyclerView>(R.id.purchased_course_schedule_rv)?.takeIf { (it.adapter?.itemCount ?: 0) >= 1 }
        }
        // The schedule list is measured and laid out at 1080x1920 by hand, so that its first row
        // exists as a child that can be clicked.
        schedule.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        schedule.layout(0, 0, 1080, 1920)
        schedule.getChildAt(0).performClick()
        val section: Intent = SignedInDashboard.waitFor("the section opened no screen") { shadowOf(screen).nextStartedActivity }
        val moduleList = Robolectric.buildActivity(ModuleListActivity::class.java, section).setup().get()
        return SignedInDashboard.waitFor("no module list shown") {
            moduleList.findViewById<RecyclerView>(R.id.module_list_rv)?.takeIf { (it.adapter?.itemCount ?: 0) >= 2 }
        }
    }

    /**
     * Depth-first search in which children are tried before the node itself. A clickable
     * descendant holding the text is therefore returned ahead of a clickable ancestor that also
     * holds it.
     */
    private fun innermost(node: SemanticsNode, text: String): SemanticsNode? {
        for (child in node.children) innermost(child, text)?.let { return it }
        return node.takeIf { it.config.contains(SemanticsActions.OnClick) && SignedInDashboard.holdsText(it, text) }
    }
}
