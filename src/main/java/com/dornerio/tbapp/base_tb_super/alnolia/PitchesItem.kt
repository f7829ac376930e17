/*
 * Wraps a list of product pitch numbers as a lazy list item that composes them through
 * pitchNumberFlowGrid each time it is invoked.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dornerio.tbapp.models.misc.ProductPitchesNumber
import payment.postgoal.pitchNumberFlowGrid

class PitchesItem(private val pitches: List<ProductPitchesNumber>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        pitchNumberFlowGrid(pitches)
    }
}
