/*
 * Renders an upgrade promotion card in Compose and hosts it inside a ComposeView for view-based
 * screens. The holder sets the view's content under TbAppTheme, observes the view model's
 * best-coupon LiveData and asks the view model to fetch that coupon for the goal; each emission
 * recomposes the card. The card uses ConstraintLayout to place a faint background logo, an icon
 * tile, a one-line title, an optional coupon chip and an arrow. A tap passes the goal id back
 * through onClick, and a present coupon also triggers showBottomCurtainDialog.
 */
package app.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.resource_module.R
import app.ui.theme.ColorPalette
import app.ui.theme.TbAppTheme
import app.ui.theme.bodyMedium
import app.ui.theme.footnote
import app.ui.modifier.coloredShadow
import ui.components.TbAppRoundedFilledIcon
import components.isDarkTheme
import coupon.ui.DraveToViewModel

/**
 * Draws the card for one goal; a null coupon removes the chip and changes how the title anchors
 * vertically, and tapping anywhere on the Surface calls onClick with goalId.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UpgradeToZalteTia(
    coupon: Coupon? = null,
    goalId: String,
    showBottomCurtainDialog: () -> Unit,
    onClick: (goalId: String) -> Unit
) {
    Surface(onClick = { onClick(goalId) }) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(ColorPalette.swatch048(MaterialTheme.colors))
        ) {

            // Five references are created, but offer is only constrained and placed when coupon is
            // non-null.
            val (container, title, offer, logo, arrow) = createRefs()

            Image(
                modifier = Modifier
                    .constrainAs(logo) {
                        // The negative margins push the decorative logo 18dp past the end edge and
                        // 10dp above the top so it bleeds off the card; its alpha is 0.3 in dark
                        // theme and 0.1 in light.
                        end.linkTo(parent.end, (-18).dp)
                        top.linkTo(parent.top, (-10).dp)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    }
                    .alpha(if (isDarkTheme()) 0.3f else 0.1f)
                    .size(100.dp),
                painter = painterResource(id = R.drawable.ic_super_icon_small),
                contentDescription = null
            )

            // The 40dp icon tile sits 16dp from start, top and bottom, so the card is at least
            // 72dp tall (16 + 40 + 16). Clip comes before background so the fill takes the 8dp
            // rounded corners.
            Box(
                modifier = Modifier
                    .constrainAs(container) {
                        start.linkTo(parent.start, 16.dp)
                        top.linkTo(parent.top, 16.dp)
                        bottom.linkTo(parent.bottom, 16.dp)
                    }
                    .size(40.dp)
                    .coloredShadow(
                        ColorPalette.iconShadow(MaterialTheme.colors),
                        if (isDarkTheme()) 0.4f else 0.1f,
                        8.dp,
                        if (isDarkTheme()) 6.dp else 8.dp,
                        4.dp,
                        0.dp
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        if (isDarkTheme()) ColorPalette.iconBackgroundDark()
                        else ColorPalette.iconBackground(MaterialTheme.colors)
                    ),
            ) {
                Image(
                    modifier = Modifier
                        .size(26.dp)
                        .align(Alignment.Center),
                    painter = painterResource(id = R.drawable.ic_super_icon_small),
                    contentDescription = "pass logo"
                )

            }

            Text(
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(container.end, 12.dp)
                    top.linkTo(parent.top, 12.dp)
                    end.linkTo(arrow.start, 16.dp)
                    // Without a coupon the title links to both the top (12dp) and bottom (16dp) of
                    // the parent, which centers it vertically; with a coupon the chip's link to
                    // the bottom closes the vertical chain instead.
                    if (null == coupon) {
                        bottom.linkTo(parent.bottom, 16.dp)
                    }
                    // The width spans from 12dp after the tile to 16dp before the arrow, so a long
                    // title is cut to one ellipsized line instead of running under the arrow.
                    width = Dimension.fillToConstraints
                },
                text = "Upgrade To ZalteTia",
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = footnote.copy(fontSize = 16.sp)
            )
            // Coupon chip and dialog trigger exist only while a coupon is present.
            if (null != coupon) {

                Row(
                    modifier = Modifier
                        .constrainAs(offer) {
                            // The chip shares the title's start edge and sits 8dp below it and
                            // 12dp above the card bottom.
                            start.linkTo(title.start)
                            top.linkTo(title.bottom, 8.dp)
                            bottom.linkTo(parent.bottom, 12.dp)
                        }
                        .wrapContentWidth()
                        .background(
                            ColorPalette.offerBackground(MaterialTheme.colors),
                            RoundedCornerShape(2.dp)
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_navi_offer_svg),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 4.dp),
                        tint = ColorPalette.offerContent(MaterialTheme.colors)
                    )

                    // The chip label comes from the coupon's shortDesc converted with toString.
                    Text(
                        modifier = Modifier.padding(
                            start = 4.dp,
                            top = 2.dp,
                            end = 4.dp,
                            bottom = 2.dp
                        ),
                        text = coupon.shortDesc.toString(),
                        color = ColorPalette.offerContent(MaterialTheme.colors),
                        style = bodyMedium,
                    )
                }

                // Shown once when a coupon is available
                LaunchedEffect(Unit) {
                    // The Unit key ties the call to this block entering composition, so if the
                    // coupon turns null and later non-null again the block re-enters and the
                    // dialog is requested again.
                    showBottomCurtainDialog()
                }
            }

            TbAppRoundedFilledIcon(
                modifier = Modifier
                    .constrainAs(arrow) {
                        // The arrow stays 20dp from the end and is centered vertically on the icon
                        // tile, not on the card.
                        end.linkTo(parent.end, 20.dp)
                        top.linkTo(container.top)
                        bottom.linkTo(container.bottom)
                    },
                icon = R.drawable.ic_arrow_right_blue,
                tint = MaterialTheme.colors.primary,
                background = ColorPalette.swatch194()
            )
        }
    }
}


/**
 * Binds the card to an existing ComposeView; setContent replaces whatever the view showed before.
 */
fun upgradeToZalteTiaHolder(
    composeView: ComposeView,
    goalId: String,
    couponViewModel: DraveToViewModel,
    showBottomCurtainDialog: () -> Unit,
    onClick: (goalId: String) -> Unit
) {
    composeView.setContent {
        TbAppTheme {
            // observeAsState starts at null, so the first frames render without the chip until the
            // LiveData emits a coupon.
            val coupon: Coupon? by couponViewModel.getBestCoupon.observeAsState()
            // The Unit key runs the fetch once when this content is composed, not again on each
            // coupon emission, and uses the goalId passed to the holder.
            LaunchedEffect(Unit) {
                couponViewModel.fetchBestCoupon(goalId)
            }
            UpgradeToZalteTia(
                coupon,
                goalId,
                showBottomCurtainDialog,
                onClick
            )
        }
    }
}
