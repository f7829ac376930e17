package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dornerio.tbapp.ui.sectionTitle

object AllEducatorsComponentsKt {

    /**
     * Header item for the all-educators list, usable inside any LazyListScope item block.
     */
    val allEducatorsHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        sectionTitle("All Super Teachers")

        LaunchedEffect(Unit) {
        }
    }

}
