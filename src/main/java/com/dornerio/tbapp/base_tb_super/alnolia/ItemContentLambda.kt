/*
 * Lets a plain composable lambda be invoked with a LazyItemScope, which it ignores.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ItemContentLambda(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        content()
    }
}
