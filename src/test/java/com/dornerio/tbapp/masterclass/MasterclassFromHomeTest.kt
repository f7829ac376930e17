package com.dornerio.tbapp.masterclass

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.config.AppPreferences
import backend.BackendStandIn
import backend.MasterclassEndpoints
import backend.VideoEndpoints
import com.dornerio.tbapp.course.CourseLessonTest
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.masterclass.v2.models.MasterclassSeriesAllClassesBundle
import com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingActivity
import com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses.MasterclassSeriesAllClassesActivity
import dashboard.SignedInDashboard
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowLooper
import start.TestInterceptors

/**
 * Signed in, the home tab's "Daily Live Classes" opens the masterclass landing, which shows the
 * day's lessons the backend holds; "Join Now" joins the lesson's series, its series line opens
 * the series' all-classes screen, which shows the series and its classes, past ones too, and the
 * lesson opens its class, from the landing or the series screen; a past class plays its recording
 * to the end and its progress is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MasterclassFromHomeTest {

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
    fun dailyLiveClassesShowsTodaysLessonsJoinsAndOpensTheSeries() {
        val masterclass = MasterclassEndpoints.of(backend)
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        masterclass.putLesson("mcl-1", "Percentages in one hour", "mcs-1", "Quant daily", "Asha",
            now.toString(), now.plus(Duration.ofHours(1)).toString(), listOf())
        masterclass.putLesson("mcl-0", "Yesterday's ratios", "mcs-1", "Quant daily", "Asha",
            now.minus(Duration.ofDays(1)).toString(), now.minus(Duration.ofDays(1)).plus(Duration.ofHours(1)).toString(), listOf())
        // Yesterday's class has its recording, a media file the stand-in serves.
        masterclass.putLessonVideo("mcl-0", "vid-ratios", "Yesterday's ratios")
        VideoEndpoints.of(backend).putVideo("mcs-1", "vid-ratios", "Yesterday's ratios", CourseLessonTest.wav(), "audio/wav", 1)
        val dashboard = SignedInDashboard.open("{\"_id\":\"5f1c\",\"name\":\"Meera\",\"isPaidUser\":false,\"tbToken\":\"mc-student\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"MEERA10\"}}")

        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Daily Live \nClasses")
        assertEquals(MasterclassLandingActivity::class.java.name, opened.component!!.className)
        val landing = Robolectric.buildActivity(MasterclassLandingActivity::class.java, opened).setup().get()
        val root = landing.window.decorView

        // Today's lesson is shown from the stand-in; yesterday's is not.
        SignedInDashboard.waitFor("the landing shows no lesson", root) { clickable(root, "Percentages in one hour") }
        assertNull(clickable(root, "Yesterday's ratios"))

        clickable(root, "Join Now")!!.config[SemanticsActions.OnClick].action!!.invoke()
        SignedInDashboard.waitFor("the series was not joined") { masterclass.hasJoined("mcs-1", "mc-student").takeIf { it } }
        // The day's lessons are asked for again: the lesson of a joined series offers no join.
        SignedInDashboard.waitFor("the joined series still offers a join", root) {
            (clickable(root, "Percentages in one hour") != null && clickable(root, "Join Now") == null).takeIf { it }
        }

        clickable(root, "Quant daily")!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val series = shadowOf(landing).nextStartedActivity
        assertEquals(MasterclassSeriesAllClassesActivity::class.java.name, series.component!!.className)
        assertEquals("mcs-1", series.getStringExtra(MasterclassSeriesAllClassesBundle.SERIES_ID))

        // A tap on the lesson opens its class, handed on by the masterclass channel.
        clickable(root, "Percentages in one hour")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val lesson = SignedInDashboard.waitFor("the lesson opened no class") { shadowOf(landing).nextStartedActivity }
        assertEquals(CourseVideoActivity::class.java.name, lesson.component!!.className)
        assertEquals("mcl-1", lesson.extras!!.getString("lesson_id"))

        // The series screen shows the series and all its classes, yesterday's too; a class opens as on the landing.
        val seriesScreen = Robolectric.buildActivity(MasterclassSeriesAllClassesActivity::class.java, series).setup().get()
        val seriesRoot = seriesScreen.window.decorView
        SignedInDashboard.waitFor("the series screen shows no past class", seriesRoot) { clickable(seriesRoot, "Yesterday's ratios") }
        assertTrue(SignedInDashboard.holdsText(SignedInDashboard.composeRoot(seriesRoot)!!.semanticsOwner.unmergedRootSemanticsNode, "Quant daily"))
        assertNotNull(clickable(seriesRoot, "Percentages in one hour"))
        clickable(seriesRoot, "Yesterday's ratios")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val pastClass = SignedInDashboard.waitFor("the series' class opened no class") { shadowOf(seriesScreen).nextStartedActivity }
        assertEquals(CourseVideoActivity::class.java.name, pastClass.component!!.className)
        assertEquals("mcl-0", pastClass.extras!!.getString("lesson_id"))

        // The class opens and plays its recording to the end: the class's progress reaches the backend.
        val classScreen = Robolectric.buildActivity(CourseVideoActivity::class.java, pastClass).setup()
        SignedInDashboard.waitFor("the class's recording was not played to its end") {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            masterclass.sentStatuses("mcl-0", "vid-ratios", "mc-student").takeIf { "complete" in it }
        }
        assertEquals(listOf("incomplete", "complete"), masterclass.sentStatuses("mcl-0", "vid-ratios", "mc-student"))
        classScreen.pause().stop().destroy()
    }

    /** The innermost clickable node holding [text] (a card's own buttons sit inside the clickable card). */
    private fun clickable(root: View, text: String): SemanticsNode? =
        SignedInDashboard.composeRoot(root)?.let { innermost(it.semanticsOwner.unmergedRootSemanticsNode, text) }

    private fun innermost(node: SemanticsNode, text: String): SemanticsNode? {
        for (child in node.children) innermost(child, text)?.let { return it }
        return node.takeIf { it.config.contains(SemanticsActions.OnClick) && SignedInDashboard.holdsText(it, text) }
    }
}
