/*
 * Covers two further study paths on a signed-in dashboard under Robolectric, reusing the same
 * chain that builds each recorded intent into the next activity. The first test seeds a practice
 * set whose two questions both have stored answers. It then takes the chapter page's reattempt
 * through its confirmation dialog and checks that the practice screen reopens with the first
 * question unanswered. The second test seeds a pass page and two passes, finds a Compose button on
 * the subject page through its semantics tree, and checks that the bottom sheet it opens reads
 * each plan with its prices. subjectPage and chapterPage replay the navigation from the home tab,
 * and each call opens a new dashboard.
 */
package com.dornerio.tbapp.practice

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import backend.DrawerEndpoints
import backend.StudyEndpoints
import com.dornerio.study_module.ui.chapterScreen.ChapterActivity
import com.dornerio.study_module.ui.landingScreen.GalveVanActivity
import com.dornerio.study_module.ui.subjectScreen.SubjectActivity
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.base_question.ObservableWebView
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.customviews.CustomDurationViewPager
import dashboard.SignedInDashboard
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/**
 * Signed in, from the home tab's "Practice Section": a finished practice set's "Reattempt" on its
 * chapter page asks to confirm, and agreeing opens that set again with its answers dropped; the
 * subject page's "Get Pro" opens the Pass Pro sheet with its plans and prices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PracticeReattemptAndProTest {

    /**
     * A single backend is started before and stopped after all of this class's tests, so seeded
     * data is shared between the two tests.
     */
    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
        }

        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)
    }

    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @Test
    fun aFinishedPracticesReattemptAsksAndOpensItUnanswered() {
        val study = StudyEndpoints.of(backend)
        study.putSubject("sub-qa", "Quantitative Aptitude")
        study.putChapter("sub-qa", "ch-pc", "Percentages", 2)
        study.putPracticeSet("ch-pc", "sec-1", "Basics", "pr-1", "Percentages Set 1", 2)
        // Two questions are seeded, each with its options, and this count matches the chapter and
        // set totals of 2 passed above.
        study.putQuestion("pr-1", "q-1", "What is 10% of 50?", arrayOf("4", "5", "6"), 2, "50 / 10 = 5")
        study.putQuestion("pr-1", "q-2", "What is 25% of 80?", arrayOf("20", "25", "40"), 1, "80 / 4 = 20")
        // Storing an answer for each of the two questions makes the set finished, which is what
        // puts "Reattempt" on the chapter page.
        study.putAnswer("pr-1", "q-1", "2")
        study.putAnswer("pr-1", "q-2", "3")
        val chapter = chapterPage()

        // Both questions answered: the set offers "Reattempt".
        clickableParent(SignedInDashboard.waitFor("the finished set offers no reattempt") { textView(chapter, "Reattempt") }).performClick()
        // The dialog is a child fragment of the chapter page's fragment, found by the tag
        // "ReattemptDialog". Its view only exists after the click is handled, so it is polled.
        val dialog = SignedInDashboard.waitFor("the reattempt opened no dialog") {
            (chapter as ChapterActivity).fragment!!.childFragmentManager.findFragmentByTag("ReattemptDialog")?.view
        }
        // Each text must sit on a shown TextView inside the dialog, and a failure names the
        // missing text.
        for (text in listOf("Confirm to reattempt", "All the progress in your previous attempt will be lost", "I agree")) {
            assertEquals("the dialog reads no \"$text\"", true, find(dialog) { it is TextView && it.isShown && it.text.toString() == text } != null)
        }
        clickableParent(find(dialog) { it is TextView && it.text.toString() == "I agree" }!!).performClick()

        // The set's answers are dropped on the server and the set opens again, its first question unanswered.
        val practiceIntent = started(chapter)
        assertEquals(CytaNoActivity::class.java.name, practiceIntent.component!!.className)
        assertEquals("pr-1", practiceIntent.getParcelableExtra<CytaNoNewBundle>(CytaNoActivity.BUNDLE_KEY)!!.moduleId)
        val practice = Robolectric.buildActivity(CytaNoActivity::class.java, practiceIntent).setup().get()
        // The questions are paged in this pager, and each question page loads its text into a web
        // view.
        val pager = practice.findViewById<CustomDurationViewPager>(R.id.course_practice_questions_vp)!!
        // The first question counts as shown once a visible web view in the pager has loaded HTML
        // containing its text.
        SignedInDashboard.waitFor("the first question is not shown") { questionPage(pager, "What is 10% of 50?") }
        // With the answers dropped, the window must hold no "Q. 1 · Correct" marker.
        assertEquals("the first question shows the dropped answer", null, textView(practice, "Q. 1 · Correct"))
    }

    @Test
    fun getProOnASubjectOpensThePassProSheetWithItsPlans() {
        // The sheet's header title comes from the pass page put under "talneVik". Each pass
        // carries an id, a title, a cost and an old cost, which the sheet must show side by side.
        DrawerEndpoints.of(backend).putPassPage("talneVik", mapOf("title" to "All practice modules with Pass Pro"))
        DrawerEndpoints.of(backend).putPass(mapOf("_id" to "pp-12", "title" to "Pass Pro 12 Months", "cost" to 499, "oldCost" to 998))
        DrawerEndpoints.of(backend).putPass(mapOf("_id" to "pp-6", "title" to "Pass Pro 6 Months", "cost" to 299, "oldCost" to 598))
        val study = StudyEndpoints.of(backend)
        study.putSubject("sub-re", "Reasoning")
        study.putChapter("sub-re", "ch-sy", "Syllogism", 8)
        val subject = subjectPage("Reasoning")
        // Waiting for the chapter makes sure the subject page has loaded before its Compose strip
        // is searched.
        SignedInDashboard.waitFor("the subject page shows no chapter") { textView(subject, "Syllogism") }

        val strip = subject.findViewById<View>(R.id.composeView)!!
        // Each poll takes the strip's Compose root, which may not exist yet, and looks in its
        // unmerged semantics tree for a clickable node holding "Get Pro".
        val getPro = SignedInDashboard.waitFor("the subject page shows no \"Get Pro\"", strip) {
            SignedInDashboard.composeRoot(strip)?.let { root ->
                SignedInDashboard.clickableWith(root.semanticsOwner.unmergedRootSemanticsNode) { SignedInDashboard.holdsText(it, "Get Pro") }
            }
        }
        // The click fires through the node's semantics OnClick action, which runs the composable's
        // click handler without a touch event.
        getPro.config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet is added to the activity's support fragment manager under the tag
        // "TalneVikBottomSheet", and its view is polled until it exists.
        val sheet = SignedInDashboard.waitFor("\"Get Pro\" opened no Pass Pro sheet") {
            (subject as FragmentActivity).supportFragmentManager.findFragmentByTag("TalneVikBottomSheet")?.view
        }
        // The poll waits for the 299 price with its old cost 598 in brackets, two spaces apart.
        // The remaining checks then read a sheet whose last plan has loaded.
        val shown = SignedInDashboard.waitFor("the Pass Pro sheet reads no plans", sheet) {
            SignedInDashboard.composeRoot(sheet)?.semanticsOwner?.unmergedRootSemanticsNode
                ?.takeIf { SignedInDashboard.holdsText(it, "\u20B9299  (\u20B9598)") }
        }
        // The header title, the 12-month plan and its 499 price with the old 998, and the 6-month
        // title must all be in the same semantics tree.
        for (text in listOf("All practice modules with Pass Pro", "Pass Pro 12 Months", "\u20B9499  (\u20B9998)", "Pass Pro 6 Months")) {
            assertEquals("the Pass Pro sheet reads no \"$text\"", true, SignedInDashboard.holdsText(shown, text))
        }
    }

    /** The subject's page, opened from the home tab's "Practice Section". */
    private fun subjectPage(title: String): Activity {
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}")
        val landing = Robolectric.buildActivity(GalveVanActivity::class.java,
            SignedInDashboard.tapOnHomeTab(dashboard, "Practice \nSection")).setup().get()
        // The subject is picked on the landing by its exact title, so the title must match a
        // seeded subject.
        clickableParent(SignedInDashboard.waitFor("the landing shows no subject") { textView(landing, title) }).performClick()
        // The returned activity is already set up, but its chapters may still be loading.
        return Robolectric.buildActivity(SubjectActivity::class.java, started(landing)).setup().get()
    }

    /**
     * This always opens "Quantitative Aptitude" and then its "Percentages" chapter, so it relies
     * on the reattempt test seeding those two.
     */
    private fun chapterPage(): Activity {
        val subject = subjectPage("Quantitative Aptitude")
        clickableParent(SignedInDashboard.waitFor("the subject page shows no chapter") { textView(subject, "Percentages") }).performClick()
        return Robolectric.buildActivity(ChapterActivity::class.java, started(subject)).setup().get()
    }

    /**
     * A question page counts as shown when it is a visible web view whose last loadDataWithBaseURL
     * data contains the text. A web view that never loaded data gives a null here and does not
     * match.
     */
    private fun questionPage(pager: View, text: String): ObservableWebView? = find(pager) {
        it is ObservableWebView && it.isShown && (shadowOf(it).lastLoadDataWithBaseURL?.data?.contains(text) == true)
    } as ObservableWebView?

    private fun started(from: Activity) = SignedInDashboard.waitFor("no screen opened from ${from.javaClass.simpleName}") {
        // The activity's own shadow is polled first and then the application's, and a failure
        // names the class of the activity the start was expected from.
        shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    private fun textView(activity: Activity, text: String): TextView? = find(activity.window.decorView) {
        it is TextView && it.isShown && it.text.toString() == text
    } as TextView?

    private fun find(view: View, holds: (View) -> Boolean): View? {
        if (holds(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), holds)?.let { return it }
        }
        return null
    }

    private fun clickableParent(view: View): View {
        var v: View = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }
}
