/*
 * Two Compose strips show an offer label next to a live countdown. Each keeps a remembered text
 * state that a CountDownTimer subclass rewrites every second; the timer is started from a
 * DisposableEffect and cancelled on disposal. CouponUrgencyStrip builds its label from a Coupon
 * and uses CouponCountdownTimer, while SaleUrgencyStrip uses SaleDetails.label and
 * SaleCountdownTimer. Both follow the same background and colour rules, driven by isActive and
 * showBorder.
 */
package app.ixmevex

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.swatch054
import app.ui.theme.swatch150
import app.ui.theme.swatch152
import app.ui.theme.swatch194
import app.ui.theme.titleSmall
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.payment.SaleDetails
import com.dornerio.tbapp.resource_module.R

/**
 * initialMillis is the countdown length in milliseconds; isActive changes only the colours and,
 * together with showBorder, the background.
 */
@Composable
fun CouponUrgencyStrip(
    modifier: Modifier = Modifier,
    isActive: Boolean = true,
    initialMillis: Long,
    couponData: Coupon,
    showBorder: Boolean = true
) {
    // Supplies the timer's starting duration; the timer writes initialMillis back into it when it
    // finishes.
    val millis = remember {
        mutableStateOf(initialMillis)
    }

    // Empty until the timer's first onTick, so the text briefly ends with "Offer Expires in " and
    // shows no time.
    val timeText = remember {
        mutableStateOf("")
    }

    // Computed once, on first composition, so a later couponData with different fields still shows
    // the old description.
    var description by remember {
        mutableStateOf(
            when {
                // isEmpty is true for null as well as for an empty string, so a missing shortDesc
                // falls through to the discount wording.
                TextUtils.isEmpty(couponData.shortDesc).not() -> {
                    couponData.shortDesc
                }
                // Only the exact string "percent" gives the percentage form; for example,
                // discountValue 20 yields "FLAT 20% OFF", and any other type yields the
                // currency-sign form instead.
                couponData.discountType == "percent" -> {
                    "FLAT " + couponData.discountValue + "% OFF"
                }
                else -> {
                    "FLAT " + "\u20B9 " + couponData.discountValue + " OFF"
                }
            }
        )
    }

    // Keyed on Unit, so the timer starts once per composition entry; later changes to
    // initialMillis do not restart it. The timer is cancelled when this leaves composition.
    DisposableEffect(key1 = Unit) {
        // millis.value still equals initialMillis here, because nothing writes the state until the
        // timer finishes; start() returns the timer itself, which keeps it available for cancel
        // below.
        val timer = CouponCountdownTimer(
            textState = timeText,
            initialMillis = initialMillis,
            millis = millis,
            millisInFuture = millis.value
        ).start()
        onDispose { timer.cancel() }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                when {
                    // Active with a border gets the gradient with 8dp rounded top corners only;
                    // showBorder false gets the plain gradient whatever isActive is;
                    // isActive=false with showBorder=true falls to the last branch and gets no
                    // background.
                    isActive && showBorder -> {
                        Modifier.background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    swatch150,
                                    swatch152
                                )
                            ),
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 8.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                    }
                    showBorder.not() -> {
                        Modifier.background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    swatch150,
                                    swatch152
                                )
                            )
                        )
                    }
                    else -> {
                        // An empty Modifier leaves the caller's modifier chain unchanged.
                        Modifier
                    }
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = 2.dp,
            alignment = Alignment.CenterHorizontally
        )
    ) {
        // The icon and the text share one tint rule: swatch054 from the theme colours when
        // inactive, swatch194 otherwise.
        Image(
            modifier = Modifier
                .padding(top = 2.dp)
                .size(16.dp),
            painter = painterResource(id = R.drawable.ic_timer_new_white), contentDescription = null,
            alignment = Alignment.Center, contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(if (!isActive) swatch054(colors = MaterialTheme.colors) else swatch194)
        )

        // Reads timeText.value during composition, so each tick that writes the state recomposes
        // and refreshes this line.
        Text(
            modifier = Modifier.padding(vertical = 4.dp),
            text = description + " | " + "Offer Expires in " + timeText.value,
            style = titleSmall,
            color = if (!isActive) swatch054(colors = MaterialTheme.colors) else swatch194
        )
    }
}

/**
 * Same layout and timer lifecycle as CouponUrgencyStrip, except that the label is
 * saleDetails.label and the time is SaleCountdownTimer's HH:MM:SS text after "Ends in ".
 */
@Composable
fun SaleUrgencyStrip(
    modifier: Modifier = Modifier,
    isActive: Boolean = true,
    initialMillis: Long,
    saleDetails: SaleDetails,
    showBorder: Boolean = true
) {
    // Only supplies the starting duration to the timer; SaleCountdownTimer resets it to
    // initialMillis on finish.
    val millis = remember {
        mutableStateOf(initialMillis)
    }

    // Blank until the first tick, so the text ends with "Ends in " alone until then.
    val timeText = remember {
        mutableStateOf("")
    }

    // Captured once; a later change to saleDetails.label does not update the strip.
    var title by remember {
        mutableStateOf(saleDetails.label)
    }

    // Started once when first composed, not restarted afterwards, and cancelled when this leaves
    // composition.
    DisposableEffect(key1 = Unit) {
        // millis.value still equals initialMillis here, so the countdown runs for initialMillis
        // milliseconds from when the effect first runs.
        val timer = SaleCountdownTimer(
            textState = timeText,
            initialMillis = initialMillis,
            millis = millis,
            millisInFuture = millis.value
        ).start()
        onDispose { timer.cancel() }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                when {
                    // Same three background cases as the coupon strip: a rounded-top gradient, a
                    // plain gradient when showBorder is false, or no background.
                    isActive && showBorder -> {
                        Modifier.background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    swatch150,
                                    swatch152
                                )
                            ),
                            shape = RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 8.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                    }
                    showBorder.not() -> {
                        Modifier.background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    swatch150,
                                    swatch152
                                )
                            )
                        )
                    }
                    else -> {
                        Modifier
                    }
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = 2.dp,
            alignment = Alignment.CenterHorizontally
        )
    ) {
        Image(
            modifier = Modifier
                .padding(top = 2.dp)
                .size(16.dp),
            painter = painterResource(id = R.drawable.ic_timer_new_white), contentDescription = null,
            alignment = Alignment.Center, contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(if (!isActive) swatch054(colors = MaterialTheme.colors) else swatch194)
        )

        // With title "Sale" and 3,725,000 ms remaining, this shows "Sale | Ends in 01:02:05".
        Text(
            modifier = Modifier.padding(vertical = 4.dp),
            text = title + " | " + "Ends in " + timeText.value,
            style = titleSmall,
            color = if (!isActive) swatch054(colors = MaterialTheme.colors) else swatch194
        )
    }
}
