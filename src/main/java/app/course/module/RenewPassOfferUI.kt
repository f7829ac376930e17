/*
 * Renders a pass renewal notice in Compose: a card shows a coloured divider, a status row and a
 * bordered offer panel, whose price, renew button and countdown banner all switch colours and text
 * on the item's expired flag. Every composable reads the same TestPassNoticeItem, and only the
 * countdown keeps mutable state, which a platform CountDownTimer updates for as long as it stays
 * in composition. A renew tap is turned into a tracking label and handed to the caller's callback,
 * so the caller decides what renewal does.
 */
package app.course.module

import android.os.CountDownTimer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.resource_module.R
import app.ui.dimens.AppViewUtils
import app.ui.theme.activePassEnd
import app.ui.theme.activePassOutline
import app.ui.theme.activePassStart
import app.ui.theme.darkPassCardStart
import app.ui.theme.daysLeftNoticeTextStyle
import app.ui.theme.expiredNoticeTextStyle
import app.ui.theme.expiredPassDivider
import app.ui.theme.expiredPassEnd
import app.ui.theme.expiredPassOutline
import app.ui.theme.expiredPassStart
import app.theme.oldPriceText
import app.ui.theme.passBannerText
import app.ui.theme.passCaptionTextStyle
import app.ui.theme.passNoticeText
import app.ui.theme.passOfferTitleTextStyle
import app.ui.theme.passOldPriceTextStyle
import app.ui.theme.passPriceTextStyle
import app.ui.custom.CornerArrowShape
import components.PrimaryButton
import components.isDarkTheme
import kotlinx.coroutines.awaitCancellation

/**
 * Shows the status line above the offer, where both the icon and the message follow the expired
 * flag. When expired, the message is two styled spans joined by a space. Otherwise the day count
 * is put into the x_days template, and the remaining resource text follows in the row's default
 * style.
 */
@Composable
fun DaysLeftOrCouponExpiredComposeUI(testPassNoticeItem: TestPassNoticeItem) {
    Row(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val imagePainter = if (testPassNoticeItem.expired) {
            painterResource(id = R.drawable.ic_pass_expired)
        } else {
            painterResource(id = R.drawable.ic_pass)
        }

        Image(
            painter = imagePainter,
            contentDescription = "Pass Image",
            modifier = Modifier.padding(end = 12.dp)
        )

        if (testPassNoticeItem.expired) {
            val text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.d())) {
                    append(stringResource(id = R.string.your_monthly_pass_has))
                }
                append(" ")
                withStyle(style = SpanStyle(color = MaterialTheme.colors.d())) {
                    append(stringResource(id = R.string.expired))
                }
            }
            Text(
                text = text,
                color = MaterialTheme.colors.i(),
                style = expiredNoticeTextStyle
            )
        } else {
            val text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.d(),
                        color = MaterialTheme.colors.i()
                    )
                ) {
                    // replace works on the resolved string, so the count appears only if the
                    // template holds the literal {period} token. For example, daysLeftToExpire = 5
                    // turns {period} into 5.
                    append(
                        stringResource(id = R.string.x_days).replace(
                            "{period}",
                            testPassNoticeItem.daysLeftToExpire.toString()
                        )
                    )
                }
                append(" ")
                append(stringResource(id = R.string.left_from_your_testbook_pass))
            }
            Text(
                text = text,
                color = MaterialTheme.colors.passNoticeText,
                style = daysLeftNoticeTextStyle
            )
        }
    }
}

/**
 * Lays out the offer panel in a ConstraintLayout: title, current price, struck-through old price
 * and renew button at the top, and a full-width banner with the expiry text and countdown at the
 * bottom. The background gradient has two stops in dark theme and three in light theme, with
 * separate colours for expired and active passes.
 */
