/*
 * Shows one TalneVikInfoCard for the given index as a lazy-list row. The card is inset 16dp on
 * each side and animates when the list reorders. invoke forwards the item scope, Composer and
 * change flags to the stored composable lambda, in the same way as BenefitCheckItem.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.talnevik.header.TalneVikInfoCard
import kotlin.jvm.functions.Function3

class BenefitIconItem(
    private val index: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    private val content: @Composable LazyItemScope.() -> Unit = {
        // animateItemPlacement needs the LazyItemScope receiver, which this lambda has; items
        // animate when the list reorders.
        Box(modifier = Modifier.padding(horizontal = 16.dp).animateItemPlacement()) {
            // Only the card differs from BenefitCheckItem; the padding and the placement animation
            // are the same.
            TalneVikInfoCard(index)
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
