package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import androidx.compose.foundation.lazy.LazyItemScope
import app.welrira.ui.WelriRaPacksListKt.renderWelriRaPacks
import androidx.compose.runtime.currentComposer

// ---------------------------------------------------------
// PASS ELITE CARD SECTION WRAPPER
// ---------------------------------------------------------

class WelriRaCardSection(
    private val eliteData: Any,
    private val fragment: HomeFragment
) {

    /**
     * Adds 12dp of leading space, then renders the packs; clicks are routed through
     * EliteCardClickHandler.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Spacer
        Spacer(modifier = Modifier.height(12.dp))

        // The cast throws ClassCastException if eliteData is not WelriRaData; callers must pass
        // that type despite the Any parameter.
        renderWelriRaPacks(
            eliteData as WelriRaData,
            EliteCardClickHandler(fragment), currentComposer, 0
        )
    }
}
