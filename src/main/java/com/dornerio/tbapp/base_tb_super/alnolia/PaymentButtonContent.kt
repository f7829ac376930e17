/*
 * Composable lambda that fills a ConstraintLayoutScope with a payment summary: an optional EMI
 * label, an optional struck-through original price, the payable price, and a primary button.
 * invoke resets the scope, creates four references and constrains each Text and the button with
 * the constraint blocks from this package. The button starts at a barrier placed after the prices.
 * Constructor flags and amounts decide which texts appear and which number and label are shown.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.resource_module.R
import components.PrimaryButton
import theme.bodyTextStyle
import theme.headingTextStyle
import theme.labelTextStyle
import theme.secondaryTextColor

class PaymentButtonContent(
    private val scope: ConstraintLayoutScope,
    private val someInt: Int,
    private val onLayoutChanged: () -> Unit,
    private val isEmi: Boolean,
    private val tncFee: Long,
    private val onTextLayoutChanged: Long,
    private val onPayClick: Emi?,
    private val isEmiNotNull: Boolean,
    private val isEmiSelected: Int,
    private val anchor: Any?,
    private val endConstraintBlock: Long,
    private val isEmiClaimable: Boolean,
    private val emiPriceText: (Boolean) -> Unit,
    private val goalTitle: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The helper hash is taken before reset so that, after the helpers are rebuilt below, the
        // check at the end can tell whether they changed.
        val hashCode = scope.helpersHashCode
        scope.reset()
        val refs = scope.createRefs()
        val (component1, component2, component3, component4) = refs

        // component1 exists even when this label is skipped. ConditionalEndConstraintBlock only
        // links to it when isEmi is true, which is the case where the label is shown.
        if (isEmi) {
            Text(
                text = stringResource(R.string.pay_in_three_emis_of),
                modifier = with(scope) { Modifier.constrainAs(component1, StartEndConstraintBlock) },
                color = Color(0xFF08BD80),
                style = labelTextStyle()
            )
        }

        // the original price is shown struck through only when it is above the payable price
        if (tncFee > onTextLayoutChanged) {
            // Shows onTextLayoutChanged when onPayClick is non-null and isEmiNotNull is false, and
            // tncFee otherwise. %,d adds grouping separators, so 2500 prints as ₹2,500 in a locale
            // that groups by thousands.
            Text(
                text = "₹" + String.format("%,d", if (onPayClick != null && !isEmiNotNull) onTextLayoutChanged else tncFee),
                modifier = with(scope) { Modifier.constrainAs(component2, ConditionalStartConstraintBlock(isEmi, component3)) },
                color = MaterialTheme.colors.secondaryTextColor,
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = bodyTextStyle().copy(textDecoration = TextDecoration.LineThrough)
            )
        }

        // The amount is chosen in order: anchor when onPayClick is non-null and isEmiNotNull is
        // false, then endConstraintBlock when isEmi is true, then onTextLayoutChanged.
        Text(
            text = "₹" + String.format("%,d", if (onPayClick != null && !isEmiNotNull) anchor else if (isEmi) endConstraintBlock else onTextLayoutChanged),
            modifier = with(scope) { Modifier.constrainAs(component3, ConditionalEndConstraintBlock(isEmi, component1, component2)) },
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = headingTextStyle()
        )

        // The barrier sits 48dp past whichever of the two price texts ends further right, so the
        // button moves along with the longer price.
        val chain = scope.createEndBarrier(component3, component2, margin = 48.dp)
        val buttonText = when {
            // && binds tighter than ||, so this branch matches either (onPayClick non-null and
            // isEmiNotNull false) or isEmi.
            onPayClick != null && !isEmiNotNull || isEmi -> stringResource(R.string.pay_first_emi)
            isEmiClaimable -> stringResource(R.string.claim_for_free)
            else -> stringResource(R.string.proceed_to_payment)
        }

        // Height is capped at 40dp. A click passes false to emiPriceText through
        // InvokeFalseAction.
        PrimaryButton(
            with(scope) { Modifier.constrainAs(component4, BottomConstraintBlock(chain)) }.heightIn(max = 40.dp),
            Modifier.padding(4.dp, 12.dp),
            buttonText,
            onClick = InvokeFalseAction(emiPriceText)
        )

        // onLayoutChanged fires only when this pass produced a different helper set from the one
        // before reset.
        if (scope.helpersHashCode != hashCode) {
            onLayoutChanged()
        }
    }
}
