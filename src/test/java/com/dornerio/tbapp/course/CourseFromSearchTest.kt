/*
 * Three end-to-end tests that each start on the signed-in dashboard, go through the quizzes
 * screen's toolbar search to a course and open the screen its result leads to. CourseEndpoints
 * seeds the course on the shared backend before the search, so each screen's content is traced
 * back to those entries. Every screen built is kept in opened and torn down in reverse order after
 * the test. The backend and an Authorization interceptor are set up once for the whole class.
 */
package com.dornerio.tbapp.course

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.config.AppPreferences
import backend.BackendStandIn
import backend.CourseEndpoints
import backend.SearchEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesActivity
import com.dornerio.tbapp.search.SearchActivity
import com.dornerio.tbapp.select.testbookSelect.views.fragments.NewBatchesRequestACallDialogFragment
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import com.dornerio.tbapp.select.velviRa.VelviRaFragment
import dashboard.SignedInDashboard
import okhttp3.Interceptor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import com.dornerio.tbapp.ui.R as UI_R

/**
 * Signed in, a course found by the quizzes' search (as in VelviRaEnrollFromHomeTest): a free one
 * opens its course page with its overview and its curriculum from the stand-in; one whose enrolment is over offers
 * "New batch" on its selling page, which opens the request-a-call form; a selling page's demo lesson
 * counts the modules it holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CourseFromSearchTest {

    companion object {
        private lateinit var backend: BackendStandIn
        /**
         * The mobile number later appears in the request form and the call request as 9812345678,
         * that is, without its first two digits.
         */
        private const val STUDENT = "{\"_id\":\"5f6c\",\"name\":\"Asha\",\"mobile\":\"919812345678\",\"isPaidUser\":false," +
            "\"tbToken\":\"c62-student\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"ASHA10\"}}"

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
            // The token is read from AppPreferences on every request, so each request carries
            // whatever token the latest sign-in stored.
            start.TestInterceptors.add(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .header("Authorization", "Bearer " + AppPreferences.getServerToken()).build())
            })
        }

        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)
    }

    /**
     * Controllers of every screen a test built, so they can be closed after it.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    /**
     * Reversing closes the screens that opened last first, before the ones that launched them.
     */
    @After
    fun closeScreens() = opened.asReversed().forEach { it.pause().stop().destroy() }

    @Test
    fun aFreeCourseFoundBySearchOpensItsPageWithItsCurriculum() {
        val courses = CourseEndpoints.of(backend)
        // A cost of 0 makes the course free, and the test expects that to open CourseActivity
        // rather than the selling page.
        courses.putProduct("polity", "Polity Basics", 0, 0)
        courses.putSection("polity", "sec-const", "The Constitution")
        courses.putModule("polity", "sec-const", "m1", "Video", "Preamble", false)
        courses.putModule("polity", "sec-const", "m2", "Notes", "Preamble notes", false)
        // This section gets no modules, and the curriculum is expected not to list it.
        courses.putSection("polity", "sec-empty", "Coming later")
        courses.putAbout("polity", "<p>How India is governed</p>", "Reading the Constitution", mapOf("Is it really free?" to "Yes, all of it"))
        courses.putLanguageInfo("polity", "Hindi, English")
        // The search result must match the seeded id and title, since the found row is picked by
        // its title text.
        searchAndTap("polity", "Polity Basics", mapOf("_id" to "polity", "titles" to "Polity Basics", "isPremium" to false,
            "purchaseInfo" to listOf<Any>()))

        val page = open(CourseActivity::class.java)
        assertEquals("Polity Basics", page.title.toString())
        val tabs = page.findViewById<TabLayout>(R.id.course_tabs)!!
        SignedInDashboard.waitFor("the course page has no tabs") { tabs.takeIf { it.tabCount == 2 } }
        assertEquals(listOf("Overview", "Course Curriculum"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        val overview = SignedInDashboard.waitFor("the overview has no header") {
            page.findViewById<RecyclerView>(R.id.courseOverviewRV)?.takeIf { withText(it, "Polity Basics") != null }
        }
        // Equal rows mean the course title and its language info sit in the same overview item.
        assertEquals(rowOf(withText(overview, "Polity Basics")!!), rowOf(withText(overview, "Hindi, English")!!))
        SignedInDashboard.waitFor("the overview has no FAQ") { withText(overview, "Is it really free?") }
        tabs.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        val root = page.window.decorView
        SignedInDashboard.waitFor("the course page shows no curriculum") { withText(root, "The Constitution") }
        // The count of 2 comes from the two modules m1 and m2 seeded in The Constitution.
        assertEquals("2 Activities", (SignedInDashboard.waitFor("no count") { withText(root, "2 Activities") }).text.toString())
        assertEquals(null, withText(root, "Coming later"))
    }

    @Test
    fun aCourseWhoseEnrolmentIsOverOffersANewBatchCall() {
        val courses = CourseEndpoints.of(backend)
        courses.putProduct("geo", "Geography Batch", 499, 999)
        courses.putSection("geo", "sec-maps", "Maps")
        // With enrolment closed, the selling page is expected to show its expired layout with a
        // new-batch button.
        courses.closeEnrollment("geo")
        searchAndTap("geo", "Geography Batch", mapOf("_id" to "geo", "titles" to "Geography Batch",
            "isPremium" to true, "purchaseInfo" to listOf<Any>()))

        val page = open(VelviRaActivity::class.java) as FragmentActivity
        // Each takeIf keeps the result null until the expired layout is visible and its button has
        // a click listener, so the click is not made too early.
        val newBatch = SignedInDashboard.waitFor("the page offers no new batch") {
            page.findViewById<View>(UI_R.id.expired_course_layout)?.takeIf { it.visibility == View.VISIBLE }
                ?.findViewById<View>(UI_R.id.new_batch_mb)?.takeIf { it.hasOnClickListeners() }
        }
        newBatch.performClick()
        ShadowLooper.idleMainLooper()

        // The form is expected on the page fragment's child fragment manager under the tag
        // NewBatchDialog; the wait also needs its view created before the binding is read.
        val pageFragment = page.supportFragmentManager.fragments.filterIsInstance<VelviRaFragment>().first()
        val sheet = SignedInDashboard.waitFor("no new batch sheet opened") {
            (pageFragment.childFragmentManager.findFragmentByTag("NewBatchDialog") as? NewBatchesRequestACallDialogFragment)?.takeIf { it.view != null }
        }
        val form = sheet.binding
        assertEquals(page.getString(R.string.new_batch_request_heading), form.headingTv.text.toString())
        // The first option starts checked, and clicking the third must move the group's checked id
        // to it.
        assertTrue(form.radioButton1.isChecked)
        form.radioButton3.performClick()
        assertEquals(form.radioButton3.id, form.radioGroup1.checkedRadioButtonId)
        assertEquals("We will call you on 9812345678", form.textview2.text.toString())
        assertTrue(form.requestCallLayout.isShown)

        form.requestCallLayout.performClick()
        SignedInDashboard.waitFor("no call was asked for") { courses.callRequests().takeIf { it.isNotEmpty() } }
        // Exactly one call request is expected, carrying the course id, the action and the number
        // without its first two digits.
        assertEquals(listOf(mapOf("courseId" to "geo", "action" to "newBatchRequest", "mobile" to "9812345678")), courses.callRequests())
    }

    @Test
    fun aSellingPagesDemoLessonCountsItsModules() {
        val courses = CourseEndpoints.of(backend)
        courses.putProduct("eco", "Economy Foundation", 699, 1299)
        courses.putSection("eco", "sec-gdp", "National income")
        courses.putModule("eco", "sec-gdp", "les-gdp", "Lesson", "GDP lesson", true)
        // Four modules under the lesson give the 0/4 count the page must show.
        for (i in 1..4) courses.putLessonModule("eco", "les-gdp", "gdp-$i", "Video", "GDP part $i")
        searchAndTap("eco", "Economy Foundation", mapOf("_id" to "eco", "titles" to "Economy Foundation",
            "isPremium" to true, "purchaseInfo" to listOf<Any>()))

        val page = open(VelviRaActivity::class.java)
        val lesson = rowOf(SignedInDashboard.waitFor("the page lists no demo lesson") { withText(page.window.decorView, "GDP lesson") })
        // The expected text is built from the modules_completed string and must also equal the
        // literal text the wait looks for, so both have to agree.
        assertEquals("0/4 " + page.getString(com.dornerio.tbapp.resource_module.R.string.modules_completed),
            SignedInDashboard.waitFor("the demo lesson counts no modules") { withText(lesson, "0/4 Modules Completed") }.text.toString())
    }

    /** From the start, signed in: the home tab's quizzes, their search, the term, then the found course's row. */
    private fun searchAndTap(term: String, title: String, result: Map<String, Any>) {
        // The result is registered before the search runs so the query can find it.
        SearchEndpoints.of(backend).putResult("courses", result)
        val dashboard = SignedInDashboard.open(STUDENT)
        val quizzes = SignedInDashboard.tapOnHomeTab(dashboard, "Quiz \nSection")
        // The quizzes screen's controller goes into opened too, so it is torn down with the rest.
        val quizScreen = Robolectric.buildActivity(QuizzesActivity::class.java, quizzes).setup().also { opened.add(it) }.get()
        ShadowLooper.idleMainLooper()
        assertTrue(quizScreen.findViewById<Toolbar>(R.id.toolbar_actionbar)!!.menu.performIdentifierAction(UI_R.id.action_search, 0))
        val search = open(SearchActivity::class.java)
        search.findViewById<SearchView>(com.dornerio.tbapp.search.R.id.search_view)!!.setQuery(term, true)
        rowOf(SignedInDashboard.waitFor("the search finds no course") { withText(search.window.decorView, title) }).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun open(screen: Class<out Activity>): Activity {
        // The shadow application records started intents, so the screen to open is taken from the
        // next one and built with that intent, extras included.
        val intent = SignedInDashboard.waitFor("no screen opened") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(screen.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(screen, intent).setup()
        opened.add(controller)
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    /**
     * Climbs parents until the view is a direct child of a RecyclerView, so a click lands on the
     * whole list item; the view must sit inside one.
     */
    private fun rowOf(view: View): View {
        var row = view
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    private fun withText(view: View, text: String): TextView? {
        // Depth-first, the first shown TextView with exactly this text wins; RadioButtons are
        // skipped so the form's option labels never match.
        if (view is TextView && view !is RadioButton && text.contentEquals(view.text) && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
