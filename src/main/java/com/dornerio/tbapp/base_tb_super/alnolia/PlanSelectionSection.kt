/*
 * Renders the plan heading and, when the shared showToggle flag is set, an EMI plans toggle row
 * followed by a spacer. Both flags arrive as BooleanRef holders, and their element values are read
 * while the section composes. A toggle change goes first through PurchaseToggleCallback, which
 * updates the model before passing the new value on to onToggle.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.titleSmall
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import kotlin.jvm.internal.Ref

class PlanSelectionSection(
    private val showToggle: Ref.BooleanRef,
    private val isToggled: Ref.BooleanRef,
    private val initialSelection: Boolean?,
    private val model: AlnoLiaViewModel,
    private val onToggle: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        item.run {
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = "Select your plan",
                color = MaterialTheme.colors.onBackground,
                style = titleSmall
            )

            Spacer(modifier = Modifier.height(12.dp))

            // BooleanRef is a plain mutable holder, not Compose state, so changing element does
            // not by itself recompose this section. The new value shows only when something else
            // triggers recomposition.
            if (showToggle.element) {
                // initialState comes from the current isToggled holder value, while
                // defaultToggleState comes from initialSelection, which falls back to false when
                // null.
                ViewEMIPlansToggleRowUI(
                    modifier = Modifier.fillMaxWidth(),
                    initialState = isToggled.element,
                    defaultToggleState = initialSelection ?: false,
                    onToggle = PurchaseToggleCallback(
                        model,
                        onToggle
                    )
                )
                // The extra 16dp spacer is emitted only with the toggle, so without it the 12dp
                // spacer alone follows the heading.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }


}