@Composable
fun RenewPassComponent(
    testPassNoticeItem: TestPassNoticeItem,
    onRenewPassClick: (String) -> Unit
) {
    val backgroundBrush = if (testPassNoticeItem.expired) {
        Brush.linearGradient(
            if (isDarkTheme()) listOf(darkPassCardStart, Color(0xFF562F35))
            else listOf(Color(0xFFFFFFFF), Color(0xFFFFF0F1), Color(0xFFFEE2E4))
        )
    } else {
        Brush.linearGradient(
            if (isDarkTheme()) listOf(darkPassCardStart, Color(0xFF2B385B))
            else listOf(Color(0xFFFFFFFF), Color(0xFFF0F4FF), Color(0xFFDEE7FF))
        )
    }

    // This brush fills the bottom banner and does not draw an outline. The panel's outline colour
    // is chosen by RenewPassOfferUI.
    val borderBrush = if (testPassNoticeItem.expired) {
        Brush.horizontalGradient(listOf(expiredPassStart, expiredPassEnd))
    } else {
        Brush.horizontalGradient(
            listOf(MaterialTheme.colors.activePassStart, MaterialTheme.colors.activePassEnd)
        )
    }

    // The background uses the same shape that RenewPassOfferUI borders and clips with, so the
    // gradient stays inside the outline.
    val modifier: Modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(
            brush = backgroundBrush,
            shape = CornerArrowShape(6.dp, 8.dp)
        )

    ConstraintLayout(modifier = modifier) {
        val (offerInfo, offerPrice, originalPrice, renewButton, expiryInfo) = createRefs()

        // If there is no recommended pass, a fixed name fills {pass}, so the raw token never
        // reaches the screen.
        val offerText = stringResource(id = R.string.x_pass_at_just).replace(
            "{pass}",
            testPassNoticeItem.recommendedPass?.titles ?: "Examora"
        )
        Text(
            text = offerText,
            style = passOfferTitleTextStyle,
            color = MaterialTheme.colors.passNoticeText,
            textAlign = TextAlign.Start,
            modifier = Modifier.constrainAs(offerInfo) {
                top.linkTo(parent.top, margin = 8.dp)
                start.linkTo(parent.start, margin = 16.dp)
                // Ending at the button's start with fillToConstraints makes a long title wrap
                // instead of running under the button.
                end.linkTo(renewButton.start, margin = 4.dp)
                width = Dimension.fillToConstraints
            })

        // A null cost yields an empty string, so this Text keeps its slot but draws nothing, and
        // the old price still anchors to its end.
        Text(
            testPassNoticeItem.recommendedPass?.cost?.let { "₹$it" } ?: "",
            style = passPriceTextStyle,
            color = MaterialTheme.colors.i(),
            modifier = Modifier.constrainAs(offerPrice) {
                top.linkTo(offerInfo.bottom, margin = 2.dp)
                start.linkTo(parent.start, margin = 16.dp)
            }
        )

        Text(
            testPassNoticeItem.recommendedPass?.oldCost?.let { "₹$it" } ?: "",
            style = passOldPriceTextStyle,
            color = MaterialTheme.colors.oldPriceText,
            modifier = Modifier
                .constrainAs(originalPrice) {
                    // Linking both top and bottom to the current price centres the old price
                    // vertically on it, whatever the heights of the two text styles.
                    top.linkTo(offerPrice.top)
                    start.linkTo(offerPrice.end)
                    bottom.linkTo(offerPrice.bottom)
                }
                .padding(start = 4.dp),
            textDecoration = TextDecoration.LineThrough
        )

        // The tap passes a tracking label: "ExpiredUser" when expired, otherwise, for example,
        // daysLeftToExpire = 3 gives "3 days remaining".
        PrimaryButton(
            text = stringResource(id = R.string.renew_pass),
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(renewButton) {
                    // The button spans from the title's top to the price's bottom at the parent's
                    // end. The padding comes after constrainAs, so it sits inside that constrained
                    // area.
                    top.linkTo(offerInfo.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(offerPrice.bottom)
                    width = Dimension.c()
                    height = Dimension.c()
                }
                .padding(vertical = 20.dp, horizontal = 16.dp),
            onClick = {
                val trackingPoint = if (testPassNoticeItem.expired)
                    "ExpiredUser"
                else
                    "${testPassNoticeItem.daysLeftToExpire} days remaining"
                onRenewPassClick(trackingPoint)
            }
        )

        // The banner is pinned between the price row and the parent's bottom edge and fills the
        // width, so it forms the panel's footer. The clip in RenewPassOfferUI trims it to the
        // panel's shape.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(expiryInfo) {
                    top.linkTo(offerPrice.bottom, margin = 8.dp)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .background(borderBrush),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Picked again whenever the expired flag or either text changes
            val expiryText = remember(
                testPassNoticeItem.expired,
                testPassNoticeItem.passExpiredText,
                testPassNoticeItem.passAboutToExpireText
            ) {
                if (testPassNoticeItem.expired) testPassNoticeItem.passExpiredText
                else testPassNoticeItem.passAboutToExpireText
            }
            Text(
                text = expiryText,
                style = passCaptionTextStyle,
                color = passBannerText,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 4.dp)
            )
            // A 20dp size with 4dp padding on every side leaves 12dp for the clock glyph.
            Image(
                painter = painterResource(id = com.dornerio.tbapp.calnotor.R.drawable.ic_clock_new_white),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .padding(4.dp)
            )
            // The countdown reads the same item, so its starting value is remoteTimerTime.
            TimerComposeUI(testPassNoticeItem)
        }
    }
}

