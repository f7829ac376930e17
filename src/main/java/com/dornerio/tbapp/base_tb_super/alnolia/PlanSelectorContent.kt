/*
 * Adds one lazy-list item holding the plan heading and, if showToggle is set, an EMI toggle row.
 * Both flags come from Ref.BooleanRef holders. These are plain fields, not snapshot state, so the
 * item reads them only when it composes, and changing them alone does not recompose it. A toggle
 * change updates the model before the caller's onToggleChanged hears of it.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.titleSmall
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import kotlin.jvm.internal.Ref

/** Builds the lazy list lambda for the "Select your plan" section and toggle. */
fun buildPlanSelectorContent(
    showToggle: Ref.BooleanRef,
    toggleChecked: Ref.BooleanRef,
    isEmiEnabled: Boolean?,
    model: AlnoLiaViewModel,
    onToggleChanged: (Boolean) -> Unit,
): LazyListScope.() -> Unit = {
    item {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = "Select your plan",
            style = titleSmall,
            color = MaterialTheme.colors.onSurface,
        )
        Spacer(Modifier.height(12.dp))
        // When the flag is false, the toggle row and its trailing 16dp spacer are both left out.
        if (showToggle.element) {
            // A null isEmiEnabled is passed on as false.
            ViewEMIPlansToggleRowUI(
                modifier = Modifier.fillMaxWidth(),
                checked = toggleChecked.element,
                emiEnabled = isEmiEnabled ?: false,
                onCheckedChange = { checked ->
                    model.setCouponApplied(checked)
                    if (checked) {
                        // Tracking and the coupon validity reset run only when the toggle turns
                        // on. Turning it off only calls setCouponApplied(false) and the callback.
                        model.trackEmiClick(confirmPopupEvent = null, pageName = "Purchase Screen Toggle")
                        model.resetIfCouponInvalid()
                    }
                    onToggleChanged(checked)
                }
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}
