/*
 * Draws a Material top app bar whose title slot stacks the title and an optional caption-styled
 * subtitle, with the back arrow shown only on request and wired to onBackClick.
 */
package common

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen's top bar: the title, the subtitle under it when showSubtitle is set, and a back arrow
 * when showBack is set.
 */
@Composable
fun ScreenToolbar(
    title: String,
    subtitle: String,
    showBack: Boolean,
    showSubtitle: Boolean,
    modifier: Modifier,
    onBackClick: () -> Unit,
) {
    TopAppBar(
        title = {
            Column {
                Text(text = title)
                // A subtitle is always passed, but it is drawn only when showSubtitle is true.
                if (showSubtitle) {
                    Text(text = subtitle, style = MaterialTheme.typography.caption)
                }
            }
        },
        modifier = modifier,
        navigationIcon = if (showBack) {
            {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        } else {
            // A null navigationIcon leaves the bar without a navigation button, so there is no
            // back tap target at all.
            null
        },
    )
}
