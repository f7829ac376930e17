/*
 * Shows one FAQ entry as an accordion row. Every row shares a single MutableState holding the
 * selected index: it is read through readPassIndexOf and written back through FaqSelectionCallback
 * when the accordion reports a selection.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.custom.AccordionItem
import com.dornerio.tbapp.models.passes.models.FaqItem
import kotlin.jvm.functions.Function3

class FaqItemContent(
    private val faqItem: FaqItem?,
    private val index: Int,
    private val selectedIndex: MutableState<Int>
) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * A null faqItem still draws a row, with an empty title and body. The callback is remembered
     * with selectedIndex as its key, so the same instance is kept across recompositions until a
     * different state object is passed.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        val title = faqItem?.getHeader() ?: ""
        val descriptions = faqItem?.getContent() ?: ""
        AccordionItem(
            title,
            descriptions,
            index,
            BrariTixScreenContent.readPassIndexOf(selectedIndex),
            MaterialTheme.colors.onSurface, remember(selectedIndex) { FaqSelectionCallback(selectedIndex) }
        )
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
