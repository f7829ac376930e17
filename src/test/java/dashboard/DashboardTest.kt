@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package dashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.config.AppPreferences
import app.gson.GsonProvider
import backend.BackendStandIn
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.android.home.newDashboard.HomeFragment
import com.dornerio.tbapp.android.router.RouterActivity
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.TestSeriesExploreFragment
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.network.RetrofitProvider
import io.branch.referral.Branch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.AfterClass
import start.TestInterceptors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * Signed in, the start opens the dashboard on its home tab, which shows the banners the backend
 * holds for the student; the app's own tab switch then shows the tests tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
// Native graphics: Compose caches a drawn vector icon in a bitmap made by Bitmap.createBitmap(DisplayMetrics, w, h,
// config, hasAlpha, ColorSpace), which legacy graphics does not shadow (it answers null). Native graphics gives the
// window no valid surface, so it is never drawn: the wait measures the Compose root as Compose's own test rule does.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = BackendStandIn()
            System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
            // The banner calls name the banner host in full; they go to the stand-in running now
            // (also when an earlier test class's interceptor sent them to its own, closed one).
            TestInterceptors.add(Interceptor { chain ->
                var request = chain.request()
                val host = request.url.host
                if (host == "api.example" || host == "127.0.0.1" || host == "localhost") {
                    val standIn = RetrofitProvider.baseUrl().toHttpUrl()
                    request = request.newBuilder().url(request.url.newBuilder().scheme("http")
                        .host(standIn.host).port(standIn.port).build()).build()
                }
                chain.proceed(request)
            })
        }

        @JvmStatic @AfterClass
        fun stopBackend() {
            TestInterceptors.removeAll()
            backend.close()
            System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
        }
    }

    /** As RouterActivityTest: Branch's static state is reset and Branch started on this application. */
    @Before
    fun startBranchAfresh() {
        val shutDown = Branch::class.java.getDeclaredMethod("shutDown")
        shutDown.isAccessible = true
        shutDown.invoke(null)
        Branch.getAutoInstance(RuntimeEnvironment.getApplication())
    }

    @Test
    fun signedInStartShowsTheHomeTabWithTheStudentsBannersAndSwitchesTabs() {
        val student = GsonProvider.INSTANCE.gson.fromJson(
            "{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}",
            Student::class.java
        )
        AppPreferences.saveStudentProfile(student)
        backend.putBanner("5f1b", null, "bn-1", "Mock test week", "https://app.example/tests/week")
        backend.putBanner("other", null, "bn-2", "Not for Ravi", "https://app.example/other")

        val app = RuntimeEnvironment.getApplication()
        val router = Robolectric.buildActivity(RouterActivity::class.java, Intent(app, RouterActivity::class.java))
            .create().start().postCreate(null).resume().get()
        var next: Intent? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(router).nextStartedActivity
            if (next != null) break
            Thread.sleep(100)
        }
        assertNotNull("the router opened no screen", next)
        assertEquals(DashboardActivity::class.java.name, next!!.component!!.className)

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)
        assertTrue("home tab shows $home", home is HomeFragment)

        // The banners arrive from the stand-in on a background thread.
        var bannerClick: SemanticsNode? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            composeRoot(home!!.requireView())?.measureAndLayoutForTest()
            bannerClick = composeRoot(home.requireView())?.let { clickableWithBanner(it.semanticsOwner.unmergedRootSemanticsNode) }
            if (bannerClick != null) break
            Thread.sleep(100)
        }
        assertNotNull("the home tab shows no banner", bannerClick)

        // The banner shown is the student's: a tap opens its deeplink.
        bannerClick!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app.example/tests/week", opened.dataString)

        dashboard.selectTab(1)
        shadowOf(Looper.getMainLooper()).idle()
        val tests = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)
        assertTrue("tests tab shows $tests", tests is TestSeriesExploreFragment)
        assertTrue(dashboard.findViewById<View>(R.id.button_tests)!!.isSelected)
        assertTrue(!dashboard.findViewById<View>(R.id.button_home)!!.isSelected)
    }

    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                composeRoot(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /** The first clickable node whose own subtree holds the banner image. */
    private fun clickableWithBanner(node: SemanticsNode): SemanticsNode? {
        if (node.config.contains(SemanticsActions.OnClick) && holdsBannerImage(node)) return node
        for (child in node.children) {
            clickableWithBanner(child)?.let { return it }
        }
        return null
    }

    private fun holdsBannerImage(node: SemanticsNode): Boolean {
        if (node.config.contains(SemanticsProperties.ContentDescription) &&
            node.config[SemanticsProperties.ContentDescription].contains("Banner image")) return true
        return node.children.any { holdsBannerImage(it) }
    }
}
