/*
 * Renders the privacy policy section of a home list item as a 12 dp spacer followed by the section
 * layout for the given model, drawn on a background colour chosen by dark mode.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.common.privacy.PrivacyPolicySectionModel
import app.ui.theme.ColorPalette
import privacy.PrivacySectionLayout
import components.isDarkMode

// ──────────────────────────────────────────────
// Privacy policy section item Composable wrapper
// ──────────────────────────────────────────────

class PrivacyPolicySectionItem(
    private val model: PrivacyPolicySectionModel
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Add spacing before privacy section
        Spacer(modifier = Modifier.height(12.dp))

        // Background color
        val backgroundColor = if (isDarkMode()) {
            // Each mode reads a palette swatch and converts it to an unsigned long, which the
            // Color constructor takes as its packed value.
            Color(ColorPalette.swatch102.toULong())
        } else {
            Color(ColorPalette.swatch158.toULong())
        }

        // The background is applied before the padding, so the colour fills the padded area; the
        // bottom padding of 26 dp is larger than the 16 dp on the other sides.
        PrivacySectionLayout(
            modifier = Modifier
                .background(backgroundColor)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 26.dp
                ),
            model = model
        )
    }
}
