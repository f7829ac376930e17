/*
 * Renders one upcoming-assignment card in a ComposeView of a real activity, taps it with raw touch
 * events and checks the bundle passed to the click callback. The card is the first node, searched
 * depth first through the semantics tree, that carries an OnClick action, and a down and an up
 * event are dispatched at its centre. While the touches run, the default uncaught-exception
 * handler is replaced by one that stores the throwable. The original handler is restored before
 * any stored crash is rethrown.
 */
package normera

import android.app.Application
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.selvoLia.selectDashboard.assignments.Assignment
import dashboard.SignedInDashboard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NormeRaUiComponentKtTest {

    @Test
    fun tappingAnAssignmentWithoutADeadlineOpensItWithNoExpiryDate() {
        val assignment = Assignment("a1", "Essay", "2024-01-01T00:00:00Z", null, 2, false, false, null)
        var opened: SelvoLiaModuleBundle? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        // As the dashboard draws it (DashboardSequenceItemContent): pastDue left to its default.
        view.setContent {
            NormeRaUiComponentKt.upcomingAssignmentUiComponent(assignment, "c1", "Course", false, { bundle -> opened = bundle }, currentComposer, 8, 8)
        }
        // Idling lets composition and layout finish, so the semantics bounds are real before the
        // card is touched.
        ShadowLooper.idleMainLooper()

        // A finger down and up at the middle of the card. The click runs in a coroutine, whose crash would
        // end the JVM through the app's crash handler: it is kept and thrown here instead.
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.contains(SemanticsActions.OnClick) } ?: node.children.firstNotNullOfOrNull { clickable(it) }
        // The centre of the card's bounds in root coordinates becomes the touch point for the
        // view's dispatchTouchEvent.
        val card = clickable(SignedInDashboard.composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode)!!.boundsInRoot.center
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        try {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // The looper is idled after each event, so work queued by the down event runs
                // before the up event.
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, card.x, card.y, 0))
                ShadowLooper.idleMainLooper()
            }
        } finally {
            // The handler is restored in finally, so a failure inside the loop does not leave the
            // collecting handler installed.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // The crash is rethrown only after restoring the handler, so a crash from the click fails
        // this test with its own stack.
        crash?.let { throw it }

        assertEquals("a1", opened!!.moduleId)
        // An empty string, not null, is expected as the expiry date.
        assertEquals("", opened!!.finallyExpiredDate)
    }
}
