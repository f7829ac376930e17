/*
 * Builds the coupon banner's text block. The price is pinned to the parent's bottom-end, and the
 * original price stacks above it. The title runs from the top-start up to the price, and the
 * price-drop line sits under the title. When shouldConstrainTitle is true, a compact set of text
 * styles is used.
 */
package app.dalnozo

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dornerio.tbapp.android.mClassGoalPurchasePitch.domain.DalnoZoData
import app.ui.theme.bodyMedium
import theme.headlineMediumRegular
import theme.overline
import app.ui.theme.swatch021
import theme.swatch200
import app.ui.theme.titleLarge
import theme.titleLargeMedium
import app.ui.theme.titleSmall

// Title, price, struck-through original price and price-drop line of the coupon banner,
// placed inside the banner's ConstraintLayout.
@Composable
fun DalnoZoContent(
    scope: ConstraintLayoutScope,
    data: DalnoZoData,
    shouldConstrainTitle: Boolean,
    bannerUrlLength: Int
) {
    with(scope) {
        // Several Texts below constrain against another Text's ref, so all four refs are created
        // together before any constraint is declared.
        val (title, originalPrice, price, priceDrop) = createRefs()

        Text(
            text = data.title,
            modifier = Modifier.constrainAs(
                ref = title,
                constrainBlock = remember(price) { TitleConstraints(price) }
            ),
            color = MaterialTheme.colorScheme.i(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = if (shouldConstrainTitle) titleSmall else titleLargeMedium.copy(fontSize = 18.sp)
        )

        Text(
            text = "Price Drop ₹${bannerUrlLength} + ${data.facultyName} sir’s discount",
            modifier = Modifier.constrainAs(
                ref = priceDrop,
                constrainBlock = remember(title) { PriceDropTextConstraints(title) }
            ),
            color = MaterialTheme.colorScheme.swatch021,
            style = if (shouldConstrainTitle) overline else bodyMedium.copy(fontSize = 14.sp)
        )

        Text(
            text = "₹${data.finalPrice}",
            modifier = Modifier.constrainAs(
                ref = price,
                constrainBlock = PriceConstraints
            ),
            color = MaterialTheme.colorScheme.i(),
            style = if (shouldConstrainTitle) headlineMediumRegular else titleLarge.copy(fontSize = 22.sp)
        )

        Text(
            text = "₹${data.originalPrice}",
            modifier = Modifier.constrainAs(
                ref = originalPrice,
                constrainBlock = remember(price) { SubtitleConstraints(price) }
            ),
            color = MaterialTheme.colorScheme.swatch200,
            textDecoration = TextDecoration.LineThrough,
            style = titleSmall.copy(fontSize = if (shouldConstrainTitle) 10.sp else 14.sp)
        )
    }
}
