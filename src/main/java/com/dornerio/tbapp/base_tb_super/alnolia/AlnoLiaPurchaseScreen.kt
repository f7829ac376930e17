/*
 * Draws the goal subscription purchase page in Compose: a loading spinner, the plan list and the
 * bottom bar. The list and the bar read and write the same AlnoLiaViewModel, so the plan picked in
 * the list through setSelectedSubscriptionId is the one the bar prices and proceeds with. The EMI
 * switch shows the view model's getCouponApplied value, and the bar's isEmiOff decides whether
 * proceeding takes the EMI path.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.animation2.RequestCallbackViewModel
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

/**
 * Loading state of the goal subscription page.
 */
@Composable
fun AlnoLiaLoading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * The goal's plans: the top content, the EMI toggle when a plan offers EMIs, the plans to pick
 * from and the coupons to apply. The EMI toggle updates the view model as
 * PurchaseToggleCallback does, then reports the choice.
 */
@Composable
fun AlnoLiaScreen(
    topContent: @Composable () -> Unit,
    list: List<UIComponent>,
    viewModel: AlnoLiaViewModel,
    requestCallbackViewModel: RequestCallbackViewModel,
    obreDexLandingViewModel: ObreDexLandingSharedViewModel,
    isDeeplink: Boolean,
    forWelriRa: Boolean,
    onOfferKnowMoreClick: (PlansKnowMoreDTO) -> Unit,
    onSubscriptionListLoaded: (Boolean) -> Unit,
    onToggleClicked: (Boolean) -> Unit,
    onCouponApply: (String, Boolean) -> Unit,
) {
    // Only a value of true counts as on; a null before the LiveData has emitted counts as off.
    val isEmi = viewModel.getCouponApplied().observeAsState().value == true
    val subscriptions = viewModel.getSubscriptions()
    // Keyed on the plan count, the effect runs again whenever that count changes, reports only
    // non-empty lists and passes the EMI state read in that composition.
    LaunchedEffect(subscriptions.size) {
        if (subscriptions.isNotEmpty()) {
            onSubscriptionListLoaded(isEmi)
        }
    }
    LazyColumn {
        item { topContent() }
        // The toggle row appears only when at least one plan has a non-empty EMI list.
        if (subscriptions.any { !it.emis.isNullOrEmpty() }) {
            item {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("EMI", Modifier.weight(1f))
                    // Turning EMI on also records the toggle click and asks the view model to
                    // reset a coupon it finds invalid; turning it off only stores the state.
                    // Either way the choice is reported last.
                    Switch(isEmi, { checked ->
                        viewModel.setCouponApplied(checked)
                        if (checked) {
                            viewModel.trackEmiClick(null, "Purchase Screen Toggle")
                            viewModel.resetIfCouponInvalid()
                        }
                        onToggleClicked(checked)
                    })
                }
            }
        }
        items(subscriptions) { subscription ->
            Row(
                Modifier.fillMaxWidth().clickable { viewModel.setSelectedSubscriptionId(subscription.id) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row and the radio button both select this plan; the button is checked when
                // the plan's id equals the view model's selected id, so one row shows as picked.
                RadioButton(subscription.id == viewModel.getSelectedSubscriptionId(), { viewModel.setSelectedSubscriptionId(subscription.id) })
                Column(Modifier.weight(1f)) {
                    Text(subscription.title)
                    // The old price is struck through only when it is above the current one, e.g.
                    // 4999 over 2999; an equal or lower old cost is hidden.
                    if (subscription.oldCost > subscription.cost) {
                        Text("\u20b9${subscription.oldCost}", textDecoration = TextDecoration.LineThrough)
                    }
                }
                Text("\u20b9${subscription.cost}")
            }
        }
        items(viewModel.getCoupons().orEmpty()) { coupon ->
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(coupon.code ?: "")
                    Text(coupon.title)
                }
                // A coupon with no code gets no button; the button passes the code with the
                // current EMI state and reads Applied once the coupon is marked applied.
                if (!coupon.code.isNullOrEmpty()) {
                    TextButton({ onCouponApply(coupon.code.orEmpty(), isEmi) }) { Text(if (coupon.applied) "Applied" else "Apply") }
                }
            }
        }
    }
}

/**
 * The selected plan's price with the proceed button and the coupon entry. A plan with EMIs, while
 * EMI is on, goes to the EMI flow with its first EMI, the plan id and its coupon; otherwise to
 * payment.
 */
@Composable
fun AlnoLiaBottomBar(
    viewModel: AlnoLiaViewModel,
    isPayInThreeSelected: Boolean,
    isEmiOff: Boolean,
    onProceed: (AlnoLia, Boolean) -> Unit,
    onEmiProceed: (Emi, String, String) -> Unit,
    onApplyCouponClick: () -> Unit
) {
    val selected = viewModel.findSubscriptionById(viewModel.getSelectedSubscriptionId())
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Shows the plan's coupon only while that plan's coupon is marked applied; otherwise, or
        // with no plan selected, it offers to apply one.
        TextButton(onApplyCouponClick) { Text(selected?.coupon?.takeIf { selected.couponApplied } ?: "Apply coupon") }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // With no plan selected the price reads as zero and the proceed button is disabled.
            Text("\u20b9${selected?.cost ?: 0}", Modifier.weight(1f))
            Button({
                if (selected != null) {
                    val emi = selected.emis?.firstOrNull()
                    // The EMI path needs a plan with at least one EMI and EMI not switched off; it
                    // uses the first EMI and an empty coupon when the plan has none. Every other
                    // case goes to regular payment with the pay-in-three choice.
                    if (emi != null && !isEmiOff) {
                        onEmiProceed(emi, selected.id, selected.coupon ?: "")
                    } else {
                        onProceed(selected, isPayInThreeSelected)
                    }
                }
            }, enabled = selected != null) { Text("Proceed") }
        }
    }
}
