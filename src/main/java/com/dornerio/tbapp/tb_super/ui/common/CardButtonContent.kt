/*
 * Shows a button label with the given text in white and centred, drawn inside the caller's row.
 */
package com.dornerio.tbapp.tb_super.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.TypographyKt.buttonSmall
import ui.components.AutoSizeTextView

class CardButtonContent(
    private val text: String
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        with(rowScope) {
            // Runs in the supplied RowScope so the label can use row-scoped layout; the text is
            // limited to two lines, with a 0.75 minimum text scale and buttonSmall as the starting
            // style.
            AutoSizeTextView(
                text =text,
                color = Color.White,
                alignment = TextAlign.Center,
                maxNumberOfLines = 2,
                minimumTextScale = 0.75f,
                initialTextStyle = buttonSmall
            )
        }
    }
}
