/*
 * Shows the recommended global pass pitch as a lazy-list row. The row is padded 16dp horizontally
 * and 20dp vertically. A click on the pitch goes through RecommendedPassClickCallback, which calls
 * onPassClick with that pass's bestPass.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import allarex.commoncomposable.RecommendedGlobalPassPitchUi
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.meldavex.RecommendedGlobalPass
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

class RecommendedPassItem(
    private val recommendedGlobalPass: RecommendedGlobalPass,
    private val onPassClick: Function1<MeldaVex, Unit>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The click callback is created again on each composition of this lambda rather than
     * remembered, so the pitch UI gets a new instance every time. bestPass is still read only at
     * click time.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        RecommendedGlobalPassPitchUi(
            Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            recommendedGlobalPass,
            RecommendedPassClickCallback(onPassClick, recommendedGlobalPass)
        )
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
