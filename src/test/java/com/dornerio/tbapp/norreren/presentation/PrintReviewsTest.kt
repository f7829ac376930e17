/*
 * Renders PrintReviews in a ComposeView inside a Robolectric activity, with one review whose
 * reviewer name is a single space. It then collects every Text value from the unmerged semantics
 * tree and checks that the review's title is among them. The assertion message prints every
 * collected text, so a failure shows what was actually rendered.
 */
package com.dornerio.tbapp.norreren.presentation

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.dornerio.tbapp.models.common.ReviewData
import dashboard.SignedInDashboard
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrintReviewsTest {

    @Test
    fun aReviewWhoseReviewerNameIsBlankIsListed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { PrintReviews(listOf(ReviewData(" ", "Clear chapters", "Well laid out.", 5)), true) }
        // Runs pending main-looper work, so composition has happened before the tree is read.
        ShadowLooper.idleMainLooper()

        val texts = ArrayList<String>()
        // Depth-first walk that adds each node's Text entries before visiting its children.
        fun walk(node: SemanticsNode) {
            if (node.config.contains(SemanticsProperties.Text)) node.config[SemanticsProperties.Text].forEach { texts.add(it.text) }
            node.children.forEach { walk(it) }
        }
        walk(SignedInDashboard.composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), "Clear chapters" in texts)
    }
}
