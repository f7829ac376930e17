/*
 * Draws one lazy-list row with an offer heading on the left and a tappable apply-coupon label on
 * the right. The class holds the view model, and calling it inside a LazyItemScope emits the row.
 * A tap on the right label goes through OfferApplyCallback, which calls resetCoupon on that same
 * model.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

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
import app.ui.theme.titleSmall
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import com.dornerio.tbapp.resource_module.R

class AlnoLiaOfferSection(
    private val model: AlnoLiaViewModel,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        item.run {
            // SpaceBetween pushes the two labels to opposite edges of the padded full-width row,
            // and CenterVertically lines them up when their heights differ.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 24.dp,
                        start = 16.dp,
                        end = 16.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // wrapContentWidth keeps each label at its text width, so the row's free space
                // stays between the two labels.
                Text(
                    modifier = Modifier.wrapContentWidth(),
                    text = stringResource(id = R.string.offer_for_you),
                    color = MaterialTheme.colors.onBackground,
                    style = titleSmall
                )

                // A new OfferApplyCallback is built on each recomposition, and each click runs
                // model.resetCoupon.
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .clickable(onClick = OfferApplyCallback(model)),
                    text = stringResource(id = R.string.apply_coupon),
                    color = MaterialTheme.colors.primary,
                    style = titleSmall
                )
            }
        }
    }
}
