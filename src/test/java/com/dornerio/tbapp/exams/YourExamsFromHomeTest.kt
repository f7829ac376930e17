/*
 * Drives the student's exam list end to end under Robolectric against one local HTTP backend that
 * the whole class shares. The companion starts that backend once and adds an interceptor that
 * stamps the stored server token on every request, and each test starts the branch afresh. The
 * exam-wise flag is written into the remote config's in-app defaults through reflection and
 * removed after each test. The test seeds exams and a first goal over raw HTTP with send, opens
 * the signed-in dashboard, and follows taps through the quiz section, the picker and back. Compose
 * chips are found through the semantics tree, while View chips and texts are found by a
 * depth-first walk.
 */
package com.dornerio.tbapp.exams

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import app.config.AppPreferences
import backend.BackendStandIn
import backend.OnboardingEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.android.ui.activities.quizzes.QuizzesActivity
import com.dornerio.tbapp.onboarding.versionC.OnboardingActivity
import com.google.android.material.chip.Chip
import com.google.gson.JsonParser
import dashboard.SignedInDashboard
import okhttp3.Interceptor
import org.junit.After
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
import start.TestInterceptors
import java.net.HttpURLConnection
import java.net.URL

/**
 * Signed in with one exam, the student adds another: the home tab's "Quiz Section" shows the
 * student's exams as a row of chips (the exam-wise layout the remote config turns on), its
 * "+ Add an exam" chip opens the exam picker with the exam already picked, a second one is picked
 * and saved; the backend holds both, and the quiz section shows the exam added.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YourExamsFromHomeTest {

    companion object {
        /**
         * Used in the registration query, the session JSON and the goalsOf lookup; the three must
         * match for the goals assertion to find this student.
         */
        private const val MOBILE = "9876543210"
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            // The interceptor below reads the token at each request, so it carries whatever token
            // the session stores after open. Because it uses header(), it also replaces any
            // Authorization header the request already had.
            backend = SignedInDashboard.startBackend()
            // The app sends its token only to its own domain (HeaderInterceptor): the same header to the stand-in.
            TestInterceptors.add(Interceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .header("Authorization", "Bearer " + AppPreferences.getServerToken()).build())
            })
        }

        /**
         * Stops the shared backend after the last test of the class.
         */
        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)
    }

    /**
     * Runs before each test so the app starts its branch from a clean start.
     */
    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @After
    fun dropExamWiseLayout() {
        // The map is reached through RemoteConfigManager2.getInstance(), so a flag left in it
        // would still be seen by the next test that uses that instance.
        remoteDefaults().remove("show_target_based_dashboard_revamp_ui")
    }

    @Test
    fun theQuizSectionsAddAnExamChipAddsAnExamToTheStudentsExams() {
        // One helper both seeds the exam catalogue and reads back the goals stored for a mobile
        // number.
        val students = OnboardingEndpoints.of(backend)
        // Seeds one category with two exams: t-cgl becomes the first goal, and t-chsl, shown as
        // "SSC CHSL", is the one the picker adds.
        students.putExamCategory("ssc", "SSC Exams", "t-cgl", "SSC CGL", "t-chsl", "SSC CHSL")
        // Registers without a token, with the email's @ percent-encoded as %40 in the query. The
        // issued token is read from data.token in the JSON reply, and parsing throws if that field
        // is missing.
        val token = JsonParser.parseString(send("POST", "api/v2/signon/register?name=Ravi&mobile=$MOBILE&email=ravi%40example.com&password=secret1", null))
            .asJsonObject.getAsJsonObject("data").get("token").asString
        // Gives the student t-cgl as a goal before the app opens, so the picker starts with one
        // exam picked and a single tap makes it two.
        send("POST", "api/v1/students/targets?ids=t-cgl", token)
        // Set before the dashboard is opened and removed again in dropExamWiseLayout.
        remoteDefaults()["show_target_based_dashboard_revamp_ui"] = "true"
        // The session carries the backend-issued token as tbToken and the same mobile number, so
        // the app's calls act on the registered student.
        val dashboard = SignedInDashboard.open("{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"mobile\":\"$MOBILE\",\"isPaidUser\":false,"
            + "\"tbToken\":\"$token\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"RAVI10\"}}")

        // The quiz section's chips: the student's exam, then the chip that adds one.
        val quizzes = openQuizSection(dashboard)
        // The decor view is the root from which both Compose and View searches start.
        val root = quizzes.window.decorView
        // Used as an assertion only: chip waits for the node and fails the test if it never
        // appears.
        chip(root, "SSC CGL")
        // The click invokes the node's Compose OnClick semantics action directly instead of
        // sending a touch. The label is "+ " followed by the string resource, and the !! throws if
        // the action is null.
        chip(root, "+ " + quizzes.getString(R.string.add_an_exam)).config[SemanticsActions.OnClick].action!!.invoke()

        // The started intent may be recorded on the activity or on the application, so the
        // activity is checked first and waitFor retries until either one yields it.
        val opened = SignedInDashboard.waitFor("the add-an-exam chip opened no screen") {
            shadowOf(quizzes).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        // Only the target class of the intent is compared, through its component.
        assertEquals(OnboardingActivity::class.java.name, opened.component!!.className)
        // The picker is built from the recorded intent, so it receives whatever extras the chip
        // put there.
        val picker = Robolectric.buildActivity(OnboardingActivity::class.java, opened).setup().get()
        // The picker uses View Chips rather than Compose, so chipView is used here instead of
        // chip.
        SignedInDashboard.waitFor("the exam picker shows no \"SSC CHSL\"") { chipView(picker.window.decorView, "SSC CHSL") }.performClick()
        // The exam already picked and the one added.
        SignedInDashboard.waitFor("the picker counts no two exams") { textView(picker.window.decorView, "Continue with 2 exams") }
        // The !! fails the test if the picker has no continue_cl view.
        picker.findViewById<View>(R.id.continue_cl)!!.performClick()

        // nextStartedActivity removes each intent it returns, so intents for any other screen are
        // consumed and dropped until one targets DashboardActivity.
        val home = SignedInDashboard.waitFor("saving the exams opened no dashboard") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component!!.className == DashboardActivity::class.java.name }
        }
        // Order matters in this assertion: the exam already held comes first, then the one added.
        assertEquals(listOf("t-cgl", "t-chsl"), students.goalsOf(MOBILE))

        // Back in the quiz section, the exam added is among the student's exams.
        val again = openQuizSection(Robolectric.buildActivity(DashboardActivity::class.java, home).setup().get())
        // Each chip is searched on its own, so the two checks pass whatever order the chips appear
        // in.
        chip(again.window.decorView, "SSC CHSL")
        chip(again.window.decorView, "SSC CGL")
    }

    /**
     * Opens the quiz section from a dashboard and returns the QuizzesActivity built from the
     * intent its tile started.
     */
    private fun openQuizSection(dashboard: DashboardActivity): Activity {
        // The label contains a line break because the tile's text is split over two lines.
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Quiz \nSection")
        assertEquals(QuizzesActivity::class.java.name, opened.component!!.className)
        return Robolectric.buildActivity(QuizzesActivity::class.java, opened).setup().get()
    }

    /**
     * Waits until a clickable Compose node under root holds text. composeRoot may give null before
     * the Compose view is attached, which makes waitFor try again.
     */
    private fun chip(root: View, text: String) = SignedInDashboard.waitFor("the quiz section shows no chip \"$text\"", root) {
        SignedInDashboard.composeRoot(root)?.let { compose ->
            SignedInDashboard.clickableWith(compose.semanticsOwner.unmergedRootSemanticsNode) { SignedInDashboard.holdsText(it, text) }
        }
    }

    /**
     * Returns the first shown TextView in a depth-first walk whose whole text equals text; views
     * that are not shown are skipped.
     */
    private fun textView(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        // Returns from the first child subtree that yields a match.
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Same walk as textView, limited to Chip views.
     */
    private fun chipView(view: View, text: String): Chip? {
        if (view is Chip && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) chipView(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Calls the backend directly, outside the app's client, and returns the reply body as UTF-8
     * text. No request body is written, even for POST.
     */
    private fun send(method: String, path: String, token: String?): String {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        // HttpURLConnection throws on an error status here, so a rejected call fails the test at
        // this line.
        return connection.inputStream.use { String(it.readAllBytes(), Charsets.UTF_8) }
    }

    /** A Remote Config value the server would send, put on the in-app defaults (as PassPaymentTest does). */
    @Suppress("UNCHECKED_CAST")
    private fun remoteDefaults(): MutableMap<String, String> {
        // Reflection reads the config object's private field named "defaults" and casts it to a
        // mutable map. A rename of that field or a change in its type makes this call throw.
        val config = RemoteConfigManager2.getInstance().remoteConfig
        val defaults = config.javaClass.getDeclaredField("defaults")
        defaults.isAccessible = true
        return defaults.get(config) as MutableMap<String, String>
    }
}
