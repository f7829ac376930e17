package com.dornerio.tbapp.tb_super.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.buttonSmall
import ui.components.AutoSizeTextView

/**
 * Has no border, padding or width modifier, so its size and background come from the enclosing
 * button.
 */
class CardButtonContent(
    private val text: String
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        with(rowScope) {
            AutoSizeTextView(
                text =text,
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 2,
                initFontSize = 0.75f,
                fontFamily = buttonSmall
            )
        }
    }
}
