package common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.custom.TbAppShimmer

/** A shimmering placeholder with rounded corners of the given radius, drawing content on top. */
@Composable
fun ShimmerBox(modifier: Modifier, cornerRadius: Dp, content: @Composable () -> Unit) {
    // Bit 1 of the defaults mask leaves the shimmer's handle width at its default.
    TbAppShimmer.Shimmer(modifier, 0f, RoundedCornerShape(cornerRadius), content as Function2<Composer, Int, Unit>, currentComposer, 0, 2)
}
