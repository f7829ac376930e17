/*
 * Supplies the header row for the all-teachers lazy list, showing a section title with fixed text.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dornerio.tbapp.ui.SectionTitleKt

object AllEducatorsComponentsKt {

    /**
     * Typed as a LazyItemScope extension lambda so it can be handed directly to a lazy list as
     * item content.
     */
    val allEducatorsHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        SectionTitleKt.sectionTitle("All Super Teachers", Modifier, 0f, 0L, 0f, 0f, 0f, false, currentComposer, 0, 254)

        LaunchedEffect(Unit) {
        }
    }

}
