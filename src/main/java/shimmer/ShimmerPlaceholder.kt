package shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.ShimmerBox

/** A square-cornered shimmering placeholder (common.ShimmerBox), drawing content on top. */
@Composable
fun Shimmer(modifier: Modifier, content: @Composable () -> Unit) {
    ShimmerBox(modifier, 0.dp, content)
}
