package com.dornerio.tbapp.tb_super

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.config.AppPreferences
import backend.BackendStandIn
import backend.CourseEndpoints
import backend.GoalEndpoints
import backend.GoalLandingEndpoints
import backend.HomeEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.select.selectRenroTro.activity.SelectRenroTroActivity
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.DalteViaCurriculumActivity
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import com.google.android.material.tabs.TabLayout
import dashboard.SignedInDashboard
import okhttp3.Interceptor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * Signed in, from the home tab's course card of a goal's course the student has no access to, the
 * goal course page's "View Full Syllabus" opens the course's curriculum (DalteViaCurriculumActivity),
 * which shows the course's subject as a tab and, loaded for it, the subject's section. For a student who
 * owns the course, the same button opens the course's curriculum (SelectRenroTroActivity) at its first subject.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoalCurriculumFromHomeTest {

    companion object {
        /**
         * Set by startBackend before any test runs and shared by both tests; being lateinit,
         * reading it earlier throws.
         */
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            // The interceptor added below reads AppPreferences.getServerToken() on each request,
            // not when it is added, so the header carries whatever token is stored at the moment
            // of the call, after sign-in.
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
     * Runs before each test, so each starts from the state startBranchAfresh sets up rather than
     * from what the other test left.
     */
    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    /**
     * Not owned: the student buys the goal but has no enrolment and no course buyer is put, so the
     * button is expected to start DalteViaCurriculumActivity.
     */
    @Test
    fun viewFullSyllabusOnAGoalsCoursePageOpensItsCurriculumWithTheSubjectsSections() {
        val goals = HomeEndpoints.of(backend)
        goals.putGoalCard("geco", "Economy Super Coaching", 999, 1999, "12 months", false, mapOf("t-1" to "UPSC CSE"))
        goals.putGoalClass("geco", "eco-basics", "Economy Basics", 4)
        // The buyer token here must equal the tbToken in the user JSON passed to open below; that
        // match ties the signed-in student to the goal.
        goals.putBuyer("geco", "gc-student", "2030-01-01T00:00:00.000Z")
        goals.putNotEnrolled("gc-student", "eco-basics")
        GoalEndpoints.of(backend).putGoal("geco", "Economy Super Coaching", mapOf(), listOf(), mapOf(), false)
        GoalLandingEndpoints.of(backend).putGoalCourse("geco", "eco-basics", "Economy Basics: Macro and Micro")
        val courses = CourseEndpoints.of(backend)
        courses.putProduct("eco-basics", "Economy Basics", 499, 999)
        courses.putSection("eco-basics", "sec-gdp", "National income")
        // The subject's last argument names the section put above by id, which is how "National
        // income" is expected under "Macroeconomics" in the curriculum.
        courses.putSubject("eco-basics", "sub-macro", "Macroeconomics", "sec-gdp")
        val dashboard = SignedInDashboard.open("{\"_id\":\"5f2b\",\"name\":\"Kiran\",\"isPaidUser\":true,\"tbToken\":\"gc-student\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"KIRAN10\"}}")

        val home = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)!!.requireView()
        // The block gives null until a clickable node holding "Economy Basics" exists; the result
        // is then used as non-null.
        val course = SignedInDashboard.waitFor("the home tab shows no course of the bought goal", home) {
            SignedInDashboard.composeRoot(home)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, "Economy Basics") }
        }
        // Calls the node's click action directly instead of sending a touch; innermost only
        // returns nodes whose config contains OnClick, so the lookup finds an entry.
        course.config[SemanticsActions.OnClick].action!!.invoke()
        // Robolectric records activities started from the dashboard; nextStartedActivity takes the
        // next one off that queue, or gives null when none is queued.
        val opened = SignedInDashboard.waitFor("the course opened no screen") { shadowOf(dashboard).nextStartedActivity }
        assertEquals(DalteViaActivity::class.java.name, opened.component!!.className)

        // The course page's "View Full Syllabus" opens the curriculum on the course's first subject.
        val pageController = Robolectric.buildActivity(DalteViaActivity::class.java, opened).setup()
        val page = pageController.get()
        // The page is an activity, not a fragment, so its Compose content is searched from the
        // window's decor view.
        val root = page.window.decorView
        val syllabus = SignedInDashboard.waitFor("the course page shows no View Full Syllabus", root) {
            SignedInDashboard.composeRoot(root)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, "View Full Syllabus") }
        }
        // The tap starts the curriculum at once; the page, left behind, is closed (its loading marks run on).
        syllabus.config[SemanticsActions.OnClick].action!!.invoke()
        // Drains the started-activity queue: generateSequence ends at the first null, so intents
        // queued before the curriculum are skipped, and the result is null if no curriculum was
        // queued. This is not inside waitFor, so the curriculum must already be queued when the
        // click action returns.
        val curriculum = generateSequence { shadowOf(page).nextStartedActivity }
            .firstOrNull { it.component?.className == DalteViaCurriculumActivity::class.java.name }
        assertNotNull("View Full Syllabus opened no curriculum", curriculum)
        // The page is torn down only after its started intents have been read from its shadow.
        pageController.pause().stop().destroy()
        // This screen's extras are keyed "courseId" and "goalId"; the owned case uses "course_id".
        assertEquals("eco-basics", curriculum!!.getStringExtra("courseId"))
        assertEquals("geco", curriculum.getStringExtra("goalId"))

        // The curriculum shows the subject's tab and, once its schedule loads, the subject's section.
        val screenController = Robolectric.buildActivity(DalteViaCurriculumActivity::class.java, curriculum).setup()
        val screenRoot = screenController.get().window.decorView
        // Both texts must sit under the same semantics root: the subject's tab title and the
        // section linked to that subject.
        SignedInDashboard.waitFor("the curriculum shows not the subject's section", screenRoot) {
            SignedInDashboard.composeRoot(screenRoot)?.semanticsOwner?.unmergedRootSemanticsNode
                ?.takeIf { SignedInDashboard.holdsText(it, "Macroeconomics") && SignedInDashboard.holdsText(it, "National income") }
        }
        screenController.pause().stop().destroy()
    }

    /**
     * Same flow with its own ids, plus a course buyer and two subjects, each linked to its own
     * section; the subjects are put in the order the tabs are expected in.
     */
    @Test
    fun viewFullSyllabusOfAnOwnedGoalCourseOpensTheCoursesCurriculumAtItsFirstSubject() {
        val goals = HomeEndpoints.of(backend)
        goals.putGoalCard("ghis", "History Super Coaching", 999, 1999, "12 months", false, mapOf("t-1" to "UPSC CSE"))
        goals.putGoalClass("ghis", "his-basics", "History Basics", 4)
        goals.putBuyer("ghis", "gc-owner", "2030-01-01T00:00:00.000Z")
        goals.putNotEnrolled("gc-owner", "his-basics")
        GoalEndpoints.of(backend).putGoal("ghis", "History Super Coaching", mapOf(), listOf(), mapOf(), false)
        GoalLandingEndpoints.of(backend).putGoalCourse("ghis", "his-basics", "History Basics: Ancient to Medieval")
        val courses = CourseEndpoints.of(backend)
        courses.putProduct("his-basics", "History Basics", 499, 999)
        courses.putSection("his-basics", "sec-harappa", "Harappan cities")
        courses.putSection("his-basics", "sec-sultanate", "Delhi Sultanate")
        courses.putSubject("his-basics", "sub-ancient", "Ancient History", "sec-harappa")
        courses.putSubject("his-basics", "sub-medieval", "Medieval History", "sec-sultanate")
        // The course buyer entry for this token is what separates this case from the first test,
        // where no course buyer is put.
        courses.putBuyer("his-basics", "gc-owner")
        val dashboard = SignedInDashboard.open("{\"_id\":\"5f2c\",\"name\":\"Nisha\",\"isPaidUser\":true,\"tbToken\":\"gc-owner\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"NISHA10\"}}")

        val home = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)!!.requireView()
        val course = SignedInDashboard.waitFor("the home tab shows no course of the bought goal", home) {
            SignedInDashboard.composeRoot(home)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, "History Basics") }
        }
        course.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = SignedInDashboard.waitFor("the course opened no screen") { shadowOf(dashboard).nextStartedActivity }
        val pageController = Robolectric.buildActivity(DalteViaActivity::class.java, opened).setup()
        val page = pageController.get()
        val root = page.window.decorView
        // The owned course's page (built with the student's access) opens the course's curriculum from "View Full Syllabus".
        val syllabus = SignedInDashboard.waitFor("the course page shows no View Full Syllabus", root) {
            SignedInDashboard.composeRoot(root)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, "View Full Syllabus") }
        }
        syllabus.config[SemanticsActions.OnClick].action!!.invoke()
        // Wrapped in waitFor, so here the curriculum may be started after the tap returns; each
        // try drains the queue, so intents skipped on one try are not seen again.
        val curriculum = SignedInDashboard.waitFor("View Full Syllabus opened no curriculum") {
            generateSequence { shadowOf(page).nextStartedActivity }
                .firstOrNull { it.component?.className == SelectRenroTroActivity::class.java.name }
        }
        pageController.pause().stop().destroy()
        // SelectRenroTroActivity gets the course id under "course_id".
        assertEquals("his-basics", curriculum.getStringExtra("course_id"))

        // The curriculum shows the course's subjects as tabs, the first chosen, with its section.
        val screenController = Robolectric.buildActivity(SelectRenroTroActivity::class.java, curriculum).setup()
        val screen = screenController.get()
        // The tab layout id comes from the select module's R, not the app's R used for flContent.
        val tabs = screen.findViewById<TabLayout>(com.dornerio.tbapp.select.R.id.tab_layout)!!
        // The block gives null until exactly two tabs exist, so the wait continues while the
        // subjects are still loading.
        SignedInDashboard.waitFor("the curriculum shows not the course's subjects") { tabs.takeIf { it.tabCount == 2 } }
        // Expects the put order: sub-ancient's title at position 0 and sub-medieval's at 1.
        assertEquals(listOf("Ancient History", "Medieval History"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        // With tab 0 selected, sec-harappa's "Harappan cities" must be shown; shownText needs
        // isShown, so text on a hidden page would not match.
        SignedInDashboard.waitFor("the curriculum shows not the first subject's section") { shownText(screen.window.decorView, "Harappan cities") }
        screenController.pause().stop().destroy()
    }

    /**
     * Depth-first, in child order: returns the first TextView whose text equals [text] exactly and
     * that is shown (it and its ancestors visible and attached), or null when none matches.
     */
    private fun shownText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) shownText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Searches the children before the node itself, so the deepest clickable node that holds
     * [text] wins over any clickable ancestor that also holds it. Returns null when no clickable
     * node holds the text.
     */
    private fun innermost(node: SemanticsNode, text: String): SemanticsNode? {
        for (child in node.children) innermost(child, text)?.let { return it }
        return node.takeIf { it.config.contains(SemanticsActions.OnClick) && SignedInDashboard.holdsText(it, text) }
    }
}
