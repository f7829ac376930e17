package com.dornerio.tbapp.course

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import backend.BackendStandIn
import backend.CourseEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.selvoLia.aboutTheCourse.AboutTheCourseActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.notes.ZoomNotesActivity
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesActivity
import com.dornerio.tbapp.customviews.TouchImageView
import com.dornerio.tbapp.search.SearchActivity
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import app.select.viewholders.SupportImageViewHolder
import androidx.appcompat.widget.SearchView
import backend.SearchEndpoints
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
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
import com.dornerio.tbapp.ui.R as UI_R

/**
 * The course pages a student reaches from the home tab (the quizzes' search, as in
 * CourseFromHomeTest) that the other tests don't open: on a course's selling page, its specialisation image full
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoursePagesFromHomeTest {

    companion object {
        /**
         * Set once in startBackend and shared by every test, so tests seed it with ids that do not
         * clash; lateinit throws if it is read before the class setup runs.
         */
        private lateinit var backend: BackendStandIn

        /**
         * The interceptor's lambda reads AppPreferences.getServerToken() on each request, so the
         * header carries the token saved at sign-in, not one captured when the interceptor was
         * added.
         */
        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
            // The app sends its token only to its own domain (HeaderInterceptor): the same header to the stand-in.
            start.TestInterceptors.add(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .header("Authorization", "Bearer " + AppPreferences.getServerToken()).build())
            })
        }

        /**
         * Hands back the same instance startBackend created, after all tests of the class have
         * run.
         */
        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)
    }

    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    /**
     * Unpaid, a course found from the home tab's quizzes search shows its specialisation image on
     * its selling page; tapped, the image opens full screen (the select channel's zoom screen).
     */
    @Test
    fun aCoursePagesSpecialisationImageOpensFullScreen() {
        // The product id "geo" is also the search query and the search result's _id, and its title
        // is the row text tapped later; these must stay in step.
        val courses = CourseEndpoints.of(backend)
        courses.putProduct("geo", "Geography Foundation", 499, 999)
        courses.putSection("geo", "sec-maps", "Maps")
        courses.putSpecialisationImage("geo", "cdn.stand-in.test/geo/specialisation.png")
        SearchEndpoints.of(backend).putResult("courses", mapOf("_id" to "geo", "titles" to "Geography Foundation",
            "isPremium" to true, "purchaseInfo" to listOf<Any>()))
        val app = RuntimeEnvironment.getApplication()
        val dashboard = SignedInDashboard.open("{\"_id\":\"5f4e\",\"name\":\"Meera\",\"isPaidUser\":false,\"tbToken\":\"geo-student\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"MEERA10\"}}")
        findFromQuizzesSearch(dashboard, "geo", "Geography Foundation")

        val page = open(VelviRaActivity::class.java)
        // Only rows the list has attached are inspected, so the image row must be laid out on
        // screen; the h1600dp qualifier gives the screen that height. The block returns null while
        // the list or an image holder is missing.
        val image = SignedInDashboard.waitFor("the course page shows no specialisation image") {
            page.findViewById<RecyclerView>(UI_R.id.course_selling_rv)?.let { list ->
                (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                    .filterIsInstance<SupportImageViewHolder>().firstOrNull()?.binding?.image
            }
        }
        image.performClick()
        ShadowLooper.idleMainLooper()
        val zoom = SignedInDashboard.waitFor("the image opened no screen") { shadowOf(app).nextStartedActivity }
        assertEquals(ZoomNotesActivity::class.java.name, zoom.component!!.className)
        // Only the end of the path is compared, so any prefix put before the seeded address still
        // passes.
        assertTrue(zoom.getStringExtra("img_path")!!.endsWith("cdn.stand-in.test/geo/specialisation.png"))
        val shown = Robolectric.buildActivity(ZoomNotesActivity::class.java, zoom).setup().get()
        assertTrue((shown.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)) is TouchImageView)
    }

    /** The home tab's quizzes, whose toolbar search finds the course: its row tapped. */
    private fun findFromQuizzesSearch(dashboard: com.dornerio.tbapp.android.DashboardActivity, query: String, title: String) {
        // The tab label, line break included, has to match the tab's text exactly.
        val quizzes = SignedInDashboard.tapOnHomeTab(dashboard, "Quiz \nSection")
        val quizScreen = Robolectric.buildActivity(QuizzesActivity::class.java, quizzes).setup().get()
        ShadowLooper.idleMainLooper()
        // Fails if the toolbar menu has no search item for that id that can be performed.
        assertTrue(quizScreen.findViewById<Toolbar>(R.id.toolbar_actionbar)!!.menu.performIdentifierAction(UI_R.id.action_search, 0))
        val search = open(SearchActivity::class.java)
        search.findViewById<SearchView>(com.dornerio.tbapp.search.R.id.search_view)!!.setQuery(query, true)
        rowOf(SignedInDashboard.waitFor("the search finds no course") { withText(search.window.decorView, title) }).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call takes the next started
     * screen; calls must follow the order the screens were started. Idling after setup runs the
     * work the new screen posted before the caller looks at it.
     */
    private fun open(screen: Class<out android.app.Activity>): android.app.Activity {
        val intent = SignedInDashboard.waitFor("no screen opened") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(screen.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * The view must sit inside a RecyclerView: otherwise the climb reaches a parent that is not a
     * View and the cast throws.
     */
    private fun rowOf(view: View): View {
        var row = view
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /**
     * Depth first, the first match in child order wins. The text must match exactly, and hidden
     * views are skipped; null lets waitFor try again.
     */
    private fun withText(view: View, text: String): TextView? {
        if (view is TextView && text.contentEquals(view.text) && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

}
