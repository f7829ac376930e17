/*
 * Draws the book page's bottom bar purely from its parameters and holds no state of its own.
 * BottomStickySmartbook picks one branch from showNotifyMe: either the notify-me row, or BuyRows,
 * which reads the applied coupon, best coupon, cost and old cost from the SmartBookPurchaseObject.
 * price turns those Double amounts into the rupee strings shown. Every tap goes straight to one of
 * the callbacks. The caller has to supply new arguments, such as a flipped isNotifyMeChecked or a
 * changed appliedCoupon, before anything on screen changes.
 */
package checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.payment.SmartBookPurchaseObject

/**
 * The book page's sticky buy bar (the Java BottomStickyBuySmartbookKt.bottomStickySmartBook of the
 * same parameters): out of stock, the notify-me row ("Notify Me", or "You'll be Notified" once
 * asked); otherwise the coupon strip (the best coupon with "Apply Coupon", or the applied one with
 * "Remove"), the total and, when the price is cut, the old total and the savings, and the buy
 * button labelled ctaText.
 */
@Composable
fun BottomStickySmartbook(
    modifier: Modifier = Modifier,
    smartBookPurchaseObject: SmartBookPurchaseObject,
    buySmartBookCta: () -> Unit,
    applyCouponCtaClicked: () -> Unit,
    removeCouponCtaClicked: () -> Unit,
    showNotifyMe: Boolean,
    isNotifyMeChecked: Boolean,
    onNotifyMeClicked: () -> Unit,
    ctaText: String = "Get Book",
) {
    // The caller's modifier comes first in the chain, so its size and position settings apply
    // before the full width and the surface background added here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
    ) {
        // showNotifyMe alone picks the branch. When it is true, nothing from
        // smartBookPurchaseObject is drawn: no coupon, no price and no buy button.
        if (showNotifyMe) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) lets the message take whatever width the button leaves, so a long
                // line wraps instead of pushing the button off the row.
                Text(
                    text = "Get notified when this Book is available",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.onSurface
                )
                Spacer(Modifier.width(8.dp))
                // The button is disabled once isNotifyMeChecked is true, so a second tap never
                // reaches onNotifyMeClicked. The label changes only when the caller passes true
                // back in.
                Button(onClick = onNotifyMeClicked, enabled = !isNotifyMeChecked) {
                    Text(if (isNotifyMeChecked) "You'll be Notified" else "Notify Me")
                }
            }
        } else {
            // When the book is buyable, the coupon strip, the savings line and the price row with
            // the buy button are all drawn by BuyRows.
            BuyRows(smartBookPurchaseObject, buySmartBookCta, applyCouponCtaClicked, removeCouponCtaClicked, ctaText)
        }
    }
}

/**
 * Stacks at most three parts: one coupon row, an optional savings line and the price row. Which of
 * them appear depends on the purchase object's fields.
 */
@Composable
private fun BuyRows(
    smartBookPurchaseObject: SmartBookPurchaseObject,
    buySmartBookCta: () -> Unit,
    applyCouponCtaClicked: () -> Unit,
    removeCouponCtaClicked: () -> Unit,
    ctaText: String,
) {
    Column {
        // An applied coupon takes priority over the best coupon. If appliedCoupon is set but its
        // couponMetaInfo is null, applied is null here and the best coupon's row is shown instead.
        val applied = smartBookPurchaseObject.appliedCoupon?.couponMetaInfo
        val best = smartBookPurchaseObject.bestCoupon
        // If neither coupon is present, no coupon row is drawn and the savings and price rows move
        // up.
        if (applied != null) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text("Coupon Applied : " + applied.couponDesc, Modifier.weight(1f), color = MaterialTheme.colors.onSurface)
                Text(
                    "Remove",
                    Modifier.clickable { removeCouponCtaClicked() },
                    color = MaterialTheme.colors.primary
                )
            }
        } else if (best != null) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                // A best coupon with a null code shows an empty label but still offers "Apply
                // Coupon".
                Text(best.code.orEmpty(), Modifier.weight(1f), color = MaterialTheme.colors.onSurface)
                Text(
                    "Apply Coupon",
                    Modifier.clickable { applyCouponCtaClicked() },
                    color = MaterialTheme.colors.primary
                )
            }
        }
        // Savings are oldCost minus cost. For example, oldCost 499.0 and cost 399.0 give 100.0,
        // which is shown as "₹100". When oldCost is not above cost, even if it is 0, savings is
        // zero or negative and the savings text is not drawn.
        val savings = smartBookPurchaseObject.oldCost - smartBookPurchaseObject.cost
        if (savings > 0) {
            Text(
                "Your total savings: ₹" + price(savings),
                Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colors.onSurface
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // price drops a zero fraction: 399.0 is shown as "₹399", while 399.5 stays
                // "₹399.5".
                Text("₹" + price(smartBookPurchaseObject.cost), color = MaterialTheme.colors.onSurface)
                // The same savings test decides the struck-through old price, so the old price and
                // the savings line always appear together.
                if (savings > 0) {
                    Spacer(Modifier.width(8.dp))
                    Text(
                        "₹" + price(smartBookPurchaseObject.oldCost),
                        color = MaterialTheme.colors.onSurface,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }
            // In this branch the buy button is always enabled and shows ctaText, which is "Get
            // Book" unless the caller passes another label.
            Button(onClick = buySmartBookCta) {
                Text(ctaText)
            }
        }
    }
}

// Whole rupees without a decimal part, others as they are.
private fun price(amount: Double): String =
    if (amount % 1.0 == 0.0) amount.toLong().toString() else amount.toString()
