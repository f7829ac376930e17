package com.dornerio.tbapp.course

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import backend.BackendStandIn
import backend.CourseEndpoints
import backend.SearchEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesActivity
import com.dornerio.tbapp.search.SearchActivity
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import com.dornerio.tbapp.select.velviRa.VelviRaEnrollDialogFragment
import com.dornerio.tbapp.select.velviRa.VelviRaFragment
import dashboard.SignedInDashboard
import okhttp3.Interceptor
import okhttp3.ResponseBody.Companion.toResponseBody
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import com.dornerio.tbapp.ui.R as UI_R

/**
 * Unpaid, a course not paid upfront found from the home tab (the quizzes' search, as in
 * CourseFromHomeTest) shows an enrol button on its selling page; tapped, it opens the enrol sheet
 * with the course's enrol list and its price from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VelviRaEnrollFromHomeTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
            // The app sends its token only to its own domain (HeaderInterceptor): the same header to the stand-in.
            start.TestInterceptors.add(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .header("Authorization", "Bearer " + AppPreferences.getServerToken()).build())
            })
            // The server fails the demo module list of one course ("geo") with an error.
            start.TestInterceptors.add(Interceptor { chain ->
                if (!chain.request().url.encodedPath.endsWith("/products/geo/demo")) chain.proceed(chain.request())
                else okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(500)
                    .message("Internal Server Error").body("{}".toResponseBody()).build()
            })
        }

        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)
    }

    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @Test
    fun aCourseNotPaidUpfrontOpensItsEnrolSheet() {
        // The product's 699 is the price the enrol sheet is later expected to show after the
        // currency sign.
        CourseEndpoints.of(backend).putProduct("eco", "Economy Foundation", 699, 1299)
        CourseEndpoints.of(backend).putSection("eco", "sec-gdp", "National income")
        // The result's title must match the product's, since the search row and the enrol sheet
        // are both looked up by that same text.
        SearchEndpoints.of(backend).putResult("courses", mapOf("_id" to "eco", "titles" to "Economy Foundation",
            "isPremium" to true, "purchaseInfo" to listOf<Any>()))
        // An unpaid student, so the page offers enrolment rather than treating the course as
        // bought.
        val dashboard = SignedInDashboard.open("{\"_id\":\"5f5a\",\"name\":\"Ravi\",\"isPaidUser\":false,\"tbToken\":\"eco-student\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"RAVI10\"}}")
        val quizzes = SignedInDashboard.tapOnHomeTab(dashboard, "Quiz \nSection")
        val quizScreen = Robolectric.buildActivity(QuizzesActivity::class.java, quizzes).setup().get()
        // Lets the quiz screen's posted work run before its menu is used; performIdentifierAction
        // returns true only if the search item handled the action.
        ShadowLooper.idleMainLooper()
        assertTrue(quizScreen.findViewById<Toolbar>(R.id.toolbar_actionbar)!!.menu.performIdentifierAction(UI_R.id.action_search, 0))
        val search = open(SearchActivity::class.java)
        // Submitting the query (second argument true) starts the search for "eco".
        search.findViewById<SearchView>(com.dornerio.tbapp.search.R.id.search_view)!!.setQuery("eco", true)
        // The click goes to the whole list row, found by climbing from the matched title, not to
        // the title's TextView.
        rowOf(SignedInDashboard.waitFor("the search finds no course") { withText(search.window.decorView, "Economy Foundation") }).performClick()
        ShadowLooper.idleMainLooper()

        // The page of a course not paid upfront offers enrolment
        val page = open(VelviRaActivity::class.java) as FragmentActivity
        // Both conditions must hold before the test goes on: the enrol block is visible and its
        // text already has a click listener.
        val enroll = SignedInDashboard.waitFor("the page offers no enrolment") {
            page.findViewById<View>(UI_R.id.enroll_course_include)?.takeIf { it.visibility == View.VISIBLE }
                ?.findViewById<TextView>(com.dornerio.tbapp.select.R.id.enroll_now_tv)?.takeIf { it.hasOnClickListeners() }
        }
        // Its coupon hat reads the offer texts, not the remote-config keys that name them
        assertEquals("View offers", page.findViewById<TextView>(UI_R.id.more_offer_tv)?.text?.toString())
        // Idling after the click lets the sheet's fragment transaction commit before it is looked
        // for.
        enroll.performClick()
        ShadowLooper.idleMainLooper()

        // The enrol sheet lists the course and its price
        val pageFragment = page.supportFragmentManager.fragments.filterIsInstance<VelviRaFragment>().first()
        val sheet = SignedInDashboard.waitFor("no enrol sheet opened") {
            pageFragment.childFragmentManager.findFragmentByTag("VelviRaEnrollDialogFragment") as? VelviRaEnrollDialogFragment
        }
        // The dialog fragment can exist before its view does, so the wait repeats until a view
        // shows the course title.
        val sheetView = SignedInDashboard.waitFor("the enrol sheet lists no course") {
            sheet.view?.takeIf { withText(it, "Economy Foundation") != null }
        }
        val list = sheetView.findViewById<RecyclerView>(UI_R.id.course_selling_enroll_dialog_rv)
        // Asks only for at least two rows, not an exact count.
        assertTrue(list!!.adapter!!.itemCount > 1)
        assertEquals("\u20B9699", withText(sheetView, "\u20B9699")?.text?.toString())
    }

    @Test
    fun aFailedDemoModuleListShowsTheErrorStateWithRetry() {
        // The id "geo" is what puts this course's demo request on the path the class's second
        // interceptor fails with a 500.
        CourseEndpoints.of(backend).putProduct("geo", "Geography Foundation", 499, 999)
        CourseEndpoints.of(backend).putSection("geo", "sec-maps", "Maps")
        SearchEndpoints.of(backend).putResult("courses", mapOf("_id" to "geo", "titles" to "Geography Foundation",
            "isPremium" to true, "purchaseInfo" to listOf<Any>()))
        val dashboard = SignedInDashboard.open("{\"_id\":\"5f5b\",\"name\":\"Meena\",\"isPaidUser\":false,\"tbToken\":\"geo-student\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"MEENA10\"}}")
        val quizzes = SignedInDashboard.tapOnHomeTab(dashboard, "Quiz \nSection")
        val quizScreen = Robolectric.buildActivity(QuizzesActivity::class.java, quizzes).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(quizScreen.findViewById<Toolbar>(R.id.toolbar_actionbar)!!.menu.performIdentifierAction(UI_R.id.action_search, 0))
        val search = open(SearchActivity::class.java)
        search.findViewById<SearchView>(com.dornerio.tbapp.search.R.id.search_view)!!.setQuery("geo", true)
        rowOf(SignedInDashboard.waitFor("the search finds no course") { withText(search.window.decorView, "Geography Foundation") }).performClick()
        ShadowLooper.idleMainLooper()

        // The page tells that its modules failed to load and offers a retry
        val page = open(VelviRaActivity::class.java)
        // Waits until the error container is visible, which needs the failed demo response to have
        // been handled.
        val error = SignedInDashboard.waitFor("the page shows no error state") {
            page.findViewById<View>(UI_R.id.empty_state_error_container)?.takeIf { it.visibility == View.VISIBLE }
        }
        // Loading must have ended: the progress block is gone rather than shown beside the error.
        assertEquals(View.GONE, page.findViewById<View>(UI_R.id.progress_bar_container)!!.visibility)
        // Only the error container's subtree is searched, so the shown "Retry" text belongs to the
        // error state.
        assertTrue(withText(error, "Retry") != null)
    }

    /**
     * Takes the next intent the application started and fails unless it targets screen. It then
     * builds and sets up that activity and idles its posted work. Each call consumes one started
     * intent, so calls must follow the order the app starts screens.
     */
    private fun open(screen: Class<out android.app.Activity>): android.app.Activity {
        val intent = SignedInDashboard.waitFor("no screen opened") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(screen.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Walks up parents until the next one is a RecyclerView and returns that child, the list row.
     * With no RecyclerView above, the walk ends in a failed cast.
     */
    private fun rowOf(view: View): View {
        var row = view
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /**
     * Depth-first search returning the first shown TextView whose characters equal text exactly.
     * isShown also needs every ancestor visible, so hidden copies are skipped.
     */
    private fun withText(view: View, text: String): TextView? {
        if (view is TextView && text.contentEquals(view.text) && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
