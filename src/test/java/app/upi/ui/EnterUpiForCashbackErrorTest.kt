/*
 * Checks that the invalid UPI hint on the cashback screen appears only when isError is true.
 * showsHint composes the screen with an empty UPI id in a new activity and forces layout. It then
 * looks for the hint among the texts of the unmerged semantics tree.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.upi.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.config.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterUpiForCashbackErrorTest {

    @Test
    fun theInvalidUpiHintShowsOnlyWhenTheVerificationFailed() {
        // Maps false and then true through showsHint, so one assertion covers both cases: no hint
        // without an error, and the hint with one.
        assertEquals(listOf(false, true), listOf(false, true).map { showsHint(it) })
    }

    private fun showsHint(isError: Boolean): Boolean {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppPreferences(activity)
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            EnterUpiForCashbackState(upiId = "", isError = isError, cashbackAmount = "50",
                onChangeUpiId = {}, onVerifyAndSaveClicked = {}, howToFindYourUpiClicked = {})
        }
        ShadowLooper.idleMainLooper()
        val root = view.getChildAt(0) as RootForTest
        root.measureAndLayoutForTest()
        // List contains needs an element equal to the whole hint; a longer text that merely
        // includes it would not match.
        return texts(root.semanticsOwner.unmergedRootSemanticsNode).contains("Please enter a valid UPI ID")
    }

    /**
     * Takes this node's own Text values first, then recurses into its children depth first; nodes
     * without Text add an empty list.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }
}
