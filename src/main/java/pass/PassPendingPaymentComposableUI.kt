package pass

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.pass.header.PassPendingPaymentKt
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateData

// The pass's pending-payment card (PassPendingPaymentKt.PassPendingPaymentComposableUI, written in
// Java) as a composable for the Kotlin callers: the purchase state and the complete-payment action.
@Composable
fun PassPendingPaymentComposableUI(goalPurchaseStateData: PassPurchaseStateData, onCompletePaymentClicked: () -> Unit) {
    PassPendingPaymentKt.PassPendingPaymentComposableUI(goalPurchaseStateData, onCompletePaymentClicked, currentComposer, 0)
}
