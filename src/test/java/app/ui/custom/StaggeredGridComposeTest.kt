/*
 * Checks that the two-row staggered horizontal grid measures to the sum of its two row heights
 * inside a vertically scrolling Column. Such a Column measures its children with unbounded height.
 * Two boxes, 10 and 20 dp tall, go into the grid, and onGloballyPositioned records the grid's
 * height in pixels. After the looper runs and layout is forced, that height must equal 30 dp at
 * the activity's density.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.custom

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StaggeredGridComposeTest {

    @Test
    fun gridInsideAVerticallyScrollingColumnIsAsTallAsItsTwoRows() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        // -1 shows that the positioning callback never ran, so a skipped layout fails the
        // assertion instead of passing by chance.
        var gridHeight = -1
        view.setContent {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                TwoRowStaggeredHorizontalGrid(Modifier.onGloballyPositioned { gridHeight = it.size.height }) {
                    Box(Modifier.size(40.dp, 10.dp))
                    Box(Modifier.size(40.dp, 20.dp))
                }
            }
        }
        ShadowLooper.idleMainLooper()
        (view.getChildAt(0) as RootForTest).measureAndLayoutForTest()
        val density = activity.resources.displayMetrics.density
        // The expected height is 10 + 20 dp, converted with the same density and rounded to whole
        // pixels; at density 1.5, for example, that is 45 px.
        assertEquals(Math.round(30 * density), gridHeight)
    }
}
