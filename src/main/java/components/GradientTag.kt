package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.TypographyKt

// A small label on a gradient fill, as the Pass Elite pitch card shows its "N Free Tests" count and
// the educator's lesson card its "FREE" tag (GradientTag(text, modifier, brush)): the text on one
// line in white, in the label style, centred on the brush in a rounded box.
@Composable
fun GradientTag(text: String, modifier: Modifier = Modifier, brush: Brush) {
    Box(
        modifier = modifier
            .background(brush, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = Color.White, maxLines = 1, style = TypographyKt.getLabelSmall())
    }
}
