/*
 * Shows the pending-payment UI for a pass purchase and reports the purchase state back to the
 * fragment when the user acts on it.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import pass.PassPendingPaymentComposableUI
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateData

@Composable
fun LazyItemScope.PassPurchaseStateItem(
    passPurchaseStateUiState: PassPurchaseStateData,
    fragment: HomeFragment
) {
    PassPendingPaymentComposableUI(passPurchaseStateUiState) {
        // The state is forwarded only when it carries a pass product. With a null product, the
        // action does nothing.
        passPurchaseStateUiState.passProduct?.let {
            fragment.onPassPurchaseStateChanged(passPurchaseStateUiState)
        }
    }
}
