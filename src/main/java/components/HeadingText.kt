package components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.TypographyKt

// The heading over a list section, as the masterclass grouping-tag bottom sheet shows it over its
// suggested goals (SuggestedGoalsLambda: HeadingText(Modifier, stringResource(suggested_goals))):
// the text on one line in the theme's title style and content colour.
@Composable
fun HeadingText(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onSurface,
        maxLines = 1,
        style = TypographyKt.getTitleSmall(),
    )
}
