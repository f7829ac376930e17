package app.talnevik.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dornerio.tbapp.calnotor.talnevik.composables.`ComposableSingletons$TalneVikScreenLoadingKt`

/**
 * The pass pro page's loading skeleton (title bar, divider and placeholder boxes), shown while
 * the page loads.
 */
@Composable
fun TalneVikScreenLoadingShimmer() {
    `ComposableSingletons$TalneVikScreenLoadingKt`.loadingContent.invoke(currentComposer, 0)
}
