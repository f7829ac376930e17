/*
 * Follows a bought goal's course from the home tab to its course page and on to the goal's page.
 * On the Compose course page, the test scrolls the pager sideways to the related courses, checks
 * that the goal's other course is there and the course itself is not, then clicks View All
 * Courses. The goal's page is view-based and is read through its fragments and TextViews: it must
 * carry the goal's name as its title, have the Courses tab selected and list both courses. Each
 * screen is built from the intent the previous one started, and the course page is destroyed
 * before the goal's page is built.
 */
package com.dornerio.tbapp.tb_super

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppPreferences
import backend.BackendStandIn
import backend.CourseEndpoints
import backend.GoalCoursesEndpoints
import backend.GoalLandingEndpoints
import backend.HomeEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.tb_super.postPurchase.GalraVelActivity
import com.dornerio.tbapp.tb_super.postPurchase.GalraVelFragment
import com.dornerio.tbapp.tb_super.postPurchase.course.GalraVelCourseFragment
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import dashboard.SignedInDashboard
import okhttp3.Interceptor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * Signed in, the course page of a bought goal's course shows the goal's other courses under
 * "Related Courses" (not the course itself), and their "View All Courses" opens the goal's page on
 * its courses: the Courses tab, listing the goal's courses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoalCourseRelatedCoursesTest {

    /**
     * The backend and the interceptor are shared by every test in the class.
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

    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @Test
    fun aGoalCoursePageShowsTheGoalsOtherCoursesWhoseViewAllOpensTheGoal() {
        // Home data: the goal card, the his-ancient class under it and the buyer. rc-student is
        // the tbToken of the profile opened below, and putNotEnrolled marks that student as not
        // enrolled in his-ancient.
        val goals = HomeEndpoints.of(backend)
        goals.putGoalCard("ghis", "History Super Coaching", 999, 1999, "12 months", false, mapOf("t-1" to "UPSC CSE"))
        goals.putGoalClass("ghis", "his-ancient", "Ancient India", 4)
        goals.putBuyer("ghis", "rc-student", "2030-01-01T00:00:00.000Z")
        goals.putNotEnrolled("rc-student", "his-ancient")
        // Goal landing data, including the tag both goal courses carry and his-ancient's full
        // title, which the course page shows.
        val landing = GoalLandingEndpoints.of(backend)
        landing.putGoal("ghis", "History Super Coaching", mapOf())
        landing.putCourseTag("ghis", "tag-history", "History")
        landing.putGoalCourse("ghis", "his-ancient", "Ancient India: Harappa to Mauryas")
        val goalCourses = GoalCoursesEndpoints.of(backend)
        // Both courses carry tag-history; his-modern is the one expected under Related Courses,
        // since his-ancient is the course on show.
        goalCourses.putCourse("ghis", "his-ancient", "Ancient India: Harappa to Mauryas", "Ravi", listOf("tag-history"))
        goalCourses.putCourse("ghis", "his-modern", "Modern India: 1757 to 1947", "Ravi", listOf("tag-history"))
        val courses = CourseEndpoints.of(backend)
        courses.putProduct("his-ancient", "Ancient India", 499, 999)
        courses.putSection("his-ancient", "sec-indus", "Indus valley")
        courses.putSubject("his-ancient", "sub-harappa", "Harappan cities", "sec-indus")
        // The goal's buyer has access to its courses.
        courses.putBuyer("his-ancient", "rc-student")
        val dashboard = SignedInDashboard.open("{\"_id\":\"5f6a\",\"name\":\"Neha\",\"isPaidUser\":true,\"tbToken\":\"rc-student\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"NEHA10\"}}")

        val home = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)!!.requireView()
        val course = SignedInDashboard.waitFor("the home tab shows no course of the bought goal", home) {
            // The short class name Ancient India picks the course card on the home tab; innermost
            // returns it rather than the enclosing goal card.
            SignedInDashboard.composeRoot(home)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, "Ancient India") }
        }
        course.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = SignedInDashboard.waitFor("the course opened no screen") { shadowOf(dashboard).nextStartedActivity }
        assertEquals(DalteViaActivity::class.java.name, opened.component!!.className)
        val controller = Robolectric.buildActivity(DalteViaActivity::class.java, opened).setup()
        val page = controller.get()
        val root = page.window.decorView
        // The tab label appearing shows the course page has built its pager.
        SignedInDashboard.waitFor("the course page has no Related Courses tab", root) {
            SignedInDashboard.composeRoot(root)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, "Related Courses") }
        }
        // A swipe on the syllabus shows the pager's second page, the related courses.
        val pager = pagerOf(SignedInDashboard.composeRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode)!!
        // A horizontal scroll of 2000 pixels through the pager's ScrollBy action, done in place of
        // a swipe gesture, moves it to the second page.
        pager.config[SemanticsActions.ScrollBy].action!!.invoke(2000f, 0f)
        // Waits until the related page shows the other course's title, then returns the clickable
        // View All Courses node under the root; either one missing gives null.
        val viewAll = SignedInDashboard.waitFor("the related courses list not the goal's other course", root) {
            SignedInDashboard.composeRoot(root)?.semanticsOwner?.unmergedRootSemanticsNode
                ?.takeIf { SignedInDashboard.holdsText(it, "Modern India: 1757 to 1947") }
                ?.let { innermost(it, "View All Courses") }
        }
        // innermost matches only clickable nodes, so a non-clickable heading with the course's own
        // title does not count; only a clickable card with that title fails this.
        assertNull("the course is among its own related courses",
            SignedInDashboard.composeRoot(root)?.semanticsOwner?.unmergedRootSemanticsNode?.let { innermost(it, "Ancient India: Harappa to Mauryas") })
        viewAll.config[SemanticsActions.OnClick].action!!.invoke()
        // View All Courses starts the goal's page from the course page activity, not from the
        // dashboard.
        val goalPage = SignedInDashboard.waitFor("View All Courses opened no screen") { shadowOf(page).nextStartedActivity }
        assertEquals(GalraVelActivity::class.java.name, goalPage.component!!.className)
        assertEquals("ghis", goalPage.getStringExtra(GalraVelActivity.GOAL_ID))
        // The course page is torn down before the goal's page is built, so only one of the two is
        // running.
        controller.pause().stop().destroy()

        val goal = Robolectric.buildActivity(GalraVelActivity::class.java, goalPage).setup()
        assertEquals("the goal's page is not titled with the goal's name", "History Super Coaching", goal.get().title.toString())
        // The goal's page adds its main fragment under the tag GalraVelFragment; the cast fails if
        // none is found.
        val goalPageFragment = goal.get().supportFragmentManager.findFragmentByTag("GalraVelFragment") as GalraVelFragment
        // The tab on show is the resumed one: the goal's courses, both of them.
        val shown = SignedInDashboard.waitFor("the goal's page shows not its courses", goal.get().window.decorView) {
            // Of the child fragments, the resumed course fragment is the tab on show; its view
            // counts only once it holds his-modern's title.
            goalPageFragment.childFragmentManager.fragments
                .firstOrNull { it is GalraVelCourseFragment && it.isResumed }?.view
                ?.takeIf { textView(it, "Modern India: 1757 to 1947") != null }
        }
        // The course itself, left out of its related courses, is still listed on the goal's
        // courses tab.
        assertEquals("the goal's page lists not its other course", true, textView(shown, "Ancient India: Harappa to Mauryas") != null)
        val tabs = goalPageFragment.binding.galraVelTl
        // The selected tab's label confirms View All Courses opened the goal on its courses.
        assertEquals("Courses", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
        // Closed at the end, like the course page.
        goal.pause().stop().destroy()
    }

    /** The first node under [n] that scrolls sideways: the syllabus and related courses pager. */
    private fun pagerOf(n: SemanticsNode): SemanticsNode? {
        // Pre-order, outermost first: the first node with both a horizontal scroll range and a
        // ScrollBy action is returned.
        if (n.config.contains(SemanticsProperties.HorizontalScrollAxisRange) && n.config.contains(SemanticsActions.ScrollBy)) return n
        for (c in n.children) pagerOf(c)?.let { return it }
        return null
    }
    /**
     * Depth-first search of a view hierarchy for a TextView whose text equals the given string
     * character for character; any other view type ends that branch with null.
     */
    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { text.contentEquals(it.text) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Same rule as on the home tab: children first, so the deepest clickable node holding the text
     * is returned, or null when none does.
     */
    private fun innermost(node: SemanticsNode, text: String): SemanticsNode? {
        for (child in node.children) innermost(child, text)?.let { return it }
        return node.takeIf { it.config.contains(SemanticsActions.OnClick) && SignedInDashboard.holdsText(it, text) }
    }
}
