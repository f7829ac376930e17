package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette

// The full-width divider that separates two sections of a page (the Pass Elite common composables
// put it above a section header): a thin rule in the theme's divider colour.
@Composable
fun SectionDivider(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier.fillMaxWidth(),
        color = Color(ColorPalette.dividerColor(MaterialTheme.colors).toULong()),
        thickness = 1.dp,
    )
}
