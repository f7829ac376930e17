/*
 * Draws a full-width header row with an offer label on the left and a tappable apply-coupon label
 * on the right; tapping the latter goes through ApplyCouponClick to the view model's
 * onApplyCouponClicked.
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
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import com.dornerio.tbapp.resource_module.R
import androidx.compose.material.Typography

class OfferHeaderContent(
    private val model: AlnoLiaViewModel
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // SpaceBetween pushes the two labels to opposite ends; padding is 24dp on top and 16dp on
        // the sides, with none below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // wrapContentWidth keeps each label at its measured width so SpaceBetween has free
            // space to distribute.
            Text(
                text = stringResource(R.string.offer_for_you),
                modifier = Modifier
                    .wrapContentWidth(),
                color = MaterialTheme.colors.onBackground,
                style = Typography.premium_sans_re()
            )

            // Only this label is clickable, and it uses the theme's secondary color instead of
            // onBackground. The bound reference creates a new ApplyCouponClick on each
            // recomposition.
            Text(
                text = stringResource(R.string.apply_coupon),
                modifier = Modifier
                    .wrapContentWidth()
                    .clickable(
                        onClick = ApplyCouponClick(model)::invoke
                    ),
                color = MaterialTheme.colors.secondary,
                style = Typography.premium_sans_re()
            )
        }
    }
}
