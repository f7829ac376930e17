/*
 * Draws a full-width, horizontally centred banner row as a lazy-list item. The row has a 6dp
 * coloured strip on top, followed by 32dp of blank space. invoke passes the item scope, Composer
 * and change flags to the stored composable lambda.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import kotlin.jvm.functions.Function3

class BrariTixBannerItem(private val productType: String) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The strip colour depends on an exact string match. Only "talneVik" gives the fixed talneVik
     * banner colour. Any other productType, including an empty one, uses passBannerColor, which is
     * computed from the current MaterialTheme colours.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        Column(
            Modifier.fillMaxWidth(),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // Thin colored strip whose color depends on the product type
            Spacer(
                modifier = Modifier
                    .height(6.dp)
                    .fillMaxWidth()
                    .background(
                        when (productType) {
                            "talneVik" -> ColorPalette.talneVikBannerColor
                            else -> ColorPalette.passBannerColor(
                                MaterialTheme.colors
                            )
                        }
                    )
            )
            // Two 16dp spacers in a row add 32dp of gap below the strip. Removing one halves that
            // gap.
            Spacer(Modifier.height(16.dp))
            Spacer(Modifier.height(16.dp))
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
