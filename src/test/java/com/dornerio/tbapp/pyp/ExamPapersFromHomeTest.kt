/*
 * Drives the previous-year-papers flow from the signed-in home tab, with Robolectric and the
 * backend's endpoint objects. Each test seeds data, calls papersHome to open the papers home, then
 * moves screen to screen. Robolectric only records a started intent, so each test takes that
 * intent from the current activity's shadow and builds the next activity from it. It checks what
 * that screen shows, either as plain TextViews found by textView or as Compose semantics read
 * through SignedInDashboard. The backend is started once for the class and shared by every test.
 */
package com.dornerio.tbapp.pyp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.DrawerEndpoints
import backend.GoalLandingEndpoints
import backend.OnboardingEndpoints
import backend.PreviousYearPaperEndpoints
import backend.TestsEndpoints
import backend.WorkshopEndpoints
import com.dornerio.tbapp.pyp_submodule.IndividualYearWisePaperActivity
import com.dornerio.tbapp.pyp_submodule.PreviousYearPaperActivity
import com.dornerio.tbapp.pyp_submodule.pyp_search.PreviousYearPaperSearchFragment
import com.dornerio.tbapp.revampedTest.TestAttemptActivity
import com.dornerio.tbapp.tb_super.ui.alnolia.AlnoLiaActivity
import dashboard.SignedInDashboard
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

