/*
 * Draws the header row for the offers part of a lazy list, with an offer title on the left and an
 * apply-coupon link on the right. The link sends a login event through the view model instead of
 * opening a coupon flow in this item. Both texts use the small title style and differ only in
 * colour, surface versus primary.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.calnotor.braritix.BrariTixViewModel
import com.dornerio.tbapp.resource_module.R
import app.ui.theme.titleSmall

@Composable
private fun LazyItemScope.OfferItem(
    model: BrariTixViewModel
) {
    // The row spans the full width with 16dp side and top padding but no bottom padding.
    // SpaceBetween pushes the two texts to opposite ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.offer_for_you),
            modifier = Modifier.wrapContentWidth(),
            color = MaterialTheme.colors.onSurface,
            style = titleSmall
        )
        // Only this text is clickable, so taps on the title or in the gap do nothing.
        Text(
            text = stringResource(R.string.apply_coupon),
            modifier = Modifier
                .wrapContentWidth()
                .clickable(
                    onClick = {
                        model.triggerShowLoginEvent()
                    }
                ),
            color = MaterialTheme.colors.primary,
            style = titleSmall
        )
    }
}
