/*
 * Checks that tapping Download Brochure in SuperGoalReqCallbackComponent queues a DownloadManager
 * request only when canDownloadBrochure is true. Each case builds a fresh activity and view model
 * and shows the brochure card. It finds the clickable node whose child carries the button label by
 * walking the Compose semantics tree, invokes that node's click action, and returns how far the
 * shadow DownloadManager's request count rose. The file-level opt-in allows experimental Compose
 * UI API in this file.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.reqcallback.ui

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.animation2.RequestCallbackViewModel
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import goalinfo.GoalInfo2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RequestCallbackComposablesTest {

    @Test
    fun tappingDownloadBrochureQueuesTheBrochureOnlyWhenAllowed() {
        // Each call counts only its own tap, so false must give 0 and true exactly 1.
        assertEquals(0, downloadsQueuedByTap(canDownloadBrochure = false))
        assertEquals(1, downloadsQueuedByTap(canDownloadBrochure = true))
    }

    /** Shows the brochure card of SuperGoalReqCallbackComponent, taps "Download Brochure", and counts the downloads queued. */
    private fun downloadsQueuedByTap(canDownloadBrochure: Boolean): Int {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = RequestCallbackViewModel(ObreDexLandingRepo(), AlnoLiaPageRepo())
        // The view model is put into the brochure state, and the looper is idled, before anything
        // is composed.
        viewModel.showDownloadBrochure("5550100123")
        ShadowLooper.idleMainLooper()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            SuperGoalReqCallbackComponent(
                requestCallbackViewModel = viewModel,
                goalInfo = GoalInfo2(goalName = "UPSC", goalId = "g1"),
                currPdfList = listOf(CurrPdf(url = "https://example.com/brochure.pdf")),
                backgroundColorList = listOf(Color.White, Color.White),
                zendaVo = false,
                pageInfoId = "",
                pageInfoType = "",
                canDownloadBrochure = canDownloadBrochure
            )
        }
        // Idling again lets the composition run before the semantics tree is searched.
        ShadowLooper.idleMainLooper()
        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // The baseline is taken after composition, so only requests caused by the tap are counted.
        val before = downloads.requestCount

        // Depth first: a node matches when it is clickable and one of its direct children has
        // exactly the text "Download Brochure". Otherwise the first match among its children is
        // returned, or null when there is none.
        fun button(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n ->
                n.config.contains(SemanticsActions.OnClick) &&
                    n.children.any { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == "Download Brochure" } }
            } ?: node.children.firstNotNullOfOrNull { button(it) }
        // firstNotNullOf throws when no compose root holds the button, which fails the test.
        val download = composeRoots(view).firstNotNullOf { button(it) }
        // The click action is invoked directly instead of through a touch event.
        download.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets any work that the click posted to the main looper run before the requests
        // are counted.
        ShadowLooper.idleMainLooper()
        return downloads.requestCount - before
    }

    /**
     * Collects every compose root under the view. A ViewRootForTest is measured and laid out so
     * its semantics are current, and then it yields its unmerged root node. Other view groups are
     * searched through all their children, and plain views yield nothing.
     */
    private fun composeRoots(view: View): List<SemanticsNode> {
        if (view is ViewRootForTest) {
            view.measureAndLayoutForTest()
            return listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    }
}
