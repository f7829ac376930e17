package com.dornerio.tbapp.tb_super

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.config.AppPreferences
import backend.BackendStandIn
import backend.CourseEndpoints
import backend.GoalEndpoints
import backend.GoalLandingEndpoints
import backend.HomeEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import dashboard.SignedInDashboard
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
 * Signed in, the home tab's "your coachings" row shows the goal the student bought with its
 * courses; a course the student has not enrolled in, tapped, goes through the legacy channel to
 * the goal course page, which shows the course's title from the backend's overview of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoalCourseFromHomeTest {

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
    fun aGoalsCourseNotEnrolledOpensItsCoursePageWithItsTitle() {
        val goals = HomeEndpoints.of(backend)
        goals.putGoalCard("geco", "Economy Super Coaching", 999, 1999, "12 months", false, mapOf("t-1" to "UPSC CSE"))
        goals.putGoalClass("geco", "eco-basics", "Economy Basics", 4)
        goals.putBuyer("geco", "gc-student", "2030-01-01T00:00:00.000Z")
        goals.putNotEnrolled("gc-student", "eco-basics")
        GoalEndpoints.of(backend).putGoal("geco", "Economy Super Coaching", mapOf(), listOf(), mapOf(), false)
        GoalLandingEndpoints.of(backend).putGoalCourse("geco", "eco-basics", "Economy Basics: Macro and Micro")
        val courses = CourseEndpoints.of(backend)
        courses.putProduct("eco-basics", "Economy Basics", 499, 999)
        courses.putSection("eco-basics", "sec-gdp", "National income")
        courses.putSubject("eco-basics", "sub-macro", "Macroeconomics", "sec-gdp")
        val dashboard = SignedInDashboard.open("{\"_id\":\"5f2b\",\"name\":\"Kiran\",\"isPaidUser\":true,\"tbToken\":\"gc-student\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"KIRAN10\"}}")

        // The course's own card, inside the goal's card (which opens the goal).
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)!!.requireView()
        val course = SignedInDashboard.waitFor("the home tab shows no course of the bought goal", home) {
            SignedInDashboard.composeRoot(home)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, "Economy Basics") }
        }
        course.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = SignedInDashboard.waitFor("the course opened no screen") { shadowOf(dashboard).nextStartedActivity }
        assertEquals(DalteViaActivity::class.java.name, opened.component!!.className)
        assertEquals("eco-basics", opened.getStringExtra(DalteViaActivity.COURSE_ID))
        assertEquals("geco", opened.getStringExtra(DalteViaActivity.GOAL_ID))

        // The course page shows the course's title from its overview.
        val controller = Robolectric.buildActivity(DalteViaActivity::class.java, opened).setup()
        val root = controller.get().window.decorView
        SignedInDashboard.waitFor("the course page shows not the course's title", root) {
            SignedInDashboard.composeRoot(root)?.semanticsOwner?.unmergedRootSemanticsNode
                ?.takeIf { SignedInDashboard.holdsText(it, "Economy Basics: Macro and Micro") }
        }
        // Closed, so its composition stops drawing frames before the next test's screens.
        controller.pause().stop().destroy()
    }

    private fun innermost(node: SemanticsNode, text: String): SemanticsNode? {
        for (child in node.children) innermost(child, text)?.let { return it }
        return node.takeIf { it.config.contains(SemanticsActions.OnClick) && SignedInDashboard.holdsText(it, text) }
    }
}
