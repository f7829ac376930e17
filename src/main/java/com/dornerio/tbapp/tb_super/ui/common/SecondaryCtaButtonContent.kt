/*
 * Draws a call-to-action label from optional data at full width, with a 1 dp swatch021 outline and
 * 8 dp rounded corners. The text is white only when uiType is exactly "filled"; otherwise it uses
 * swatch021, the same colour as the outline.
 */
package com.dornerio.tbapp.tb_super.ui.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.swatch021
import app.ui.theme.TypographyKt.buttonSmall
import com.dornerio.tbapp.models.tb_super.goalpage.BottomStickyCTAData
import ui.components.AutoSizeTextView

class SecondaryCtaButtonContent(
    private val data: BottomStickyCTAData?,
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        with(rowScope) {
            // Border comes before padding, so the 12 dp gap lies inside the outline. Null data
            // gives empty text in swatch021, because the uiType check fails. Any other uiType,
            // even "Filled", also gives swatch021.
            AutoSizeTextView(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, swatch021, RoundedCornerShape(8.dp))
                    .padding(12.dp),
                text =data?.text ?: "",
                color = if (data?.uiType == "filled") { Color.White } else { swatch021 },
                alignment = TextAlign.Center,
                maxNumberOfLines = 2,
                minimumTextScale = 0.75f,
                initialTextStyle = buttonSmall
            )
        }
    }
}
