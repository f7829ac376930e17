/*
 * Checks that a pager view holder bound a second time shows only the second scholarship list. Both
 * binds go to the same holder, and the main looper is drained after each one so the Compose
 * content takes in the new data. The texts are then read from the unmerged semantics tree of the
 * holder's ComposeView.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package scholarship.pager

import android.app.Application
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.config.AppPreferences
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel
import com.dornerio.tbapp.resource_module.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScholarshipPagerViewHolderTest {

    /** A recycled holder bound to a second scholarship list shows that list, not the first one. */
    @Test
    fun reboundHolderShowsTheNewScholarships() {
        AppPreferences(RuntimeEnvironment.getApplication()) // TbAppTheme reads the theme setting
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val holder = ScholarshipPagerViewHolder.create(parent)
        // Adding itemView to a view in the activity's window attaches the ComposeView, and only an
        // attached ComposeView composes content that can be read.
        parent.addView(holder.itemView)

        holder.bindScholarships(listOf(scholarship("a", "A-title")), "screen") {}
        ShadowLooper.idleMainLooper()
        holder.bindScholarships(listOf(scholarship("b", "B-title")), "screen") {}
        ShadowLooper.idleMainLooper()

        // The second bind is the last one applied, so only its title is expected on screen; on
        // failure each assertion prints every text found.
        val texts = textsOf(holder.itemView as ComposeView)
        assertTrue(texts.toString(), "B-title" in texts)
        assertFalse(texts.toString(), "A-title" in texts)
    }

    /**
     * The title goes first and the id second in the constructor call; every other field is fixed,
     * so two models differ only in id and title.
     */
    private fun scholarship(id: String, name: String) = ScholarshipsUiModel(
        name, id, "", "1 Jan - 2 Jan", "100 Qs", "60 mins", false, false, false, false, "",
        null, "10", R.string.know_more
    )

    private fun textsOf(view: ComposeView): List<String> {
        // The ComposeView's first child is its Compose root; laying it out first makes the
        // semantics reflect the last bind.
        val root = view.getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        val texts = mutableListOf<String>()
        // Walks depth first, a node's own texts before its children's, so every text of a node
        // that holds several lands in the list.
        fun collect(node: SemanticsNode) {
            if (SemanticsProperties.Text in node.config) node.config[SemanticsProperties.Text].forEach { texts += it.text }
            node.children.forEach { collect(it) }
        }
        collect(root.semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }
}
