/*
 * Semantics lambda that sets the given ConstraintLayout Measurer as the node's designInfoProvider,
 * so that node's design-info queries go to it.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsMeasurerBlock(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.designInfoProvider = measurer
    }
}
