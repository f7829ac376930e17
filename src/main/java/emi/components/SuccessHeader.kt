/*
 * Centres the tick image within whatever size the caller's modifier gives the Box.
 */
package emi.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dornerio.tbapp.R

// The header of the payment-success screen: the green tick, centred.
@Composable
fun SuccessHeader(modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // With a null contentDescription, accessibility services treat the image as decorative.
        Image(painterResource(R.drawable.ic_green_tick), contentDescription = null)
    }
}
