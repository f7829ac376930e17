/*
 * Wraps Material's TopAppBar with a back arrow that is always shown and calls navIconClick. Title
 * and icon colours default to contentColorFor the background, which is primarySurface unless
 * given, so changing only the background keeps the text readable.
 */
package ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The app's top bar: a title, a back-arrow navigation button and an actions slot. */
@Composable
fun TbAppTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    titleColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    iconColor: Color = contentColorFor(backgroundColor),
    actions: @Composable RowScope.() -> Unit = {},
    navIconClick: () -> Unit,
) {
    // The caller's actions go straight into the bar's trailing slot; the default empty lambda
    // leaves it blank.
    TopAppBar(
        title = { Text(text = title, color = titleColor) },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = navIconClick) {
                // Its tint is iconColor, which can be set apart from titleColor; "Back" is the
                // label read by accessibility services.
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = iconColor)
            }
        },
        actions = actions,
        backgroundColor = backgroundColor,
        elevation = elevation,
    )
}
