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
import com.dornerio.tbapp.android.router.RouterActivity
import com.dornerio.tbapp.models.misc.Student
import com.dornerio.tbapp.network.RetrofitProvider
import io.branch.referral.Branch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestInterceptors

/**
 * The signed-in start the dashboard's jobs share: the backend stand-in, the student saved as
 * RouterActivityTest saves one, the router's way to the dashboard, and the home tab's Compose
 * content searched and tapped as a user would. Tests using it run under
 * `@GraphicsMode(GraphicsMode.Mode.NATIVE)` (see DashboardTest) and `@Config(qualifiers = "h1600dp")`.
 */
object SignedInDashboard {

    /** Starts the stand-in, points the app at it, and sends the calls that name a host in full to it. */
    fun startBackend(): BackendStandIn {
        val backend = BackendStandIn()
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl())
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
        return backend
    }

    fun stopBackend(backend: BackendStandIn) {
        TestInterceptors.removeAll()
        backend.close()
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY)
    }

    /**
     * As RouterActivityTest: Branch's static state is reset and Branch started on this application,
     * and Google's ad id service is unbindable, so no router start leaves a pool thread waiting.
     */
    fun startBranchAfresh() {
        val shutDown = Branch::class.java.getDeclaredMethod("shutDown")
        shutDown.isAccessible = true
        shutDown.invoke(null)
        Branch.getAutoInstance(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
    }

    /** Saves the student given as JSON, starts the router and opens the dashboard it starts. */
    fun open(studentJson: String): DashboardActivity {
        AppPreferences.saveStudentProfile(GsonProvider.INSTANCE.gson.fromJson(studentJson, Student::class.java))
        val app = RuntimeEnvironment.getApplication()
        val router = Robolectric.buildActivity(RouterActivity::class.java, Intent(app, RouterActivity::class.java))
            .create().start().postCreate(null).resume().get()
        val next = waitFor("the router opened no screen") { shadowOf(router).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
    }

    /** Idles the main looper and lays the Compose roots under [root] out until [find] answers. */
    fun <T> waitFor(what: String, root: View? = null, find: () -> T?): T {
        var found: T? = null
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            root?.let { composeRoot(it)?.measureAndLayoutForTest() }
            found = find()
            if (found != null) break
            Thread.sleep(100)
        }
        assertNotNull(what, found)
        return found!!
    }

    /** Waits for the home tab to show a clickable item holding [text], taps it and answers the screen it starts. */
    fun tapOnHomeTab(dashboard: DashboardActivity, text: String): Intent {
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)!!.requireView()
        val node = waitFor("the home tab shows no \"$text\"", home) {
            composeRoot(home)?.let { clickableWith(it.semanticsOwner.unmergedRootSemanticsNode) { n -> holdsText(n, text) } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return waitFor("\"$text\" opened no screen") { shadowOf(dashboard).nextStartedActivity }
    }

    fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                composeRoot(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /** The first clickable node whose own subtree answers [holds]. */
    fun clickableWith(node: SemanticsNode, holds: (SemanticsNode) -> Boolean): SemanticsNode? {
        if (node.config.contains(SemanticsActions.OnClick) && holds(node)) return node
        for (child in node.children) {
            clickableWith(child, holds)?.let { return it }
        }
        return null
    }

    fun holdsText(node: SemanticsNode, text: String): Boolean {
        if (node.config.contains(SemanticsProperties.Text) &&
            node.config[SemanticsProperties.Text].any { it.text == text }) return true
        return node.children.any { holdsText(it, text) }
    }
}