/**
 * Signed in, the home tab's "Previous Year Papers" opens the papers home. A trending exam (with its
 * count of papers) opens its year-wise papers, which list the papers the backend holds for it by
 * year, with the workshops row of the workshops put for the exam, and a paper's tap starts its test (a locked one opens the
 * Pass Pro sheet with the offer's plans instead, one held through an elite goal that goal's plans to buy); the papers search finds an exam by name and opens it, and lists
 * a paper the student attempted with its results.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExamPapersFromHomeTest {

    companion object {
        private lateinit var backend: BackendStandIn

        /**
         * Runs once, before any test, so the endpoint objects in papersHome and the tests have a
         * backend to write to.
         */
        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
        }

        /**
         * Runs once, after every test has finished, and stops the backend started in startBackend.
         */
        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)
    }

    /**
     * Runs before each test, unlike the class-wide backend hooks above.
     */
    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @Test
    fun anExamOnThePapersHomeListsItsPapersByYearAndAPaperStarts() {
        val home = papersHome()
        // The label "3 Previous Papers" matches the three papers that papersHome puts for "SSC
        // CGL" (res-1 to res-3). The lookup is scoped to the home's decor view.
        val exam = SignedInDashboard.waitFor("the trending exam reads no \"3 Previous Papers\"", home.window.decorView) {
            textView(home.window.decorView, "3 Previous Papers")
        }
        // rowOf climbs to the list row, so the click reaches the row's own click handling and not
        // just the inner TextView.
        rowOf(exam).performClick()
        // nextStartedActivity pops the intent the home tried to start. Nothing is launched, which
        // is why the screen is built from this intent on the next lines.
        val opened = SignedInDashboard.waitFor("the exam opened no screen") { shadowOf(home).nextStartedActivity }
        assertEquals(IndividualYearWisePaperActivity::class.java.name, opened.component!!.className)

        // setup() takes the activity through create, start and resume, so its views exist before
        // the lookups below.
        val papers = Robolectric.buildActivity(IndividualYearWisePaperActivity::class.java, opened).setup().get()
        val root = papers.window.decorView
        val paper = SignedInDashboard.waitFor("the exam's papers list no \"SSC CGL 2023 Tier I (Shift 1)\"", root) {
            textView(root, "SSC CGL 2023 Tier I (Shift 1)")
        }
        // The year headers "2023" and "2021" come from the year argument of the SSC CGL papers put
        // in papersHome. Each paper is also checked by its name.
        for (text in listOf("2023", "2021", "SSC CGL 2023 Tier I (Shift 2)", "SSC CGL 2021 Tier II")) {
            SignedInDashboard.waitFor("the exam's papers list no \"$text\"", root) { textView(root, text) }
        }
        // The IBPS PO paper belongs to the other exam, so it must not show in this exam's list.
        assertEquals(null, textView(root, "IBPS PO 2022 Prelims"))

        rowOf(paper).performClick()
        val test = SignedInDashboard.waitFor("the paper's tap started no test") { shadowOf(papers).nextStartedActivity }
        assertEquals(TestAttemptActivity::class.java.name, test.component!!.className)
        // "pt-1" is the test id given to res-1, the paper that was tapped.
        assertEquals("pt-1", test.getStringExtra("test_id"))
        papers.finish()
        home.finish()
    }

    @Test
    fun anExamsPapersByYearShowItsWorkshops() {
        // The workshops are put under "t-cgl", the target id that papersHome gives the SSC CGL
        // exam, so they show on that exam's papers.
        val workshops = WorkshopEndpoints.of(backend)
        workshops.putWorkshop("t-cgl", "ws-1", "Cracking CGL Maths", "mc-1", "Asha Rao", "2099-01-05T10:00:00Z", "2099-01-05T11:00:00Z")
        workshops.putWorkshop("t-cgl", "ws-2", "CGL English Drill", "mc-1", "Vikram Sen", "2099-01-06T10:00:00Z", "2099-01-06T11:00:00Z")
        val home = papersHome()
        val exam = SignedInDashboard.waitFor("the trending exam reads no \"3 Previous Papers\"", home.window.decorView) {
            textView(home.window.decorView, "3 Previous Papers")
        }
        rowOf(exam).performClick()
        val opened = SignedInDashboard.waitFor("the exam opened no screen") { shadowOf(home).nextStartedActivity }
        val papers = Robolectric.buildActivity(IndividualYearWisePaperActivity::class.java, opened).setup().get()
        // viewOf returns the first shown RecyclerView in a depth-first walk, which is taken to be
        // the year-wise list.
        val list = SignedInDashboard.waitFor("the exam's papers show no list", papers.window.decorView) {
            viewOf(papers.window.decorView, RecyclerView::class.java)
        }
        // The row is the year-wise list's own: its Compose content shows the workshops put for the exam.
        val row = SignedInDashboard.waitFor("the exam's papers show no workshops row", list) {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child ->
                SignedInDashboard.composeRoot(child)?.let { SignedInDashboard.holdsText(it.semanticsOwner.unmergedRootSemanticsNode, "Workshops for you") } == true
            }
        }
        // The row was found by its Compose content, so composeRoot is not null here. The !! only
        // turns a surprise into a test failure.
        val shown = SignedInDashboard.composeRoot(row)!!.semanticsOwner.unmergedRootSemanticsNode
        // Titles and the "Register Now" label come from both workshops, so both put entries must
        // be rendered in the row.
        for (text in listOf("Cracking CGL Maths", "Asha Rao", "Register Now", "CGL English Drill")) {
            assertEquals("the workshops row reads no \"$text\"", true, SignedInDashboard.holdsText(shown, text))
        }
        papers.finish()
        home.finish()
    }

    @Test
    fun thePapersSearchFindsAnExamByNameAndOpensIt() {
        val home = papersHome()
        val root = home.window.decorView
        searchPapers(home, "cgl")

        val exam = SignedInDashboard.waitFor("the papers search found no \"SSC CGL\"", root) { textView(root, "SSC CGL") }
        // The search must not have fallen into its error state, and the other exam must not match
        // the term "cgl".
        assertEquals(null, textView(root, "Something went wrong"))
        assertEquals(null, textView(root, "IBPS PO"))
        rowOf(exam).performClick()
        val opened = SignedInDashboard.waitFor("the exam found opened no screen") { shadowOf(home).nextStartedActivity }
        assertEquals(IndividualYearWisePaperActivity::class.java.name, opened.component!!.className)
        // CATEGORY_ID carries "t-cgl", the SSC CGL target id from papersHome, so the opened screen
        // loads that exam's papers.
        assertEquals("t-cgl", opened.getStringExtra(IndividualYearWisePaperActivity.CATEGORY_ID))
        home.finish()
    }

    @Test
    fun thePapersSearchShowsAnAttemptedPaperWithItsResults() {
        // The submission is for "pt-2", the test id of res-2 ("Shift 2"), so only that paper
        // counts as attempted.
        TestsEndpoints.of(backend).putSubmission(mapOf("id" to "pt-2", "markScored" to 120.5, "rank" to 12,
            "totalStudents" to 300, "isAttempted" to true, "attemptedOn" to "2026-12-01T10:00:00Z"))
        val home = papersHome()
        searchPapers(home, "cgl")

        // Among the papers found, the attempted one offers its results, another one not.
        val found = (home as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<PreviousYearPaperSearchFragment>().single().requireView()
        val attempted = SignedInDashboard.waitFor("the papers search found no \"SSC CGL 2023 Tier I (Shift 2)\"", found) {
            textView(found, "SSC CGL 2023 Tier I (Shift 2)")
        }
        assertNotNull("the attempted paper offers no View Results", textView(rowOf(attempted), "View Results"))
        // The !! fails the test if the unattempted "Shift 1" paper is not listed among the
        // results.
        val other = textView(found, "SSC CGL 2023 Tier I (Shift 1)")!!
        assertEquals(null, textView(rowOf(other), "View Results"))
        home.finish()
    }

    @Test
    fun aLockedPaperOpensThePassProSheetWithItsPlansAndStartsNothing() {
        // Unlike the true given to papersHome's papers, the false here marks this IBPS PO paper as
        // the locked one. With res-4 that makes two papers for the exam, hence "2 Previous Papers"
        // below.
        PreviousYearPaperEndpoints.of(backend).putPaper("res-5", "IBPS PO 2023 Mains", "IBPS PO", "pt-5", false, 2023)
        DrawerEndpoints.of(backend).putPassPage("talneVik", mapOf("title" to "All previous year papers with Pass Pro"))
        // Both plans are put with cost and oldCost. The sheet shows them as the rupee sign and
        // cost, two spaces, then the old cost in parentheses, so 499 and 998 read "₹499  (₹998)".
        DrawerEndpoints.of(backend).putPass(mapOf("_id" to "pp-12", "title" to "Pass Pro 12 Months", "cost" to 499, "oldCost" to 998))
        DrawerEndpoints.of(backend).putPass(mapOf("_id" to "pp-6", "title" to "Pass Pro 6 Months", "cost" to 299, "oldCost" to 598))
        val home = papersHome()
        val exam = SignedInDashboard.waitFor("the trending exam reads no \"2 Previous Papers\"", home.window.decorView) {
            textView(home.window.decorView, "2 Previous Papers")
        }
        rowOf(exam).performClick()
        val opened = SignedInDashboard.waitFor("the exam opened no screen") { shadowOf(home).nextStartedActivity }
        val papers = Robolectric.buildActivity(IndividualYearWisePaperActivity::class.java, opened).setup().get()
        val paper = SignedInDashboard.waitFor("the exam's papers list no \"IBPS PO 2023 Mains\"", papers.window.decorView) {
            textView(papers.window.decorView, "IBPS PO 2023 Mains")
        }

        rowOf(paper).performClick()
        // The sheet is found through its fragment tag, and its view is only non-null once the
        // fragment has created it.
        val sheet = SignedInDashboard.waitFor("the locked paper opened no Pass Pro sheet") {
            (papers as FragmentActivity).supportFragmentManager.findFragmentByTag("TalneVikBottomSheet")?.view
        }
        // The wait is for the second plan's price line, "₹299  (₹598)" from cost 299 and oldCost
        // 598. Only once it is shown are the remaining texts checked.
        val shown = SignedInDashboard.waitFor("the Pass Pro sheet reads no plans", sheet) {
            SignedInDashboard.composeRoot(sheet)?.semanticsOwner?.unmergedRootSemanticsNode
                ?.takeIf { SignedInDashboard.holdsText(it, "\u20B9299  (\u20B9598)") }
        }
        for (text in listOf("All previous year papers with Pass Pro", "Pass Pro 12 Months", "\u20B9499  (\u20B9998)", "Pass Pro 6 Months")) {
            assertEquals("the Pass Pro sheet reads no \"$text\"", true, SignedInDashboard.holdsText(shown, text))
        }
        // A null next intent proves that tapping the locked paper started no test, while the sheet
        // opened.
        assertEquals("the locked paper started a test", null, shadowOf(papers).nextStartedActivity)
        papers.finish()
        home.finish()
    }

    @Test
    fun aLockedElitePaperOpensTheElitePlansPurchaseUnpaid() {
        // A separate exam category gives RRB NTPC its own exam, which the search below finds.
        OnboardingEndpoints.of(backend).putExamCategory("sg-rail", "Railway Exams", "t-ntpc", "RRB NTPC")
        PreviousYearPaperEndpoints.of(backend).putPaper("res-6", "RRB NTPC 2022 CBT 2", "RRB NTPC", "pt-6", false, 2022)
        // putEliteGoal ties the locked paper res-6 to goal "grail". That link turns the tap into a
        // purchase for that goal instead of the sheet.
        PreviousYearPaperEndpoints.of(backend).putEliteGoal("res-6", "grail")
        GoalLandingEndpoints.of(backend).putGoal("grail", "Railway Elite", mapOf())
        GoalLandingEndpoints.of(backend).putPlan("grail", "gs-12", "Elite 12 Months", 2999, 5999, 365)
        GoalLandingEndpoints.of(backend).putPlan("grail", "gs-6", "Elite 6 Months", 1999, 3999, 180)
        val home = papersHome()
        // The exam is reached through the search rather than the trending list, by the term
        // "ntpc".
        searchPapers(home, "ntpc")
        val exam = SignedInDashboard.waitFor("the papers search found no \"RRB NTPC\"", home.window.decorView) {
            textView(home.window.decorView, "RRB NTPC")
        }
        rowOf(exam).performClick()
        val opened = SignedInDashboard.waitFor("the exam opened no screen") { shadowOf(home).nextStartedActivity }
        val papers = Robolectric.buildActivity(IndividualYearWisePaperActivity::class.java, opened).setup().get()
        val paper = SignedInDashboard.waitFor("the exam's papers list no elite paper", papers.window.decorView) {
            textView(papers.window.decorView, "RRB NTPC 2022 CBT 2")
        }

        rowOf(paper).performClick()
        val purchase = SignedInDashboard.waitFor("the locked elite paper opened no purchase") { shadowOf(papers).nextStartedActivity }
        assertEquals(AlnoLiaActivity::class.java.name, purchase.component!!.className)
        // The goal_id extra must carry "grail", the goal tied to the paper, so the purchase screen
        // loads that goal's plans.
        assertEquals("grail", purchase.getStringExtra("goal_id"))
        val plans = Robolectric.buildActivity(AlnoLiaActivity::class.java, purchase).setup().get()
        val root = plans.window.decorView
        // The purchase screen is built from the intent and checked to list one of the plans put
        // for the goal.
        SignedInDashboard.waitFor("the elite purchase lists no plans", root) {
            SignedInDashboard.composeRoot(root)?.semanticsOwner?.unmergedRootSemanticsNode?.takeIf { SignedInDashboard.holdsText(it, "Elite 6 Months") }
        }
        plans.finish()
        papers.finish()
        home.finish()
    }

    /** Two exams with papers, the student signed in, and the papers home opened from the home tab. */
    private fun papersHome(): Activity {
        // Two exam categories, each with a group id, group name, target id and exam name. The
        // target ids "t-cgl" and "t-po" are what the exam screens are opened with.
        OnboardingEndpoints.of(backend).putExamCategory("sg-ssc", "SSC Exams", "t-cgl", "SSC CGL")
        OnboardingEndpoints.of(backend).putExamCategory("sg-bank", "Bank Exams", "t-po", "IBPS PO")
        val papers = PreviousYearPaperEndpoints.of(backend)
        // Each paper gets a resource id, name, exam name, test id, free flag and year. Three go to
        // SSC CGL and one to IBPS PO.
        papers.putPaper("res-1", "SSC CGL 2023 Tier I (Shift 1)", "SSC CGL", "pt-1", true, 2023)
        papers.putPaper("res-2", "SSC CGL 2023 Tier I (Shift 2)", "SSC CGL", "pt-2", true, 2023)
        papers.putPaper("res-3", "SSC CGL 2021 Tier II", "SSC CGL", "pt-3", true, 2021)
        papers.putPaper("res-4", "IBPS PO 2022 Prelims", "IBPS PO", "pt-4", true, 2022)
        // The same detail counts are put for each of the four papers.
        for (id in listOf("res-1", "res-2", "res-3", "res-4")) {
            papers.putCounts(id, mapOf("questionCount" to 100, "duration" to 60, "totalMark" to 200, "totalAttempts" to 300))
        }
        // The signed-in student is an unpaid user, opened from this profile JSON.
        val dashboard = SignedInDashboard.open("{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false," +
            "\"mobileVerified\":\"9876543210\",\"referral\":{\"id\":\"RAVI10\"}}")
        // tapOnHomeTab returns the intent the home tab's "Previous Year Papers" started, checked
        // to target the papers home before that screen is built from it.
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Previous Year Papers")
        assertEquals(PreviousYearPaperActivity::class.java.name, opened.component!!.className)
        return Robolectric.buildActivity(PreviousYearPaperActivity::class.java, opened).setup().get()
    }

    /** The papers home's search, opened from its search row, with [term] submitted. */
    private fun searchPapers(home: Activity, term: String) {
        // The search row's text is the entry point. The search box only appears once the row has
        // been clicked.
        val search = SignedInDashboard.waitFor("the papers home shows no search row", home.window.decorView) {
            textView(home.window.decorView, "Search exams for previous year papers")
        }
        search.performClick()
        val searchView = SignedInDashboard.waitFor("the papers search shows no search box") { viewOf(home.window.decorView, SearchView::class.java) }
        // setQuery with submit set to true fires the query listener's submit, as a keyboard search
        // would.
        searchView.setQuery(term, true)
    }

    /**
     * Returns the ancestor that is a direct child of a RecyclerView, which is the list row. If the
     * view is in no RecyclerView, the walk reaches the decor view, whose parent is not a View, and
     * the cast throws.
     */
    private fun rowOf(view: View): View {
        var row = view
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /**
     * Depth-first search for the first shown view of the given type. A hidden match is passed
     * over, but its children are still searched.
     */
    private fun <T : View> viewOf(view: View, type: Class<T>): T? {
        if (type.isInstance(view) && view.isShown) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) viewOf(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Depth-first search for the first shown TextView whose whole text equals the given text. A
     * partial match does not count.
     */
    private fun textView(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
