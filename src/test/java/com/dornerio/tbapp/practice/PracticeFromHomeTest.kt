/*
 * Drives a signed-in dashboard through the study flow under Robolectric. The backend is seeded
 * with two subjects, one chapter under each and one practice set, and then the home tab's practice
 * tile is tapped. Each recorded intent is built by hand into the next activity, because
 * Robolectric records starts rather than performing them. Screen content is polled through
 * SignedInDashboard.waitFor, since the data arrives off the main thread, and each tap goes to the
 * nearest ancestor that holds a click listener. Every intent is checked for its target class, and
 * the chapter and practice intents are also checked for the ids their parcelable extras carry.
 */
package com.dornerio.tbapp.practice

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import backend.StudyEndpoints
import com.dornerio.study_module.ui.chapterScreen.ChapterActivity
import com.dornerio.study_module.ui.landingScreen.GalveVanActivity
import com.dornerio.study_module.ui.subjectScreen.SubjectActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.galveVan.bundle.ChapterPageBundle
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
 * Signed in, the home tab's "Practice Section" opens the study landing page, which shows the
 * subjects the backend holds; tapping one opens that subject's page with its chapters, and a
 * chapter opens its chapter page with the chapter's practice sets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PracticeFromHomeTest {

    /**
     * The backend is started once before the class's tests and stopped after the last one, so
     * whatever is put into it is shared by every test in this class.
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
    fun practiceFromHomeShowsTheSubjectsAndASubjectOpensItsChapters() {
        // Two subjects are seeded so the landing must list both. Each subject gets its own chapter
        // so the subject page can be shown to list only the tapped subject's chapter. Only
        // Percentages gets a practice set, which is the one the chapter page must show.
        val study = StudyEndpoints.of(backend)
        study.putSubject("sub-qa", "Quantitative Aptitude")
        study.putSubject("sub-re", "Reasoning")
        study.putChapter("sub-qa", "ch-pc", "Percentages", 12)
        study.putChapter("sub-re", "ch-sy", "Syllogism", 8)
        study.putPracticeSet("ch-pc", "sec-1", "Basics", "pr-1", "Percentages Set 1", 12)
        // The argument is the signed-in user as JSON: an unpaid account with a referral id.
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}")

        // The tile is matched by its label, including the line break embedded in the label.
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Practice \nSection")
        assertEquals(GalveVanActivity::class.java.name, opened.component!!.className)
        // setup() takes the activity through create, start and resume, so its views exist before
        // any search.
        val landing = Robolectric.buildActivity(GalveVanActivity::class.java, opened).setup().get()

        // The subjects arrive from the stand-in on a background thread.
        val subject = SignedInDashboard.waitFor("the landing shows no subject") { textView(landing, "Quantitative Aptitude") }
        SignedInDashboard.waitFor("the landing shows no second subject") { textView(landing, "Reasoning") }
        // The subject's TextView need not hold the listener itself, so the click goes to its
        // nearest clickable ancestor.
        clickableParent(subject).performClick()

        val next = SignedInDashboard.waitFor("the subject opened no screen") {
            // A start is recorded on the activity's shadow, or on the application's when it went
            // through the application context, so both are polled.
            shadowOf(landing).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(SubjectActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(SubjectActivity::class.java, next).setup().get()
        val chapter = SignedInDashboard.waitFor("the subject page shows no chapter") { textView(page, "Percentages") }
        // Syllogism belongs to the other subject, so a null here shows the subject page lists only
        // the tapped subject's chapters.
        assertEquals(null, textView(page, "Syllogism"))

        // A chapter opens the chapter page for that chapter of that subject.
        clickableParent(chapter).performClick()
        val chapterPage = SignedInDashboard.waitFor("the chapter opened no screen") {
            shadowOf(page).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(ChapterActivity::class.java.name, chapterPage.component!!.className)
        // The chapter page's bundle travels under the "pageBundle" extra and must name both the
        // tapped chapter and its subject.
        val bundle = chapterPage.getParcelableExtra<ChapterPageBundle>("pageBundle")!!
        assertEquals("ch-pc", bundle.chapterId)
        assertEquals("sub-qa", bundle.subjectId)

        // The chapter page lists the chapter's practice sets with their question counts.
        val chapterScreen = Robolectric.buildActivity(ChapterActivity::class.java, chapterPage).setup().get()
        val practiceSet = SignedInDashboard.waitFor("the chapter page shows no practice set") { textView(chapterScreen, "Percentages Set 1") }

        // A practice set opens the practice screen for that set.
        clickableParent(practiceSet).performClick()
        val practice = SignedInDashboard.waitFor("the practice set opened no screen") {
            shadowOf(chapterScreen).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(CytaNoActivity::class.java.name, practice.component!!.className)
        // The practice intent's bundle, read under CytaNoActivity.BUNDLE_KEY, must carry the
        // tapped set's id as its moduleId.
        assertEquals("pr-1", practice.getParcelableExtra<CytaNoNewBundle>(CytaNoActivity.BUNDLE_KEY)!!.moduleId)
    }

    /**
     * The whole window is searched, so a match can sit in any fragment. Only a shown view whose
     * text equals the given text exactly counts, and the first match in depth-first order is
     * returned.
     */
    private fun textView(activity: Activity, text: String): TextView? = find(activity.window.decorView) {
        it is TextView && it.isShown && it.text.toString() == text
    } as TextView?

    private fun find(view: View, holds: (View) -> Boolean): View? {
        // This is a pre-order search: a matching parent is returned before its children are looked
        // at. The first child subtree that yields a match ends the loop, and a view with no match
        // anywhere below it yields null.
        if (holds(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), holds)?.let { return it }
        }
        return null
    }

    private fun clickableParent(view: View): View {
        var v: View = view
        // The walk climbs until some view has a click listener. Above the window's root view the
        // parent is not a View, so the cast throws there and the test fails when nothing on the
        // path is clickable.
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }
}
