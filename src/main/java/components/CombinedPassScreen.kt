/*
 * Draws the pass purchase page and its bottom bar from the same BrariTixViewModel. Both read the
 * selected pass type and that type's pass list as LiveData. The screen shows passes and coupons
 * and reports taps through callbacks, while a pass tap stores the pick in the view model, where
 * the bottom bar reads it back to offer that pass for payment. The tab buttons call
 * viewModel.loadPassPage with the tab's type.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.calnotor.braritix.BrariTixViewModel
import com.dornerio.tbapp.calnotor.braritix.ElitePitchForPassUserViewModel
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.pageScreen.PassesPageData

/**
 * The combined pass page: on a combined page the Pass Pro / Pass tabs, then the page title, the
 * selected tab's passes (tap to pick, "Grab Offer Now" to buy) and its coupons (apply one, or open
 * the coupon sheet). Each tab's shown-callback runs when that tab becomes the selected one.
 */
@Composable
fun CombinedPassScreen(
    modifier: Modifier,
    viewModel: BrariTixViewModel,
    passesPageData: PassesPageData?,
    isPopupType: Boolean,
    elitePitchViewModel: ElitePitchForPassUserViewModel,
    onTalneVikTabShown: () -> Unit,
    onPassTabShown: () -> Unit,
    onTalneVikCouponApply: (String) -> Unit,
    onPassCouponApply: (String) -> Unit,
    onTabSelected: (String, String) -> Unit,
    onGrabOfferClicked: (MeldaVex) -> Unit,
    isCombinedPage: Boolean
) {
    // This is null until the view model publishes a type; isTalneVik is then false, so the Pass
    // tab's coupons and coupon callback apply.
    val selectedType = viewModel.getSelectedPassType().observeAsState().value
    val isTalneVik = selectedType == BrariTixViewModel.TALNE_VIK
    val passes = viewModel.getPasses(selectedType).observeAsState().value ?: emptyList()
    // Keyed on selectedType, so the shown-callback fires once per change of type, not on each
    // recomposition; a null type fires neither callback.
    LaunchedEffect(selectedType) {
        if (selectedType == null) return@LaunchedEffect
        if (isTalneVik) onTalneVikTabShown() else onPassTabShown()
    }
    Column(modifier = modifier) {
        if (isCombinedPage) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // Each tab button asks the view model to load that page, then reports a fixed
                // event name and tab label to onTabSelected.
                TextButton(onClick = {
                    viewModel.loadPassPage(BrariTixViewModel.TALNE_VIK)
                    onTabSelected("TalneVikSelected", "TalneVik")
                }) { Text("Pass Pro") }
                TextButton(onClick = {
                    viewModel.loadPassPage(BrariTixViewModel.PASS_PAGE)
                    onTabSelected("PassSelected", "Pass")
                }) { Text("Pass") }
            }
        }
        passesPageData?.title?.let { Text(it, modifier = Modifier.padding(16.dp)) }
        // Coupons are read directly rather than observed, so they refresh only when something else
        // causes a recomposition.
        val coupons = if (isTalneVik) viewModel.getTalneVikCoupons() else viewModel.getPassCoupons()
        LazyColumn {
            items(passes) { pass ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.selectPass(pass) }.padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column {
                        Text(pass.title ?: "")
                        // Shows the cost, then the old cost in parentheses, each after the
                        // currency sign.
                        Text("\u20B9${pass.cost}  (\u20B9${pass.oldCost})")
                    }
                    TextButton(onClick = { onGrabOfferClicked(pass) }) { Text("Grab Offer Now") }
                }
            }
            items(coupons) { coupon ->
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(coupon.code ?: "")
                    // A coupon with no code is applied as an empty string.
                    TextButton(onClick = {
                        if (isTalneVik) onTalneVikCouponApply(coupon.code ?: "") else onPassCouponApply(coupon.code ?: "")
                    }) { Text("Apply") }
                }
            }
            item {
                TextButton(onClick = { viewModel.showCouponSheet() }) { Text("View all coupons") }
            }
        }
    }
}

/**
 * The page's bottom bar: the picked pass (else the tab's first pass) with its price and the
 * proceed-to-payment button.
 */
@Composable
fun CombinedPassBottomBar(viewModel: BrariTixViewModel, onProceedClicked: (MeldaVex) -> Unit) {
    val selectedType = viewModel.getSelectedPassType().observeAsState().value
    val passes = viewModel.getPasses(selectedType).observeAsState().value ?: emptyList()
    val picked = viewModel.getSelectedPass().observeAsState().value
    // The stored pick counts only if its _id is among the current type's passes. After a tab
    // switch, a pick from the other tab is ignored and that tab's first pass is offered instead.
    // With no passes at all, the bar draws nothing.
    val pass = picked?.takeIf { p -> passes.any { it._id == p._id } } ?: passes.firstOrNull() ?: return
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text("${pass.title ?: ""}  \u20B9${pass.cost}")
        PrimaryButton(text = "Proceed", cornerRadius = 8.dp) { onProceedClicked(pass) }
    }
}
