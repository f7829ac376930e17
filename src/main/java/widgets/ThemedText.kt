package widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** Text in the colour and style the caller picks for the theme, cut off with an ellipsis past maxLines. */
@Composable
fun ThemedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) {
    Text(text = text, modifier = modifier, color = color, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = style)
}
