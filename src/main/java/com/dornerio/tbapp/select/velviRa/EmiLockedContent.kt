package com.dornerio.tbapp.select.velviRa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.resource_module.R

/**
 * Covers the selling page while an EMI of this course is unpaid: names the course and offers to
 * pay the due EMI, which goes through the page's view model like the other EMI payments.
 */
@Composable
fun EmiLockedContent(parentFragment: VelviRaFragment, emiStatus: EmiStatus) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.emi_payment_is_due), style = MaterialTheme.typography.h6)
        Text(text = emiStatus.productName.orEmpty(), modifier = Modifier.padding(top = 8.dp))
        Button(
            onClick = {
                ViewModelProvider(parentFragment.requireActivity())[VelviRaViewModel::class.java]
                    .onPayNextEmiClick(emiStatus.productId.orEmpty(), emiStatus)
            },
            modifier = Modifier.padding(top = 16.dp)
        ) {
            Text(text = stringResource(R.string.pay_emi_now))
        }
    }
}
