package valbemex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.payment.R

/**
 * The sheet the payment screen shows when a payment is left unpaid and the product can be paid in
 * EMIs: the product with its price and the first instalment, a "retry now" button (which turns on
 * UPI autopay for a full payment) and a "later" one. Each button hands its own label to its
 * handler.
 */
@Composable
fun tbPaymentEmiBackPressBottomSheetUI(
    cost: String,
    name: String,
    emiData: Emi,
    isFullPayment: Boolean,
    onRetryNow: (String) -> Unit,
    onRetryLater: (String) -> Unit,
    onBackPressed: () -> Unit
) {
    val retryNow = stringResource(R.string.payment_retry_emi_now)
    val retryLater = stringResource(R.string.payment_retry_emi_later)
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = stringResource(R.string.payment_retry_emi_title))
            Text(text = "✕", modifier = Modifier.padding(4.dp).clickable(onClick = onBackPressed))
        }
        Text(text = name)
        Text(text = "₹$cost")
        emiData.emiPaymentStructures.firstOrNull()?.let {
            Text(text = stringResource(R.string.payment_retry_emi_from).replace("{amount}", "₹" + it.amount))
        }
        Button(onClick = { onRetryNow(retryNow) }, modifier = Modifier.fillMaxWidth()) { Text(text = retryNow) }
        if (isFullPayment) {
            OutlinedButton(onClick = { onRetryLater(retryLater) }, modifier = Modifier.fillMaxWidth()) { Text(text = retryLater) }
        }
    }
}
