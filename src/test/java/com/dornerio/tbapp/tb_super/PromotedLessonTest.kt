package com.dornerio.tbapp.tb_super

import android.app.Activity
import app.channel.LegacyModule
import app.config.AppPreferences
import app.gson.GsonProvider
import backend.BackendStandIn
import backend.GoalLandingEndpoints
import com.dornerio.tbapp.models.misc.Student
import okhttp3.Interceptor
import start.TestInterceptors
import com.dornerio.tbapp.models.params.SuperFreeDemoVideoActivityParams
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.SuperPromotedVideoLessonActivity
import com.dornerio.video_module.ExoPlayerFragment
import dashboard.SignedInDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A goal course's demo class: the event its module list sends on the legacy channel
 * (PurchasedModuleListFragment.startPromotedVideoActivity) opens the promoted lesson screen,
 * which plays the class in the video module's player and shows the lesson's name from the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromotedLessonTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = SignedInDashboard.startBackend()
        // Saved before any request is made, since the interceptor below calls
        // AppPreferences.getServerToken() each time a request passes, not once when it is added.
        AppPreferences.saveStudentProfile(GsonProvider.INSTANCE.gson.fromJson(
            "{\"_id\":\"5f1d\",\"name\":\"Ravi\",\"isPaidUser\":false,\"tbToken\":\"promo-student\",\"tokenExpiry\":3600,\"referral\":{\"id\":\"RAVI10\"}}",
            Student::class.java))
        // The app sends its token only to its own domain (HeaderInterceptor): the same header to the stand-in.
        TestInterceptors.add(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + AppPreferences.getServerToken()).build())
        })
    }

    @After
    fun stopBackend() = SignedInDashboard.stopBackend(backend)

    @Test
    fun theDemoClassEventOpensTheLessonWithItsPlayerAndName() {
        val app = RuntimeEnvironment.getApplication()
        // The goal id here and the video id on the next line must match the first and third
        // arguments of the params emitted below.
        GoalLandingEndpoints.of(backend).putGoal("goal-ssc", "SSC CGL", mapOf())
        GoalLandingEndpoints.of(backend).putDemoClass("vid-preamble", "Preamble explained")
        val moduleList = Robolectric.buildActivity(Activity::class.java).setup().get() // the module list sends its own screen
        LegacyModule.emitPair(Triple(moduleList,
            SuperFreeDemoVideoActivityParams("goal-ssc", "polity", "vid-preamble", null, "class"),
            LegacyModule.NavigationTarget.START_PROMOTED_VIDEO_ACTIVITY))
        // Read from the application's shadow; waitFor keeps polling while it is null, and the !!
        // below fails on an intent without a component.
        val next = SignedInDashboard.waitFor("the demo class event opened no screen") { shadowOf(app).nextStartedActivity }
        assertEquals(SuperPromotedVideoLessonActivity::class.java.name, next.component!!.className)

        // Built from the captured intent, so the screen receives the params the event carried.
        val screen = Robolectric.buildActivity(SuperPromotedVideoLessonActivity::class.java, next).setup().get()
        val root = screen.window.decorView
        SignedInDashboard.waitFor("the screen added no player") {
            screen.supportFragmentManager.findFragmentByTag("ExoPlayerFragment") as? ExoPlayerFragment
        }
        SignedInDashboard.waitFor("the screen shows no lesson name", root) {
            // takeIf yields null until the unmerged semantics tree holds the lesson name, which
            // keeps the wait going.
            SignedInDashboard.composeRoot(root)?.semanticsOwner?.unmergedRootSemanticsNode
                ?.takeIf { SignedInDashboard.holdsText(it, "Preamble explained") }
        }
    }
}
