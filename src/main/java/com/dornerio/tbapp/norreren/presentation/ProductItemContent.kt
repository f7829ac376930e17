/*
 * Renders one product entry of a lazy list. productDetails gets the product, the current index
 * read from indexState, and a handler that writes new indices back to that state before it tells
 * onIndexChange. An 8 dp full-width divider follows the details.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.common.ProductData
import theme.dividerColor

internal class ProductItemContent(
    private val product: ProductData,
    private val indexState: MutableState<Int>,
    private val onIndexChange: (Int) -> Unit,
    private val specificationsExpandedState: Int
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        val currentIdx = indexState.readInt()
        // remember keeps one handler across recompositions and builds a new one only when
        // indexState or onIndexChange changes.
        val handleIndex = remember(indexState, onIndexChange) {
            IndexChangeHandler(onIndexChange, indexState)
        }
        productDetails(product, currentIdx, handleIndex)
        Spacer(Modifier.background(MaterialTheme.colors.dividerColor).height(8.dp).fillMaxWidth())
    }
}
