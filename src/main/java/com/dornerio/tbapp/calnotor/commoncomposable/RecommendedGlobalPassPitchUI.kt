/*
 * Renders a tappable promotional card for a recommended pass. The top half shows an image loaded
 * from the offer image address. The bottom half is a ConstraintLayout holding the title and
 * prices, a claim button and, only when the pass has a coupon with a non-blank id, a strip saying
 * the best coupon is applied, with a live countdown. The whole card and the button both forward
 * taps to the same onClaimNowClick callback. A LaunchedEffect coroutine writes the countdown into
 * remembered timerText state, and the strip's text reads it, so each tick recomposes that text.
 */
package com.dornerio.tbapp.calnotor.commoncomposable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.custom.CornerArrowShape
import app.ui.theme.ColorPalette
import app.ui.theme.bodyLarge
import app.ui.theme.captionLight
import app.ui.theme.headlineLargeBold
import app.ui.theme.titleSmall
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.meldavex.RecommendedGlobalPass
import com.dornerio.tbapp.resource_module.R
import ui.components.TbAppFilledButtonMedium
import ui.components.ensureScheme
import java.util.Date
import java.util.concurrent.TimeUnit
import coil.compose.AsyncImage
import androidx.compose.ui.layout.ContentScale

/**
 * The caller's modifier is applied to the Surface before the fixed width and height, so callers
 * can add padding or placement but the card stays full width and 182dp tall.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecommendedGlobalPassPitchUI(
    modifier: Modifier = Modifier,
    recommendedGlobalPass: RecommendedGlobalPass,
    onClaimNowClick: () -> Unit,
) {

    val corner = 10.dp
    // The same shape clips the Surface, so its 10dp corners and 12dp arrow set the card outline.
    val shape = CornerArrowShape(
        cornerRadius = corner,
        arrowHeight = 12.dp,
    )

    // When colorFromCode returns null for the pass colour code, SWATCH_191 is used instead.
    val containerColor = ColorPalette.colorFromCode(recommendedGlobalPass.colorCode)
        ?: ColorPalette.SWATCH_191


    // The Surface is clickable, so a tap anywhere on the card, not only on the button, calls
    // onClaimNowClick.
    Surface(
        onClick = onClaimNowClick,
        modifier = modifier
            .fillMaxWidth()
            .height(182.dp),
        shape = shape,
        color = containerColor,
        elevation = 4.dp,
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Weight 1f here and on the ConstraintLayout below split the card height evenly
            // between image and details. Crop fills that half, trimming the image edges rather
            // than letterboxing it.
            AsyncImage(
                model = ensureScheme(recommendedGlobalPass.offerImage),
                contentDescription = "pitch banner",
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                contentScale = ContentScale.Crop,
            )

            ConstraintLayout(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .fillMaxHeight()
            ) {

                // The strip reference is constrained only when the coupon branch below composes
                // it; the timer column and button link to it only under the same condition.
                val (couponLbl, couponCodeLbl, offerTimerLbl, couponNotAppliedLbl) = createRefs()

                // Null until the first countdown tick, which lands about one second after the
                // effect starts.
                var timerText:String? by remember{
                    mutableStateOf(null)
                }

                // Holds the coupon id, or an empty string when there is no coupon. Later checks
                // use isBlank on it as the coupon test, so a coupon whose id is blank is treated
                // like no coupon.
                val isCouponCodeAvailable = remember {
                    if(recommendedGlobalPass.pass.coupon != null){
                        recommendedGlobalPass.pass.coupon.id
                    }else ""
                }

                val title = recommendedGlobalPass.pass.title

                Column(
                    modifier = Modifier.constrainAs(offerTimerLbl){
                        start.linkTo(parent.start, margin = 16.dp)
                        top.linkTo(parent.top, margin = 12.dp)
                        // Ending at the button's start keeps a long title from running under the
                        // button, since fillToConstraints gives the column only the space between
                        // its start and end links.
                        end.linkTo(couponCodeLbl.start, margin = 4.dp)
                        // The timer column stretches to the bottom whenever the coupon row is not
                        // composed, that is with no coupon or a coupon with a blank id.
                        if(recommendedGlobalPass.pass.coupon == null || isCouponCodeAvailable.isBlank()){
                            bottom.linkTo(parent.bottom, margin = 12.dp)
                        }else{
                            bottom.linkTo(couponNotAppliedLbl.top)
                        }
                        width = Dimension.fillToConstraints
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = ColorPalette.fromScheme(MaterialTheme.colors),
                        style = titleSmall
                    )

                    // The current cost and the struck-through old cost sit side by side,
                    // vertically centred, under the title.
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        val rupee = "₹"
                        // Both costs are shown with the rupee sign prefixed to the raw cost
                        // values.
                        Text(
                            text = rupee + recommendedGlobalPass.pass.cost,
                            color = ColorPalette.fromSchemeSecondary(MaterialTheme.colors),
                            style = headlineLargeBold
                        )

                        Text(
                            text = rupee + recommendedGlobalPass.pass.oldCost,
                            modifier = Modifier.padding(start = 4.dp),
                            color = ColorPalette.SWATCH_194,
                            style = captionLight,
                            textDecoration= TextDecoration.LineThrough
                        )
                    }

                }

                // Pinned to the right edge and centred vertically between the top and either the
                // bottom or the coupon strip, mirroring the timer column's bottom rule.
                TbAppFilledButtonMedium(
                    Modifier.constrainAs(couponCodeLbl){
                        end.linkTo(parent.end, margin = 16.dp)
                        top.linkTo(parent.top)
                        if(recommendedGlobalPass.pass.coupon == null || isCouponCodeAvailable.isBlank()){
                            bottom.linkTo(parent.bottom)
                        }else{
                            bottom.linkTo(couponNotAppliedLbl.top)
                        }
                    },
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    label = stringResource(id = R.string.grab_offer_now),
                    containerColor = ColorPalette.SWATCH_190,
                    onClick = onClaimNowClick
                )

                // Must match the conditions used in the constrainAs blocks above; if they differ,
                // the timer column or button links to a strip reference that was never composed.
                if(recommendedGlobalPass.pass.coupon != null && isCouponCodeAvailable.isNotBlank()){

                    // An expiry that is not a valid server date skips the countdown entirely, and
                    // the strip is still shown with an empty time.
                    val isCountdownRequired = LibsCommon.isValidServerDate(recommendedGlobalPass.pass.coupon.expiresOn)
                    if(isCountdownRequired){
                        val expiresIn = LibsCommon.parseServerDate(recommendedGlobalPass.pass.coupon.expiresOn)

                        // Coupons expiring more than a day ahead count down from one day instead
                        val couponDate = if (DateUtil.daysCeil(
                                expiresIn,
                                Date()
                            ) > 1
                        ) {
                            // Example: a coupon expiring in three days starts its display at
                            // 24:00:00, so the countdown reaches zero long before the real expiry.
                            DateUtil.addMinutesFromNow(24 * 60)
                        } else {
                            LibsCommon.parseServerDate(recommendedGlobalPass.pass.coupon.expiresOn)
                        }

                        // Refreshes the remaining time as hh:mm:ss every second
                        LaunchedEffect(Unit){
                            // The first tick waits one second, so the strip briefly shows no time.
                            kotlinx.coroutines.delay(1000)
                            // Each pass recomputes from the wall clock, so a delayed tick never
                            // drifts the display. The loop exits once the time reaches zero, or
                            // earlier when this effect leaves composition.
                            while(true) {
                                // Once the expiry passes, diff is held at zero so every field
                                // shows zero.
                                val diff = (couponDate.time - System.currentTimeMillis()).coerceAtLeast(0L)
                                // Despite the name, days holds whole hours, so more than 99 hours
                                // would widen the first field past two digits.
                                val days = TimeUnit.MILLISECONDS.toHours(diff)
                                // Whole minutes within the current hour. Example: diff 3,725,000
                                // ms gives 62 minutes minus 60, that is 2.
                                val hours =
                                    TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(days)
                                // Whole seconds within the current minute. In the same example,
                                // 3725 seconds minus 62 × 60 gives 5, so the text is 01:02:05.
                                val min =
                                    TimeUnit.MILLISECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff))

                                timerText =
                                    String.format("%02d:%02d:%02d", days, hours, min)
                                // The zero value is written before the break, so the strip ends on
                                // 00:00:00 instead of the last non-zero time.
                                if (diff == 0L) break
                                kotlinx.coroutines.delay(1000)
                            }
                        }
                    }


                    // The strip spans the full width at the bottom of the details half, with a
                    // faint tint of SWATCH_194 as its background.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Max)
                            .background(ColorPalette.SWATCH_194.copy(alpha = 0.03f))
                            .constrainAs(couponNotAppliedLbl) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Icon(
                            painter = painterResource(R.drawable.ic_navi_offer_svg),
                            contentDescription = "offer image",
                            modifier = Modifier.size(12.dp),
                            tint = Color.Unspecified
                        )

                        Text(
                            text = stringResource(R.string.best_coupon_applied),
                            modifier = Modifier.padding(5.dp),
                            color = ColorPalette.SWATCH_194,
                            style = bodyLarge
                        )

                        // A 1dp wide, 12dp tall bar of SWATCH_194 at 20% alpha acts as a vertical
                        // divider between the two labels.
                        Spacer(
                            modifier = Modifier
                                .height(12.dp)
                                .background(ColorPalette.SWATCH_194.copy(alpha = 0.2f))
                                .width(1.dp)
                                .padding(horizontal = 8.dp, vertical = 9.dp)
                                    )

                        // The {time} placeholder in the offer_ends_in string is replaced with the
                        // current countdown, or with nothing before the first tick and when there
                        // is no valid expiry.
                        Text(
                            text = stringResource(R.string.offer_ends_in).replace("{time}",timerText ?: ""),
                            modifier = Modifier.padding(5.dp),
                            color = ColorPalette.SWATCH_194,
                            style = bodyLarge
                        )
                    }
                }

            }
        }

    }
}
