package app.mentorship.elnonix

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The loading state of the submitted-subtask screen: a progress spinner centred in the given area.
 */
@Composable
fun LoadingIndicator(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The same spinner filling no particular area (IxvoTorDetailsFragment's loading state). */
@Composable
fun LoadingIndicator() {
    LoadingIndicator(Modifier)
}