/**
 * Builds the whole card: a 4dp divider, the status row, then the offer panel inside a padded,
 * outlined box. Only the Surface takes the caller's modifier, so the caller's sizing applies to
 * the card as a whole.
 */
@Composable
fun RenewPassOfferUI(
    modifier: Modifier = Modifier,
    testPassNoticeItem: TestPassNoticeItem,
    onRenewPassClick: (String) -> Unit
) {
    Surface(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Divider(
                thickness = 4.dp,
                color = if (testPassNoticeItem.expired) MaterialTheme.colors.expiredPassDivider
                else MaterialTheme.colors.activePassStart
            )
            Spacer(modifier = Modifier.height(18.dp))
            DaysLeftOrCouponExpiredComposeUI(testPassNoticeItem)
            Spacer(modifier = Modifier.height(14.dp))
            // Dark theme uses fixed outline colours, while light theme reads them from the colour
            // palette, each chosen by the expired state.
            val outlineColor = if (testPassNoticeItem.expired) {
                if (isDarkTheme()) Color(0xFF5F484C) else MaterialTheme.colors.expiredPassOutline
            } else {
                if (isDarkTheme()) Color(0xFF3B4964) else MaterialTheme.colors.activePassOutline
            }
            // Border and clip share one shape: the border traces the outline, and the clip keeps
            // the panel's background and banner inside it.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp)
                    .border(1.dp, outlineColor, CornerArrowShape(6.dp, 8.dp))
                    .clip(CornerArrowShape(6.dp, 8.dp))
            ) {
                RenewPassComponent(testPassNoticeItem, onRenewPassClick)
            }
        }
    }
}

/**
 * Shows a countdown string built by AppViewUtils.formatDuration and updated about once per second
 * by a CountDownTimer. The timer is started when this composable enters composition.
 */
@Composable
fun TimerComposeUI(testPassNoticeItem: TestPassNoticeItem) {
    // Value written to timerMillis when the countdown finishes
    var nextTimerMillis = testPassNoticeItem.remoteTimerTime
    // timerMillis is read only when the timer object is built, so later writes to it do not change
    // the running countdown.
    var timerMillis by remember { mutableStateOf(nextTimerMillis) }
    // The text starts empty and stays blank until the first tick arrives.
    var timerText by remember { mutableStateOf("") }

    // Keyed on Unit, the effect builds the timer once each time this composable enters
    // composition. A new item with a different remoteTimerTime does not restart it.
    LaunchedEffect(Unit) {
        val timer = object : CountDownTimer(timerMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The timer delivers ticks on the thread it was created on, here the effect's
                // main-thread coroutine, so writing Compose state triggers recomposition of the
                // Text.
                timerText = AppViewUtils.formatDuration(millisUntilFinished)
            }

            override fun onFinish() {
                // The captured local starts equal to remoteTimerTime and is copied into
                // timerMillis. It then becomes 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
                timerMillis = nextTimerMillis
                nextTimerMillis = 30 * 60 * 1000L
            }
        }.start()
        try {
            // Suspends until the effect leaves composition. The finally block then cancels the
            // timer, so no more callbacks write state for a removed composable.
            awaitCancellation()
        } finally {
            timer.cancel()
        }
    }

    Text(
        text = timerText,
        style = passCaptionTextStyle,
        color = passBannerText,
        modifier = Modifier.padding(top = 4.dp, bottom = 4.dp)
    )
}
