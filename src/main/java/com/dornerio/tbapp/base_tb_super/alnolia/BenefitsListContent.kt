/*
 * Renders a fixed "Pass Elite Benefits -" title followed by one row per benefit, each row showing
 * a tick icon, the benefit's count and its heading. A null or empty benefits list leaves only the
 * title.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.misc.ProductPitchesNumber
import com.dornerio.tbapp.resource_module.R
import app.ui.theme.ColorPalette
import androidx.compose.material.Typography

class BenefitsListContent(
    private val benefits: List<ProductPitchesNumber>?
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Hard-coded title, inset 16dp from the start with 12dp below it.
        Text(
            text = "Pass Elite Benefits -",
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    bottom = 12.dp
                ),
            color = MaterialTheme.colors.onBackground,
            style = Typography.premium_sans_re()
        )

        // Emits rows in list order straight into the enclosing layout; the safe call skips the
        // loop entirely when benefits is null.
        benefits?.forEach {
            // The icon's modifier chain gives a 12dp circle with an 8dp gap after it, and the
            // inner 3dp padding leaves a 12 - 2*3 = 6dp area for the tick glyph; rows are
            // vertically centered so icon and labels line up.
            Row(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        bottom = 6.dp
                    ), verticalAlignment = Alignment.CenterVertically
            ) {

                // Tick mark inside a small filled circle
                Icon(
                    painter = painterResource(R.drawable.ic_tick_white),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(ColorPalette.tickBackground())
                        .padding(3.dp),
                    tint = Color.White
                )

                // Count is shown first, in premium_sans_re, right after the icon's 8dp gap.
                Text(
                    text = it.count,
                    color = MaterialTheme.colors.onBackground,
                    style = Typography.premium_sans_re()
                )
                // Heading follows the count after a 5dp gap, in premium_sans_me rather than the
                // count's premium_sans_re.
                Text(
                    text = it.heading,
                    modifier = Modifier
                        .padding(
                            start = 5.dp,
                        ),
                    color = MaterialTheme.colors.onBackground,
                    style = Typography.premium_sans_me()
                )
            }

        }
    }
}
