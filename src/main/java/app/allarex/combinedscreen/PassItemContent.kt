/*
 * Wraps one recommended pass as a composable LazyItemScope item, so a lazy list can render it with
 * recommendedGlobalPassPitchUi and route clicks through RecommendedPassClickCallback.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.meldavex.RecommendedGlobalPass
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import passpitch.recommendedGlobalPassPitchUi

class PassItemContent(
    private val pass: RecommendedGlobalPass,
    private val onItemClick: (MeldaVex) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    /**
     * With a LazyItemScope receiver type, invoke receives the scope as its parameter but does not
     * use it. Each call builds a new callback from onItemClick and pass.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        recommendedGlobalPassPitchUi(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 20.dp,
            ),
            pass = pass,
            callback = RecommendedPassClickCallback(onItemClick, pass),
        )
    }
}
