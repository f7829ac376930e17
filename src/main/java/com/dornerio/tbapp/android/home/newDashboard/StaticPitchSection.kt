/*
 * Renders the static pitch for a home list item as a 12 dp spacer followed by a column on the
 * surface colour that holds the pitch component. The component receives the fragment's static
 * pitch view model and a catalogue click handler bound to the same fragment.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.welrira.ui.WelriRaStaticPitchComponent

// ──────────────────────────────────────────────
// Static Pitch Composable wrapper
// ──────────────────────────────────────────────

class StaticPitchSection(
    private val fragment: HomeFragment
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // The spacer sits outside the column, so the gap is not painted with the surface colour.
        Spacer(modifier = Modifier.height(12.dp))

        // The surface background is set before the 16 dp padding, so the padding area is coloured
        // as well.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The pitch's "Get Pass Elite" button opens the pass elite catalogue through the legacy channel.
            WelriRaStaticPitchComponent(
                viewModel = HomeFragment.passStaticPitchViewModelOf(fragment),
                onGetWelriRaClicked = WelriRaCatalogueClickHandler(fragment)
            )
        }
    }
}
