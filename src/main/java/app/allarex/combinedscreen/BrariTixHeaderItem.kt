/*
 * Places BrariTixScreenContent's product selector in a lazy list as a single item. The view model
 * and the two-string selection callback are passed to it exactly as they were captured.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dornerio.tbapp.calnotor.braritix.BrariTixViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class BrariTixHeaderItem(
    private val viewModel: BrariTixViewModel,
    private val onProductSelected: Function2<String, String, Unit>,
    private val changed: Int
) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The item scope receiver is not used. The selector sees only the view model and the callback
     * given to the constructor.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        BrariTixScreenContent.ProductSelector(viewModel, onProductSelected)
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
