package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The passes page's bottom bar, set into the page's ComposeView. Its only caller hands it nothing,
 * and the page's purchase button is the layout's own primaryButton, so the bar has no content of
 * its own. No other version of it is in the sources.
 */
@Composable
fun PassesBottomBar() {
    Box(Modifier.fillMaxWidth())
}
