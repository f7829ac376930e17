/*
 * Shows one pass card followed by a 16dp spacer. The card is selected when the pass id matches the
 * view model's default pass id, so choosing a card updates the default and moves the selection.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.calnotor.braritix.BrariTixViewModel
import com.dornerio.tbapp.model.passes.MeldaVex
import app.talnevik.header.TalneVikSubscriptionCard

@Composable
private fun LazyItemScope.PassItem(
    pass: MeldaVex,
    model: BrariTixViewModel
) {
    TalneVikSubscriptionCard(
        pass = pass,
        isSelected = pass._id == model.passPageDefaultPassId,
        hasTalneVik = false,
        isTalneVikAlikshit = false,
        onPassSelect = { model.setPlansKnowMore(it) }
    ) {
        // This trailing lambda receives the chosen value and stores it as the default pass id.
        model.setTalneVikDefaultPassId(it)
    }
    Spacer(modifier = Modifier.height(16.dp))
}
