package ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.TypographyKt

// The UI kit's labels, as the Java screens call them: the title of a top app bar and the title
// of a page section.

// A top app bar's title: one line in the theme's title style and the given colour (a packed
// Color long; the theme's colour for text on the bar when left out), cut with an ellipsis when it
// does not fit.
@Composable
fun AppBarLabel(title: String, color: Long = MaterialTheme.colors.onPrimary.value.toLong()) {
    Text(
        text = title,
        color = Color(color.toULong()),
        style = TypographyKt.getTitleLargeMedium(),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

// A section's title: the text in the section-title style, in the theme's colour for text on the
// page background.
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onBackground,
        style = TypographyKt.getTitleStyle(),
    )
}
