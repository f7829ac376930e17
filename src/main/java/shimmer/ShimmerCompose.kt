package shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import common.ShimmerBox

/** A shimmering placeholder with corners of the given radius (common.ShimmerBox), drawing content on top. */
@Composable
fun Shimmer(modifier: Modifier, radius: Dp, content: @Composable () -> Unit) {
    ShimmerBox(modifier, radius, content)
}
