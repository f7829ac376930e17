package com.dornerio.tbapp.practice

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import backend.StudyEndpoints
import com.dornerio.study_module.ui.chapterScreen.ChapterActivity
import com.dornerio.study_module.ui.landingScreen.GalveVanActivity
import com.dornerio.study_module.ui.subjectScreen.SubjectActivity
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.base_question.ObservableWebView
import com.dornerio.tbapp.base_question.QuestionJsBridge
import com.dornerio.tbapp.customviews.CustomDurationViewPager
import dashboard.SignedInDashboard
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

/**
 * Signed in, from the home tab's "Practice Section" through a subject, a chapter and a practice
 * set: the practice screen shows the set's questions one page each; a question answered right and
 * one answered wrong each show their result over the question, and the chapter page then shows the
 * set's progress (both questions done) from the answers the app sent. The last question's Summary
 * shows the set's result: the marks, the right, wrong and skipped counts and its questions; a
 * question tapped there shows its page again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PracticeAnswersFromHomeTest {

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
    fun answersInAPracticeSetShowTheirResultAndTheChaptersProgress() {
        val study = StudyEndpoints.of(backend)
        study.putSubject("sub-qa", "Quantitative Aptitude")
        study.putChapter("sub-qa", "ch-pc", "Percentages", 2)
        study.putPracticeSet("ch-pc", "sec-1", "Basics", "pr-1", "Percentages Set 1", 2)
        study.putQuestion("pr-1", "q-1", "What is 10% of 50?", arrayOf("4", "5", "6"), 2, "50 / 10 = 5")
        study.putQuestion("pr-1", "q-2", "What is 25% of 80?", arrayOf("20", "25", "40"), 1, "80 / 4 = 20")
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}")

        val landing = Robolectric.buildActivity(GalveVanActivity::class.java,
            SignedInDashboard.tapOnHomeTab(dashboard, "Practice \nSection")).setup().get()
        clickableParent(SignedInDashboard.waitFor("the landing shows no subject") { textView(landing, "Quantitative Aptitude") }).performClick()
        val subject = Robolectric.buildActivity(SubjectActivity::class.java, started(landing)).setup().get()
        clickableParent(SignedInDashboard.waitFor("the subject page shows no chapter") { textView(subject, "Percentages") }).performClick()
        val chapterIntent = started(subject)
        val chapter = Robolectric.buildActivity(ChapterActivity::class.java, chapterIntent).setup().get()
        // Nothing answered yet: the set shows its question count.
        SignedInDashboard.waitFor("the chapter page shows no unanswered set") { textView(chapter, "2 Qs.") }
        clickableParent(SignedInDashboard.waitFor("the chapter page shows no practice set") { textView(chapter, "Percentages Set 1") }).performClick()
        val practiceIntent = started(chapter)
        assertEquals(CytaNoActivity::class.java.name, practiceIntent.component!!.className)

        val practice = Robolectric.buildActivity(CytaNoActivity::class.java, practiceIntent).setup().get()
        SignedInDashboard.waitFor("the practice screen shows no title") { textView(practice, "Percentages Set 1") }
        val pager = practice.findViewById<CustomDurationViewPager>(R.id.course_practice_questions_vp)!!

        // The first question's page: its text in the question's web view.
        val first = SignedInDashboard.waitFor("the first question is not shown") { questionPage(pager, "What is 10% of 50?") }
        // Tapping option 2 runs the page's check, which tells the app the answer was right.
        answerBridge(first).onAnsweredCorrect(0, "2")
        SignedInDashboard.waitFor("the right answer shows no result") { textView(practice, "Q. 1 · Correct") }

        // Next moves to the second question; option 3 there is wrong.
        practice.findViewById<TextView>(R.id.next_tv)!!.performClick()
        val second = SignedInDashboard.waitFor("the second question is not shown") { questionPage(pager, "What is 25% of 80?") }
        answerBridge(second).onAnsweredWrong(1, "3")
        SignedInDashboard.waitFor("the wrong answer shows no result") { textView(practice, "Q. 2 · Incorrect") }
        // The summary's counts are the server's: wait until it holds both answers.
        SignedInDashboard.waitFor("the second answer never reached the server") {
            if (java.net.URL(backend.baseUrl() + "api/v2.2/practices/pr-1/responses").readText().split("\"qid\"").size == 3) true else null
        }
        // The last question's Next opens the summary.
        assertEquals("Summary", practice.findViewById<TextView>(R.id.next_tv)!!.text.toString())
        practice.findViewById<TextView>(R.id.next_tv)!!.performClick()
        // The summary: the student's marks, the set's counts (one right, one wrong, none skipped)
        // and its questions, each coloured by its result.
        SignedInDashboard.waitFor("the summary shows no marks") { textView(practice, "1/2") }
        textView(practice, "Ravi")!!
        // Right, wrong, partly right and skipped.
        assertEquals("1 1 0 0", listOf(R.id.correct_tv, R.id.incorrect_tv, R.id.partial_correct_tv, R.id.skipped_tv)
            .joinToString(" ") { practice.findViewById<TextView>(it)!!.text.toString() })
        textView(practice, "Your Answers")!!
        val answers = practice.findViewById<ViewGroup>(R.id.questions_rv)!!
        assertEquals(2, answers.childCount)
        assertEquals("1", (answers.getChildAt(0) as TextView).text.toString())
        assertEquals(Color.parseColor("#2ECC71"), (answers.getChildAt(0).background as ColorDrawable).color)
        assertEquals("2", (answers.getChildAt(1) as TextView).text.toString())
        assertEquals(Color.parseColor("#E74C3C"), (answers.getChildAt(1).background as ColorDrawable).color)

        // Back on the chapter page, the set shows both of its questions done.
        val chapterAgain = Robolectric.buildActivity(ChapterActivity::class.java, chapterIntent).setup().get()
        SignedInDashboard.waitFor("the chapter page shows no progress") { textView(chapterAgain, "2/2 Qs.") }
        // One of the two answered right.
        SignedInDashboard.waitFor("the chapter page shows no accuracy") { textView(chapterAgain, " 50%") }

        // Tapping the first question's cell on the summary goes back to that question's page.
        answers.getChildAt(0).performClick()
        val pagerAgain = practice.findViewById<CustomDurationViewPager>(R.id.course_practice_questions_vp)!!
        assertEquals(0, pagerAgain.currentItem)
        SignedInDashboard.waitFor("the tapped question is not shown") { questionPage(pagerAgain, "What is 10% of 50?") }
    }

    /** The question page's web view once it holds the question's text. */
    private fun questionPage(pager: View, text: String): ObservableWebView? {
        val webView = find(pager) {
            it is ObservableWebView && it.isShown && (shadowOf(it).lastLoadDataWithBaseURL?.data?.contains(text) == true)
        }
        return webView as ObservableWebView?
    }

    /** What the question's page calls ("Android1") when an option is tapped. */
    private fun answerBridge(webView: ObservableWebView): QuestionJsBridge.AnswerJsBridge {
        val bridge = shadowOf(webView).getJavascriptInterface("Android1")
        assertTrue("the question page has no answer bridge", bridge is QuestionJsBridge.AnswerJsBridge)
        return bridge as QuestionJsBridge.AnswerJsBridge
    }

    private fun started(from: Activity) = SignedInDashboard.waitFor("no screen opened from ${from.javaClass.simpleName}") {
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
