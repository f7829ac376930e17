/*
 * Adds exactly one item to the lazy list, using prebuilt item content. The builder holds no state,
 * so one builder is shared through INSTANCE.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.foundation.lazy.LazyListScope

class RowItemsBuilder : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(content = `ComposableSingletons$BookDetailsScreenKt`.itemContent)
    }

    companion object {
        @JvmField
        val INSTANCE = RowItemsBuilder()
    }
}
