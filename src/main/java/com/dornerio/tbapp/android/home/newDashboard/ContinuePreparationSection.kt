/*
 * Draws the "Continue Your Preparation" block of a home list item as a column holding a section
 * title, the purchased components list fed by the fragment's post-purchase view model, and 16 dp
 * spacers around that list. Its background is the surface colour with a vertical gradient painted
 * over it, and the gradient's tint is chosen by whether the material theme is light.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.ui.SectionTitleKt.sectionTitle
import app.ui.theme.ColorPalette
import theme.swatch075
import welrira.postpurchase.WelriRaPurchasedComponentsList

// ──────────────────────────────
// Continue Preparation Composable wrapper
// ──────────────────────────────

class ContinuePreparationSection(
    private val fragment: HomeFragment
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Build Background Gradient inline
        val gradient: Brush = if (MaterialTheme.colors.isLight) {
            // Four stops of the same tint fall in alpha from 0.8 to 0.2 and end on the surface
            // colour, so the tint fades into the plain surface toward the bottom.
            Brush.verticalGradient(
                colors = listOf(
                    swatch075("#D0BFFF").copy(alpha = 0.8f),
                    swatch075("#D0BFFF").copy(alpha = 0.6f),
                    swatch075("#D0BFFF").copy(alpha = 0.4f),
                    swatch075("#D0BFFF").copy(alpha = 0.2f),
                    MaterialTheme.colors.surface
                )
            )
        } else {
            // The dark theme keeps the same alpha steps and surface end stop but uses a different
            // tint.
            Brush.verticalGradient(
                colors = listOf(
                    swatch075("#624CA2").copy(alpha = 0.8f),
                    swatch075("#624CA2").copy(alpha = 0.6f),
                    swatch075("#624CA2").copy(alpha = 0.4f),
                    swatch075("#624CA2").copy(alpha = 0.2f),
                    MaterialTheme.colors.surface
                )
            )
        }

        // The surface background is drawn first so the translucent gradient blends over it rather
        // than over whatever lies behind. The height is capped at 600 dp, and because padding
        // comes after both backgrounds, the bottom padding is painted too.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 600.dp)
                .background(MaterialTheme.colors.surface)
                .background(gradient)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Section Title
            sectionTitle(
                "Continue Your Preparation",
                Modifier, 0f,
                ColorPalette.getThemedColor064_190(MaterialTheme.colors),
                0f, 0f, 0f, false, currentComposer, 0, 0
            )

            Spacer(modifier = Modifier.height(16.dp))

            // LIST: Pass Elite Purchased Components
            WelriRaPurchasedComponentsList(
                viewModel = HomeFragment.passPostPurchaseViewModelOf(fragment)
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
