/*
 * Drives the signed-in app through its real screens under Robolectric against a local backend
 * started once for the class. Each test first seeds a course, section and modules of its own
 * through the endpoint helpers. openSection goes from the home tab's course card to the programme
 * screen, its first schedule row and the module list. Each next activity is built from the intent
 * the previous one started, and openLesson goes one step further by tapping a lesson card. Rows
 * are found by their visible text after lists are laid out at 1080×1920, Compose screens are read
 * through their semantics tree, and each test drains the main looper before it ends.
 */
package com.dornerio.tbapp.selvoLia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import app.config.AppPreferences
import attempt.TestAttemptTest
import backend.AssignmentEndpoints
import backend.BackendStandIn
import backend.CourseEndpoints
import backend.HomeEndpoints
import backend.TestAttemptEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.quizStart.QuizStartActivity
import com.dornerio.tbapp.models.tests.NextactivityStartParams
import analytics.listener.TestModule
import androidx.fragment.app.FragmentActivity
import com.dornerio.tbapp.android.modulelist.ModuleListActivity
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.select.assignmentModule.AssignmentModuleActivity
import com.dornerio.tbapp.test.solutions.reattemptScreen.QuestionsReattemptActivity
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
import java.time.Instant

/**
 * Signed in, a bought course opened from the home tab (as in SelvoLiaProgrammeFromHomeTest) and
 * one of its sections opened: the section's module list shows its quiz and its assignments, an
 * evaluated assignment with its marks out of its total, and an assignment tapped opens it with its
 * name, instructions, marks and actions as the stand-in serves them. A bought lesson's card tapped opens
 * the lesson screen, where its quiz reads its questions and time and its start word; the live class open in the
 * section's schedule sheet reads its type in words.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchasedModuleListFromHomeTest {

    /**
     * One backend serves all tests and keeps its seeded data until the class ends, which is why
     * every test uses a course id of its own.
     */
    companion object {
        /**
         * Assigned in startBackend; every endpoint helper and URL in the tests reads it.
         */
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

    /**
     * Runs before every test; the backend is not reset here, only started and stopped per class.
     */
    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @Test
    fun aSectionWithAQuizListsIt() {
        val courses = putCourse("polity-q")
        courses.putModule("polity-q", "sec-basics", "quiz-preamble", "Quiz", "Preamble quiz", false)
        val modules = openSection("polity-q")
        // The quiz row is found by its title, and the row's quiz title view must read that title
        // exactly.
        assertEquals("Preamble quiz", rowWith(modules, "Preamble quiz").findViewById<TextView>(R.id.quiz_title_tv)!!.text.toString())
        // Drains work still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSectionListsItsModulesNotYetOpenAndItsDoubtClass() {
        val courses = putCourse("polity-n")
        courses.putModule("polity-n", "sec-basics", "quiz-later", "Quiz", "Preamble recap quiz", false)
        courses.putModule("polity-n", "sec-basics", "test-later", "Test", "Constitution mock test", false)
        courses.putModule("polity-n", "sec-basics", "vid-later", "Video", "Federalism explained", false)
        courses.putModule("polity-n", "sec-basics", "doubt-now", "Doubt Class", "Preamble doubts", false)
        // Three of the modules open three days from now (3 × 86,400 seconds) and the doubt class
        // gets no opening date. Each kind must still show its title in its own layout's view.
        for (id in listOf("quiz-later", "test-later", "vid-later")) courses.putOpening("polity-n", "sec-basics", id, Instant.now().plusSeconds(3 * 86_400))
        val modules = openSection("polity-n")
        assertEquals("Preamble recap quiz", rowWith(modules, "Preamble recap quiz").findViewById<TextView>(R.id.first_tv)!!.text.toString())
        assertEquals("Constitution mock test", rowWith(modules, "Constitution mock test").findViewById<TextView>(R.id.title_text)!!.text.toString())
        assertEquals("Federalism explained", rowWith(modules, "Federalism explained").findViewById<TextView>(R.id.video_class_title_tv)!!.text.toString())
        assertEquals("Preamble doubts", rowWith(modules, "Preamble doubts").findViewById<TextView>(R.id.doubt_class_title_tv)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anEvaluatedAssignmentShowsItsMarksOutOfItsTotal() {
        val courses = putCourse("polity-e")
        // Due an hour ago with 10 total marks.
        courses.putAssignment("polity-e", "sec-basics", "asg-essay", "Essay on the Preamble", true, 10, Instant.now().minusSeconds(3_600).toString(), 2)
        // Scored 7.5, yet the row must read "Marks : 7/10", so the shown marks drop the fraction.
        courses.putSubmitted("polity-e", STUDENT_ID, "asg-essay", "onTime", 7.5f)
        val row = rowWith(openSection("polity-e"), "Essay on the Preamble")
        assertEquals("Marks : 7/10", row.findViewById<TextView>(R.id.status_text)!!.text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.seen_icon)!!.visibility)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAssignmentTappedOpensIt() {
        val courses = putCourse("polity-a")
        // Due a day from now with 20 marks, which is why IS_EXPIRED is expected to be false below.
        courses.putAssignment("polity-a", "sec-basics", "asg-rights", "Rights answer writing", false, 20, Instant.now().plusSeconds(86_400).toString(), 1)
        // The paper's question text is what the assignment screen must show later.
        AssignmentEndpoints.of(backend).putPaper("polity-a", "asg-rights", "Answer in 300 words: how does Article 21 protect personal liberty?", backend.baseUrl() + "papers/asg-rights.pdf")
        val modules = openSection("polity-a")
        val row = rowWith(modules, "Rights answer writing")
        // Nothing is submitted, so the seen icon stays hidden, unlike the evaluated assignment
        // above.
        assertEquals(View.GONE, row.findViewById<View>(R.id.seen_icon)!!.visibility)
        // Real touch events at the row's centre, so the click goes to whatever view lies there.
        tap(row)
        // waitFor retries until the started intent is non-null and fails with the message if none
        // comes.
        val opened = SignedInDashboard.waitFor("the assignment opened no screen") { shadowOf(modules.context as Activity).nextStartedActivity }
        assertEquals(AssignmentModuleActivity::class.java.name, opened.component!!.className)
        assertEquals("asg-rights", opened.getStringExtra(AssignmentModuleActivity.MODULE_ID))
        assertEquals("polity-a", opened.getStringExtra(AssignmentModuleActivity.COURSE_ID))
        // The default is true, so passing shows the extra was set to false and not left out.
        assertEquals(false, opened.getBooleanExtra(AssignmentModuleActivity.IS_EXPIRED, true))
        // Robolectric only records started activities, so the next screen is built from the
        // captured intent.
        val screen = Robolectric.buildActivity(AssignmentModuleActivity::class.java, opened).setup()
        // The Compose content loads asynchronously, so the wait polls until both the title and the
        // submit action appear among the semantics texts.
        val shown = SignedInDashboard.waitFor("the assignment shows no content", screen.get().window.decorView) {
            SignedInDashboard.composeRoot(screen.get().window.decorView)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?.takeIf { "Rights answer writing" in it && "Submit Assignment" in it }
        }
        assertEquals(true, shown.any { "Article 21 protect personal liberty" in it })
        // filter keeps the list's order, so this also checks that the three labels appear once
        // each and in this order.
        assertEquals(listOf("MINOR ASSIGNMENT", "Marks: 20", "View Assignment"), shown.filter { it in setOf("MINOR ASSIGNMENT", "Marks: 20", "View Assignment") })
        // The screen is torn down before idling so its lifecycle work runs inside this test.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first: a node's own Text values come first, then its children's texts in child order.
     * A node without Text adds only its children's texts.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (if (node.config.contains(SemanticsProperties.Text)) node.config[SemanticsProperties.Text].map { it.text } else listOf()) +
            node.children.flatMap { texts(it) }

    @Test
    fun anAttemptedQuizOfALessonOpensItsReattemptWithItsQuestion() {
        val courses = putCourse("polity-r")
        courses.putModule("polity-r", "sec-basics", "les-rights", "Lesson", "Fundamental rights", false)
        courses.putLessonModule("polity-r", "les-rights", "quiz-rights", "Quiz", "Rights quiz", false)
        courses.putFinished("polity-r", STUDENT_ID, "quiz-rights")
        val quizzes = TestAttemptEndpoints.of(backend)
        quizzes.putTest("quiz-rights", "Rights quiz", 300, listOf(mapOf("title" to "Polity", "questions" to listOf(
            TestAttemptTest.question("q-1", "Which article guarantees equality before law?", listOf("Article 14", "Article 19"), "1")))))
        // The student answered option "2" where "1" is correct, and the re-attempt page must then
        // include the second option's text.
        quizzes.putSubmitted("quiz-rights", mapOf("q-1" to "2"), 40)
        val modules = openSection("polity-r")
        // The quiz title sits inside the lesson row and may appear only after the row binds, so it
        // is waited for.
        var quiz: View = (rowWith(modules, "Rights quiz") as ViewGroup).let { row -> SignedInDashboard.waitFor("no quiz in the lesson") { textView(row, "Rights quiz") } }
        // Climbs from the title to the nearest ancestor that has a click listener, as tapRow does.
        while (!quiz.hasOnClickListeners()) quiz = quiz.parent as View
        quiz.performClick()
        val opened = SignedInDashboard.waitFor("the quiz opened no screen") { shadowOf(modules.context as Activity).nextStartedActivity }
        assertEquals(QuestionsReattemptActivity::class.java.name, opened.component!!.className)
        val reattempt = Robolectric.buildActivity(QuestionsReattemptActivity::class.java, opened).setup()
        val page = SignedInDashboard.waitFor("the re-attempt shows no question") {
            TestAttemptTest.pageShowing(reattempt.get().window.decorView, "equality before law")
        }
        // The question is rendered in a WebView, so the HTML last loaded into it is checked for
        // "Article 19".
        assertEquals(true, shadowOf(page).lastLoadDataWithBaseURL.data.contains("Article 19"))
        // The section label is the test's single section title, "Polity", read through the test
        // module's resource ids.
        assertEquals("Polity", reattempt.get().findViewById<TextView>(com.dornerio.tbapp.test.R.id.section_tv)!!.text.toString())
        reattempt.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aVideoOfALessonReadsItsNameAboveItsDuration() {
        val courses = putCourse("polity-v")
        courses.putModule("polity-v", "sec-basics", "les-duties", "Lesson", "Fundamental duties", false)
        courses.putLessonModule("polity-v", "les-duties", "vid-duties", "Video", "Duties explained", false)
        val row = rowWith(openSection("polity-v"), "Duties explained")
        val name = SignedInDashboard.waitFor("the lesson's video row reads not its name") { textView(row, "Duties explained") }
        // The matched name must be the lesson module title view, and the type view under the same
        // parent must start with "Video".
        assertEquals(R.id.lessonModuleTv, name.id)
        val meta = (name.parent as View).findViewById<TextView>(R.id.moduleTypeTv)!!.text.toString()
        assertEquals("the video's row reads \"$meta\" below its name", true, meta.startsWith("Video"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLessonsQuizReadsItsQuestionsAndTimeAndItsStartWordAndItsNotesTheirs() {
        val courses = putCourse("polity-s")
        courses.putBuyer("polity-s", "sel-polity-s")
        courses.putModule("polity-s", "sec-basics", "les-rights", "Lesson", "Fundamental rights", false)
        courses.putLessonModule("polity-s", "les-rights", "quiz-rights", "Quiz", "Rights quiz", false)
        courses.putLessonModule("polity-s", "les-rights", "notes-rights", "Notes", "Rights notes", false)
        // 10 questions and 15 minutes, read back below as "10 ques 15 Mins".
        courses.putQuizSize("les-rights", "quiz-rights", 10, 15)
        val lesson = openLesson("polity-s", "Fundamental rights")
        // rowOf lifts the matched title to its list row so the row's other views can be read.
        val quiz = rowOf(SignedInDashboard.waitFor("the lesson screen shows no quiz") { textView(lesson.window.decorView, "Rights quiz") })
        assertEquals("10 ques 15 Mins", quiz.findViewById<TextView>(R.id.quiz_count_time_tv)!!.text.toString())
        assertEquals("Start quiz", quiz.findViewById<TextView>(R.id.quiz_cta)!!.text.toString())
        val notes = rowOf(SignedInDashboard.waitFor("the lesson screen shows no notes") { textView(lesson.window.decorView, "Rights notes") })
        assertEquals("Read now", notes.findViewById<TextView>(R.id.notes_cta_tv)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLessonReadsTheStudentsProgressItsTakenQuizsScoreAndItsVideosWatchedPart() {
        val lesson = openLesson(putProgressLesson("polity-p"), "Fundamental rights")
        val taken = rowOf(SignedInDashboard.waitFor("the lesson screen shows no quiz") { textView(lesson.window.decorView, "Rights quiz") })
        // 7 correct from putQuizTaken, out of the 10 questions set by putQuizSize.
        assertEquals("7/10 correct", taken.findViewById<TextView>(R.id.quiz_count_time_tv)!!.text.toString())
        assertEquals("View quiz", taken.findViewById<TextView>(R.id.quiz_cta)!!.text.toString())
        val untaken = rowOf(textView(lesson.window.decorView, "Duties quiz")!!)
        // The untaken quiz shows its size instead: 5 questions and 10 minutes.
        assertEquals("5 ques 10 Mins", untaken.findViewById<TextView>(R.id.quiz_count_time_tv)!!.text.toString())
        assertEquals("Start quiz", untaken.findViewById<TextView>(R.id.quiz_cta)!!.text.toString())
        val watched = rowOf(textView(lesson.window.decorView, "Rights explained")!!)
        // The 40 passed to putWatched fills the bar to 40 and turns the action into "Resume".
        assertEquals(40, watched.findViewById<ProgressBar>(R.id.video_progress_bar)!!.progress)
        assertEquals("Resume", watched.findViewById<TextView>(R.id.video_cta_tv)!!.text.toString())
        val unwatched = rowOf(textView(lesson.window.decorView, "Writs explained")!!)
        // Passes whether the unwatched row has no "Watching" text or has one that is hidden.
        assertEquals(false, textView(unwatched, "Watching")?.isShown == true)
        assertEquals(0, unwatched.findViewById<ProgressBar>(R.id.video_progress_bar)!!.progress)
        assertEquals("Start lesson", unwatched.findViewById<TextView>(R.id.video_cta_tv)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLessonsTakenQuizOpensItsReattemptAndItsUntakenOneItsAttempt() {
        val lesson = openLesson(putProgressLesson("polity-t"), "Fundamental rights")
        tapRow(SignedInDashboard.waitFor("the lesson screen shows no quiz") { textView(lesson.window.decorView, "Rights quiz") })
        val reattempt = SignedInDashboard.waitFor("the taken quiz opened no screen") { shadowOf(lesson).nextStartedActivity }
        assertEquals(QuestionsReattemptActivity::class.java.name, reattempt.component!!.className)
        // The re-attempt intent carries the taken quiz's id under "key_test_id".
        assertEquals("quiz-rights", reattempt.getStringExtra("key_test_id"))
        // nextStartedActivity took the first intent off the queue, so the next wait sees only this
        // second tap's intent.
        tapRow(textView(lesson.window.decorView, "Duties quiz")!!)
        val attempt = SignedInDashboard.waitFor("the untaken quiz opened no screen") { shadowOf(lesson).nextStartedActivity }
        assertEquals(QuizStartActivity::class.java.name, attempt.component!!.className)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLiveClassOpenInTheScheduleSheetReadsItsTypeInWords() {
        val courses = putCourse("polity-c")
        courses.putModule("polity-c", "sec-basics", "live-preamble", "Live Class", "Preamble live", false)
        courses.putModule("polity-c", "sec-basics", "vid-preamble", "Video", "Preamble explained", false)
        // The module list's activity, which hosts the schedule sheet opened below.
        val list = openSection("polity-c").context as Activity
        // The section's schedule sheet (as a quiz's end opens it, on the test channel) with the live class as the one open.
        TestModule.initTestChannel(android.util.Pair(list, NextactivityStartParams("live-preamble", "polity-c", "", "", "",
            "Polity Foundation", "from_module_list", "sec-basics", "Basics of the Constitution", null, null, true)))
        // The sheet is found by its fragment tag; waiting on its view means its layout has been
        // created.
        val sheet = SignedInDashboard.waitFor("no schedule sheet") {
            (list as FragmentActivity).supportFragmentManager.findFragmentByTag("NextActivitiesScheduleDialogFragment")?.view
        }
        val live = rowOf(SignedInDashboard.waitFor("the sheet shows no live class") { textView(sheet, "Preamble live") })
        // The module type "Live Class" must be shown as "Live class".
        assertEquals("Live class", live.findViewById<TextView>(R.id.type_text)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A bought course's lesson of two videos (one watched in part), notes and two quizzes (one
     * taken: 7 of its 10 questions right), as the student's progress has them.
     */
    private fun putProgressLesson(courseId: String): String {
        // putCourse supplies the course and its section. The lesson then gets five modules: two
        // videos, notes and two quizzes.
        val courses = putCourse(courseId)
        courses.putBuyer(courseId, "sel-$courseId")
        courses.putModule(courseId, "sec-basics", "les-rights", "Lesson", "Fundamental rights", false)
        for ((id, type, name) in listOf(Triple("vid-rights", "Video", "Rights explained"), Triple("vid-writs", "Video", "Writs explained"),
                Triple("notes-rights", "Notes", "Rights notes"), Triple("quiz-rights", "Quiz", "Rights quiz"), Triple("quiz-duties", "Quiz", "Duties quiz"))) {
            courses.putLessonModule(courseId, "les-rights", id, type, name, false)
        }
        courses.putQuizSize("les-rights", "quiz-rights", 10, 15)
        courses.putQuizSize("les-rights", "quiz-duties", 5, 10)
        // quiz-rights is recorded as taken with 7 correct, and quiz-duties stays untaken.
        courses.putQuizTaken(courseId, STUDENT_ID, "quiz-rights", 7, 2, 1)
        // Only vid-rights gets watch progress, 40; vid-writs stays unwatched.
        courses.putWatched(courseId, STUDENT_ID, "vid-rights", 240_000, 40)
        // Returned so the caller can pass it straight to openLesson.
        return courseId
    }

    /** The course's section opened and its lesson's card tapped on its header (its name): the lesson screen. */
    private fun openLesson(courseId: String, name: String): Activity {
        val modules = openSection(courseId)
        // The tap lands at the centre of the card's item_layout, the header that holds the
        // lesson's name.
        tap(rowWith(modules, name).findViewById(R.id.item_layout)!!)
        val opened = SignedInDashboard.waitFor("the lesson opened no screen") { shadowOf(modules.context as Activity).nextStartedActivity }
        assertEquals(LessonsExploreActivity::class.java.name, opened.component!!.className)
        // Built from the captured intent and set up to the resumed state.
        return Robolectric.buildActivity(LessonsExploreActivity::class.java, opened).setup().get()
    }

    /** Taps the row of [view] where it takes a tap. */
    private fun tapRow(view: View) {
        var tapped = view
        // Walks up the parents until one has a click listener, then clicks that one.
        while (!tapped.hasOnClickListeners()) tapped = tapped.parent as View
        tapped.performClick()
        // Idles so work posted by the click, such as starting an activity, runs before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Recurses upward until the parent is the RecyclerView and returns that direct child, the row.
     */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    /**
     * Depth-first in child order; returns the first TextView whose text matches exactly. Unlike
     * holdsText, it ignores visibility and width.
     */
    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { text.contentEquals(it.text) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** A course of its own for each test (the stand-in lives through the class), bought with its goal. */
    private fun putCourse(courseId: String): CourseEndpoints {
        // The goal card, class link and buyer use the id "g-"+courseId. The buyer is seeded under
        // "sel-"+courseId, the tbToken openSection signs in with.
        val goals = HomeEndpoints.of(backend)
        goals.putGoalCard("g-$courseId", "Polity Super Coaching", 999, 1999, "12 months", false, mapOf("t-1" to "UPSC CSE"))
        goals.putGoalClass("g-$courseId", courseId, "Polity Foundation", 3)
        goals.putBuyer("g-$courseId", "sel-$courseId", "2030-01-01T00:00:00.000Z")
        val courses = CourseEndpoints.of(backend)
        // Price 499 against an old price of 999, with one section, "sec-basics", that every test
        // puts its modules into.
        courses.putProduct(courseId, "Polity Foundation", 499, 999)
        courses.putSection(courseId, "sec-basics", "Basics of the Constitution")
        return courses
    }

    /** The home tab's bought course, its programme page and its first section: the section's module list. */
    private fun openSection(courseId: String): RecyclerView {
        // Signs in as STUDENT_ID, a paid user whose tbToken is "sel-"+courseId, the token the
        // goal's buyer was seeded under.
        val dashboard = SignedInDashboard.open("{\"_id\":\"$STUDENT_ID\",\"name\":\"Asha\",\"isPaidUser\":true,\"tbToken\":\"sel-$courseId\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"ASHA10\"}}")
        // The home tab is the fragment in flContent; its Compose root is searched for the course
        // card.
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)!!.requireView()
        val course = SignedInDashboard.waitFor("the home tab shows no bought course", home) {
            SignedInDashboard.composeRoot(home)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, "Polity Foundation") }
        }
        // Invokes the card's semantics click action directly instead of sending touches.
        course.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = SignedInDashboard.waitFor("the course opened no screen") { shadowOf(dashboard).nextStartedActivity }
        assertEquals(SelvoLiaActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(SelvoLiaActivity::class.java, opened).setup().get()
        val schedule = SignedInDashboard.waitFor("the programme shows no schedule") {
            // Waits until the schedule list has at least one item.
            screen.findViewById<RecyclerView>(R.id.purchased_course_schedule_rv)?.takeIf { (it.adapter?.itemCount ?: 0) >= 1 }
        }
        // Laid out first so that child 0 exists and can be clicked.
        layOut(schedule)
        schedule.getChildAt(0).performClick()
        val section: Intent = SignedInDashboard.waitFor("the section opened no screen") { shadowOf(screen).nextStartedActivity }
        assertEquals(ModuleListActivity::class.java.name, section.component!!.className)
        val moduleList = Robolectric.buildActivity(ModuleListActivity::class.java, section).setup().get()
        return SignedInDashboard.waitFor("no module list shown") {
            // Returns once the module list shows at least two rows.
            moduleList.findViewById<RecyclerView>(R.id.module_list_rv)?.takeIf { (it.adapter?.itemCount ?: 0) >= 2 }
        }
    }

    /** The list's row that shows [text], laid out as a user sees it. */
    private fun rowWith(list: RecyclerView, text: String): View {
        // Laying out first creates and sizes the rows, since holdsText rejects any TextView with
        // zero width.
        layOut(list)
        // Only rows attached as children after layout are searched, so a row below the 1920 px
        // height is not found.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { holdsText(it, text) }
        assertNotNull("no row shows \"$text\"", row)
        return row!!
    }

    /** A finger down and up at the middle of [view]: what lies under it there gets the click. */
    private fun tap(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Event time 0, with no meta state, at the centre point; for a view 400 px wide, x is
            // 200.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width / 2f, view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A TextView counts only if it is shown, has a width above 0 and reads the text exactly. A
     * group counts if any descendant does.
     */
    private fun holdsText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.width > 0 && text.contentEquals(view.text)
        is ViewGroup -> (0 until view.childCount).any { holdsText(view.getChildAt(it), text) }
        else -> false
    }

    private fun innermost(node: SemanticsNode, text: String): SemanticsNode? {
        // Children are searched first, so the deepest matching node wins over an ancestor that
        // also matches.
        for (child in node.children) innermost(child, text)?.let { return it }
        // A node matches only if it has a click action and SignedInDashboard.holdsText reports the
        // text for it.
        return node.takeIf { it.config.contains(SemanticsActions.OnClick) && SignedInDashboard.holdsText(it, text) }
    }

    private fun layOut(list: RecyclerView) {
        // EXACTLY specs make the list take 1080×1920 pixels whatever its content.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }
}

/**
 * The student id used in the sign-in JSON and for seeding submissions, taken quizzes and watch
 * progress.
 */
private const val STUDENT_ID = "5f1a"
